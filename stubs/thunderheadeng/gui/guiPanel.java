// Stand-in for the maker's library, which can't be had: a panel that validates its child panels.
package thunderheadeng.gui;

import java.awt.Component;

import javax.swing.JPanel;

public class guiPanel extends JPanel
{
	public boolean validateData(boolean showWarn, boolean allowModify)
	{
		for (Component comp : getComponents())
		{
			if (comp instanceof guiPanel panel && !panel.validateData(showWarn, allowModify))
				return false;
		}
		return true;
	}
}
