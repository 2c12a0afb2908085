// Stand-in for the maker's library, which can't be had: lays out labelled rows in a GridBagLayout.
package thunderheadeng.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;

public class GridBagHelper
{
	private final Container d_container;
	private int d_row;

	public GridBagHelper(Container container)
	{
		d_container = container;
	}

	public void addRow(String label, Component comp, int fill, double weightx)
	{
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = d_row++;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 2, 2, 2);
		d_container.add(new JLabel(label), c);
		c.gridx = 1;
		c.fill = fill;
		c.weightx = weightx;
		d_container.add(comp, c);
	}
}
