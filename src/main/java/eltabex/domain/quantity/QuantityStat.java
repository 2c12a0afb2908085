/*
 * The temporal statistics a device can apply to its quantity.
 */
package eltabex.domain.quantity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Statistics taken of a quantity. */
public enum QuantityStat
{
	TIME_AVERAGE, RUNNING_AVERAGE, TIME_INTEGRAL;

	public static List<QuantityStat> getSupportedTemporalList()
	{
		// Returns a new mutable list in declaration order on every call.
		return new ArrayList<>(Arrays.asList(values()));
	}
}
