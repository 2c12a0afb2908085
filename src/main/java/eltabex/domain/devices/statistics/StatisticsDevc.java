package eltabex.domain.devices.statistics;

import eltabex.domain.quantity.Quantity;
import eltabex.domain.quantity.QuantityStat;

/** Units of a quantity after a statistic is taken of it. */
public class StatisticsDevc
{
	public static int getUnitType(Quantity quant, QuantityStat spatialStat, QuantityStat temporalStat)
	{
		if (temporalStat != QuantityStat.TIME_INTEGRAL)
			return quant.unitType;
		switch (quant.unitType)
		{
			case 0: return 5;
			case 2: return 6;
			case 3: return 7;
			default: return 28;
		}
	}
}
