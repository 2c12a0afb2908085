/*
 * Alarm label model whose unit text also names the spatial and temporal statistics. Both are read
 * from the suppliers on each call.
 */
package eltabex.gui.devices;

import java.util.function.Supplier;

import eltabex.domain.quantity.QuantityStat;

public class StatisticsDevcEditor
{
	/** Adds the statistics taken of the quantity to its unit label. */
	public static class StatisticSensitiveAlarmPanelModel extends AlarmInfoPanel.AlarmInfoPanelModel
	{
		private final Supplier<QuantityStat> d_spatialStat;
		private final Supplier<QuantityStat> d_temporalStat;

		public StatisticSensitiveAlarmPanelModel(int unitType, Supplier<QuantityStat> spatialStat,
				Supplier<QuantityStat> temporalStat)
		{
			super(unitType);
			d_spatialStat = spatialStat;
			d_temporalStat = temporalStat;
		}

		@Override
		public String getUnitLabel()
		{
			String label = super.getUnitLabel();
			// Spatial comes first and a null statistic is skipped. With only TIME_INTEGRAL, unit 6
			// reads "m3 (TIME_INTEGRAL)".
			for (QuantityStat stat : new QuantityStat[] { d_spatialStat.get(), d_temporalStat.get() })
			{
				if (stat != null)
					label += " (" + stat + ")";
			}
			return label;
		}
	}
}
