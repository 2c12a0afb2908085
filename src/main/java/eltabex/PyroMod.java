package eltabex;

import java.util.ArrayList;
import java.util.List;

import eltabex.domain.IPyroObject;

/** The model: every object of the program. */
public class PyroMod
{
	private final List<IPyroObject> d_objects = new ArrayList<>();

	public List<IPyroObject> getObjects()
	{
		return d_objects;
	}
}
