/*
 * Builds a dependency snapshot from the shared model: for each given object, it collects the model
 * objects whose measured ObjectQuantity names that object.
 */
package eltabex;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import eltabex.domain.dependencies.DepSnapshot;
import eltabex.domain.devices.measurers.IMeasurer;
import eltabex.domain.quantity.ObjectQuantity;

/** Finds which objects of the model use others. */
public class Mediator
{
	private final PyroMod d_model;

	public Mediator(PyroMod model)
	{
		d_model = model;
	}

	public DepSnapshot getDependencies(Collection<?> objs)
	{
		Map<Object, List<Object>> deps = new HashMap<>();
		for (Object obj : objs)
		{
			// Only quantity index 0 is checked, and matching uses equals. An object that nothing
			// uses still gets an empty list.
			deps.put(obj, d_model.getObjects().stream()
					.filter(o -> o instanceof IMeasurer msr
							&& msr.getQuantity(0) instanceof ObjectQuantity<?> quant
							&& Arrays.asList(quant.objects).contains(obj))
					.collect(Collectors.toList()));
		}
		return new DepSnapshot(deps);
	}
}
