package eltabex.domain.quantity;

/** What a quantity is measured on. */
public enum QuantityType
{
	HVAC_DUCT, HVAC_NODE
}
