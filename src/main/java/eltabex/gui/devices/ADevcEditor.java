/*
 * The contract a device editor fills. create makes devices from the form, save writes the form
 * into existing devices, load fills the form from them, and validateData checks the form against
 * the loaded devices.
 */
package eltabex.gui.devices;

import java.awt.Component;
import java.util.Collection;

import eltabex.gui.geom.IGeomEditor;

import thunderheadeng.gui.guiPanel;

/** Editor for devices of one kind. */
public abstract class ADevcEditor<T>
{
	public enum Mode
	{
		NEW, EDIT
	}

	public abstract Collection<T> create();

	public abstract void save(Collection<T> objs);

	public abstract void load(Collection<T> objs);

	public abstract boolean enableAlarmPanel();

	public abstract String getDesc();

	public abstract String getDefName();

	public abstract guiPanel getDataPanel();

	public abstract IGeomEditor<?> createGeomEditor();

	/**
	 * When showWarn is true it may prompt the user. main's OK handler stops when this returns
	 * false.
	 */
	public abstract boolean validateData(Component parent, Collection<T> loadedObjs,
			boolean showWarn, boolean allowModify);

	public abstract AlarmInfoPanel createAlarmPanel();

	public abstract TripFlagsPanel createTripPanel();
}
