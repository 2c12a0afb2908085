package eltabex.domain.devices.hvac;

import eltabex.domain.quantity.IQuantity;

/** An HVAC device on a duct. */
public class DuctDevice extends HvacDevice
{
	public DuctDevice(String name, IQuantity quantity)
	{
		super(name, quantity);
	}
}
