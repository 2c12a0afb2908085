/*
 * Combo box over a copy of the given statistics that returns its selection already typed.
 */
package eltabex.gui.devices;

import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;

import eltabex.domain.quantity.QuantityStat;

/** Offers statistics of a quantity. */
public class StatisticsComboBox extends JComboBox<QuantityStat>
{
	public StatisticsComboBox(List<QuantityStat> stats)
	{
		// Copies into a Vector, so later changes to the list do not reach the box.
		super(new Vector<>(stats));
	}

	@Override
	public QuantityStat getSelectedItem()
	{
		return (QuantityStat)super.getSelectedItem();
	}
}
