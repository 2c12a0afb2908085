/*
 * Holds a device's quantity and its optional temporal statistic, both replaceable. IMeasurer
 * exposes the quantity to the Mediator's search for ObjectQuantity references.
 */
package eltabex.domain.devices.hvac;

import eltabex.domain.devices.measurers.IMeasurer;
import eltabex.domain.quantity.IQuantity;
import eltabex.domain.quantity.QuantityStat;

/** A device that measures one quantity of the HVAC system. */
public abstract class HvacDevice implements IMeasurer
{
	private final String d_name;
	private IQuantity d_quantity;
	/**
	 * Null until set, and toString then prints null.
	 */
	private QuantityStat d_temporalStat;

	public HvacDevice(String name, IQuantity quantity)
	{
		d_name = name;
		d_quantity = quantity;
	}

	public IQuantity getQuantity()
	{
		return d_quantity;
	}

	/**
	 * The index is ignored, so every index answers with the single quantity.
	 */
	@Override
	public IQuantity getQuantity(int index)
	{
		return d_quantity;
	}

	public void setQuantity(IQuantity quantity)
	{
		d_quantity = quantity;
	}

	public QuantityStat getTemporalStat()
	{
		return d_temporalStat;
	}

	public void setTemporalStat(QuantityStat temporalStat)
	{
		d_temporalStat = temporalStat;
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + "[" + d_quantity + ", " + d_temporalStat + "]";
	}
}
