/*
 * Combo box of the quantities that pass a filter, which still accepts an ObjectQuantity set from
 * outside.
 */
package eltabex.gui.comboboxes;

import java.util.function.Predicate;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import eltabex.domain.quantity.IQuantity;
import eltabex.domain.quantity.Quantity;

/** Offers the quantities that pass a filter. */
public class QuantityComboBox extends JComboBox<IQuantity>
{
	public void setFilter(Predicate<Quantity> filter)
	{
		removeAllItems();
		for (Quantity quant : Quantity.values())
		{
			if (filter.test(quant))
				addItem(quant);
		}
		// Leaves nothing selected after a refill.
		setSelectedIndex(-1);
	}

	@Override
	public IQuantity getSelectedItem()
	{
		return (IQuantity)super.getSelectedItem();
	}

	@Override
	public void setSelectedItem(Object item)
	{
		// An item not yet listed is appended first, so the selection can always show it. Null just
		// clears the selection.
		if (item != null && ((DefaultComboBoxModel<IQuantity>)getModel()).getIndexOf(item) < 0)
			addItem((IQuantity)item);
		super.setSelectedItem(item);
	}
}
