package eltabex.domain.quantity;

/** A quantity a device can measure. */
public interface IQuantity
{
	Quantity get();
}
