/*
 * Lists each HVAC quantity with where it is measured, its unit code from the table above, and the
 * object classes it is taken on. Each constant is itself an IQuantity, so it can fill any slot
 * that also takes an ObjectQuantity.
 */
package eltabex.domain.quantity;

import eltabex.domain.IPyroObject;
import eltabex.domain.hvac.AHvacGeomComponent;

/** Unit types: 0 m/s, 1 C, 2 m3/s, 3 kg/s, 4 Pa, 5 m, 6 m3, 7 kg, 28 none. */
public enum Quantity implements IQuantity
{
	HVAC_DUCT_VELOCITY(QuantityType.HVAC_DUCT, 0, AHvacGeomComponent.class),
	HVAC_DUCT_TEMPERATURE(QuantityType.HVAC_DUCT, 1, AHvacGeomComponent.class),
	HVAC_DUCT_VOLUME_FLOW(QuantityType.HVAC_DUCT, 2, AHvacGeomComponent.class),
	HVAC_DUCT_MASS_FLOW(QuantityType.HVAC_DUCT, 3, AHvacGeomComponent.class),
	HVAC_NODE_PRESSURE(QuantityType.HVAC_NODE, 4, AHvacGeomComponent.class),
	HVAC_NODE_TEMPERATURE(QuantityType.HVAC_NODE, 1, AHvacGeomComponent.class),
	/**
	 * Two required types, because the difference is taken between two components.
	 */
	HVAC_NODE_PRESSURE_DIFFERENCE(QuantityType.HVAC_NODE, 4, AHvacGeomComponent.class, AHvacGeomComponent.class);

	public final QuantityType type;
	/**
	 * Zero on every constant, so a TypeFilter with mask 0 passes them all, since 0 & 0 equals 0.
	 */
	public final long flags = 0L;
	public final int unitType;
	public final Class<? extends IPyroObject>[] requiredTypes;

	@SafeVarargs
	private Quantity(QuantityType type, int unitType, Class<? extends IPyroObject>... requiredTypes)
	{
		this.type = type;
		this.unitType = unitType;
		this.requiredTypes = requiredTypes;
	}

	@Override
	public Quantity get()
	{
		return this;
	}
}
