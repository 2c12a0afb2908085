/*
 * Checks whether several devices share a class or a value, and reads a combo's selection without
 * casting.
 */
package eltabex.gui.devices;

import java.util.Collection;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import javax.swing.JComboBox;

/** Helpers for editing several devices at once. */
public class DeviceEditorUtil
{
	public static boolean testIfAllElementsAreSameClass(Collection<?> objs)
	{
		// Also true for an empty collection, since zero distinct classes is at most one.
		return objs.stream().map(Object::getClass).distinct().count() <= 1;
	}

	public static boolean testIfAllElementsAreEqual(Stream<?> objs, Object value)
	{
		// True on an empty stream, and the stream is consumed.
		return objs.allMatch(obj -> Objects.equals(obj, value));
	}

	public static <T> Optional<T> getSelectedItemOrEmpty(JComboBox<T> combo)
	{
		// With nothing selected the index is -1, getItemAt gives null, and the result is empty.
		return Optional.ofNullable(combo.getItemAt(combo.getSelectedIndex()));
	}
}
