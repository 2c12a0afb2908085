package eltabex.gui;

import thunderheadeng.gui.GridBagHelper;

/** A panel that adds its rows through a GridBagHelper. */
public interface IGridBagAdder
{
	void add(GridBagHelper gb);
}
