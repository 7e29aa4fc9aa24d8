/*
 * Subclasses Commons Lang ImmutablePair without adding state, so the accessors, equals and
 * hashCode all come from ImmutablePair.
 */
package net.pritevan.common.utils;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * Immutable pair of two values, read back with getLeft() and getRight().
 */
public class Pair<L, R> extends ImmutablePair<L, R> {
    private static final long serialVersionUID = 1L;

    public Pair(L left, R right) {
        super(left, right);
    }
}
