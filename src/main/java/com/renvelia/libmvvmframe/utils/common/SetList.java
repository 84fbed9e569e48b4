package com.renvelia.libmvvmframe.utils.common;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list that keeps each element once: adding an element already in it (by equals) does nothing,
 * so pages that overlap don't show the same item twice.
 */
public class SetList<T> extends ArrayList<T> {

    @Override
    public boolean add(T t) {
        if (contains(t)) {
            return false;
        }
        return super.add(t);
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        if (c == null) {
            return false;
        }
        boolean changed = false;
        for (T t : c) {
            changed |= add(t);
        }
        return changed;
    }
}
