package eltabex.domain.quantity;

import java.util.function.Predicate;

public class QuantityUtil
{
	/** Keeps the quantities of one type that have all the given flag bits. */
	public static class TypeFilter implements Predicate<Quantity>
	{
		private final long d_flags;
		private final QuantityType d_type;

		public TypeFilter(long flags, QuantityType type)
		{
			d_flags = flags;
			d_type = type;
		}

		@Override
		public boolean test(Quantity quant)
		{
			return quant.type == d_type && (quant.flags & d_flags) == d_flags;
		}
	}
}
