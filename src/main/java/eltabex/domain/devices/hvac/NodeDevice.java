package eltabex.domain.devices.hvac;

import eltabex.domain.quantity.IQuantity;

/** An HVAC device on a node. */
public class NodeDevice extends HvacDevice
{
	public NodeDevice(String name, IQuantity quantity)
	{
		super(name, quantity);
	}
}
