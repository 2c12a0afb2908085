// Stand-in for the maker's library, which can't be had: a set that compares its elements by reference.
package thunderheadeng.util;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

public class IdentityHashSet<E> extends AbstractSet<E>
{
	private final Set<E> d_set = Collections.newSetFromMap(new IdentityHashMap<>());

	public IdentityHashSet(Collection<? extends E> elements)
	{
		d_set.addAll(elements);
	}

	@Override
	public Iterator<E> iterator()
	{
		return d_set.iterator();
	}

	@Override
	public int size()
	{
		return d_set.size();
	}
}
