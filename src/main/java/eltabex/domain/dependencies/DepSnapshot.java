package eltabex.domain.dependencies;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The objects that use each object, as they were when the snapshot was taken. */
public class DepSnapshot
{
	private final Map<Object, List<Object>> d_dependents;

	public DepSnapshot(Map<Object, List<Object>> dependents)
	{
		d_dependents = dependents;
	}

	public List<Object> getDependents(Object obj)
	{
		return d_dependents.getOrDefault(obj, Collections.emptyList());
	}
}
