/*
 * Asks the user to confirm a quantity change on measuring devices when the change would alter the
 * unit type that dependent objects rely on. The check returns false only if the user declines that
 * prompt.
 */
package eltabex.gui.devices;

import java.awt.Component;
import java.util.Collection;
import java.util.Optional;

import javax.swing.JOptionPane;

import eltabex.Intl;
import eltabex.EltaBex;
import eltabex.domain.dependencies.DepSnapshot;
import eltabex.domain.devices.measurers.IMeasurer;
import eltabex.domain.quantity.IQuantity;

/**
 * Utility class for validating devices that use measurement quantities.
 */
public class MsrDeviceEditorUtil
{
	public static <T extends IMeasurer> boolean validateData(Component parent,
			Collection<T> loadedObjs,
			IQuantity newMsr,
			boolean showWarn,
			boolean allowModify)
	{
		// Passes at once when there are no devices, no new quantity, any null device, or every
		// device equals newMsr.
		if (loadedObjs == null
			|| newMsr == null
			|| loadedObjs.stream().anyMatch((item) -> item == null)
			|| loadedObjs.stream().allMatch((item) -> newMsr.equals(item)))
		{
			return true;
		}
		
		Optional<T> opt = loadedObjs.stream().findFirst();
		
		if (opt.isPresent())
		{
			// assumes quantity 0 exists and is the one being used
			int oldUnitType = opt.get().getQuantity(0).get().unitType;
			
			
			int newUnitType;
			if (newMsr == null)
				newUnitType = 28;
			else
				newUnitType = newMsr.get().unitType;
			
			// When unit types differ, each device that has dependents prompts separately; the
			// first refusal returns false, while accepting moves on to the next device.
			if (oldUnitType != newUnitType)
			{
				DepSnapshot ds = EltaBex.getApp().getMediator().getDependencies(loadedObjs);
				
				for (T obj : loadedObjs)
				{
					if (!ds.getDependents(obj).isEmpty())
					{
						int option = JOptionPane.showConfirmDialog(parent,
								Intl.intl("Changing the quantity type will cause the objects using this device to\n" +
								"reinterpret their units.  Would you like to continue?"),
								Intl.intl("Change Quantity Type?"),
								JOptionPane.YES_NO_OPTION);
						
						if (option != JOptionPane.YES_OPTION)
							return false;
					}
				}
			}
		}
		
		return true;
	}
}
