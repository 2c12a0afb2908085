package eltabex.gui.geom;

/** Edits the geometry of objects. */
public interface IGeomEditor<T>
{
}
