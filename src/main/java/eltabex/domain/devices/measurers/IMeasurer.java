package eltabex.domain.devices.measurers;

import eltabex.domain.IPyroObject;
import eltabex.domain.quantity.IQuantity;

/** An object that measures quantities. */
public interface IMeasurer extends IPyroObject
{
	IQuantity getQuantity(int index);
}
