/*
 * Copies each element an ElementSource iterates over into a new ArrayList, in iteration order, and
 * returns the result of Lists.unmodifiable on that list.
 */
package app.util;

import collections.Lists;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListCopies extends BaseViewModel {

    public static final List copyToUnmodifiable(final ElementSource source) {

        final ArrayList elementsCopy = new ArrayList();

        // An empty source gives an empty list; duplicate and null elements are kept as iterated.
        for (final Iterator iterator = source.iterator(); iterator.hasNext();) {
            final Object element = iterator.next();
            elementsCopy.add(element);
        }

        return Lists.unmodifiable(elementsCopy);
    }
}
