package com.elnetix.common.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A set that holds its items weakly: an item that nothing else references drops out by itself.
 * Iteration runs over a copy, so items may be added or removed meanwhile.
 */
public class WeakContainer<T> implements Iterable<T> {

    private final Set<T> mItems = Collections.newSetFromMap(new WeakHashMap<T, Boolean>());

    public synchronized void add(T item) {
        mItems.add(item);
    }

    public synchronized void remove(T item) {
        mItems.remove(item);
    }

    @Override
    public synchronized Iterator<T> iterator() {
        return new ArrayList<>(mItems).iterator();
    }
}
