/*
 * Pairs a Quantity with the objects it is measured on. get returns the bare Quantity.
 */
package eltabex.domain.quantity;

import java.util.Arrays;

/** A quantity measured on given objects. */
public class ObjectQuantity<T> implements IQuantity
{
	public final Quantity quantity;
	/**
	 * Keeps the varargs array as passed, so an array a caller passes in is shared.
	 */
	public final T[] objects;

	@SafeVarargs
	public ObjectQuantity(Quantity quantity, T... objects)
	{
		this.quantity = quantity;
		this.objects = objects;
	}

	@Override
	public Quantity get()
	{
		return quantity;
	}

	@Override
	public String toString()
	{
		return quantity + " " + Arrays.toString(objects);
	}
}
