/*
 * Shows a fixed setpoint followed by a unit label. The label is rebuilt when the unit type
 * changes, and the model decides its wording.
 */
package eltabex.gui.devices;

import javax.swing.JLabel;

import thunderheadeng.gui.guiPanel;

/** Shows a device's alarm setpoint in the units of its quantity. */
public class AlarmInfoPanel extends guiPanel
{
	private final double d_setpoint;
	private final AlarmInfoPanelModel d_model;
	private final JLabel d_label = new JLabel();

	public AlarmInfoPanel(double setpoint, AlarmInfoPanelModel model)
	{
		d_setpoint = setpoint;
		d_model = model;
		add(d_label);
		updateLabel();
	}

	public void setCurrentUnitType(int unitType)
	{
		// Writes into the model's field, so the model's next getUnitLabel sees the new unit.
		d_model.d_unitType = unitType;
		updateLabel();
	}

	private void updateLabel()
	{
		d_label.setText("Setpoint: " + d_setpoint + " " + d_model.getUnitLabel());
	}

	public static class AlarmInfoPanelModel
	{
		private static final String[] s_unitLabels = { "m/s", "C", "m3/s", "kg/s", "Pa", "m", "m3", "kg" };

		private int d_unitType;

		public AlarmInfoPanelModel(int unitType)
		{
			d_unitType = unitType;
		}

		public String getUnitLabel()
		{
			// Codes past the end of the table give an empty label: 2 gives "m3/s", but 28 gives
			// "".
			return d_unitType < s_unitLabels.length ? s_unitLabels[d_unitType] : "";
		}
	}
}
