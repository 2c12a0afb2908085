package eltabex.gui.devices;

import thunderheadeng.gui.guiPanel;

/** Trip flags of a device; nothing sets them on HVAC devices. */
public class TripFlagsPanel extends guiPanel
{
}
