/*
 * A Predicate over one stored target whose test depends on kind: kind 0 checks equality with a
 * ComponentName, and any other kind hands a UriMatcher and a Uri to UriMatcherCompat.a. Combining
 * with and, or and negate goes through PredicateUtils and gives the same result for either kind.
 */
package com.gardator;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

/** Matches a component name or a URI, depending on {@code kind}. */
public final class ComponentMatchPredicate implements Predicate {

    public final int kind;
    /**
     * Holds a ComponentName for kind 0 and a UriMatcher for every other kind; it is cast on each
     * test call.
     */
    public final Object target;

    public ComponentMatchPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        switch (kind) {
            case 0:
                return PredicateUtils.andPredicate(this, predicate);
            default:
                return PredicateUtils.andPredicate(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        switch (kind) {
            case 0:
                return PredicateUtils.orNegatePredicate(this);
            default:
                return PredicateUtils.orNegatePredicate(this);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        switch (kind) {
            case 0:
                return PredicateUtils.orPredicate(this, predicate);
            default:
                return PredicateUtils.orPredicate(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object value) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                // ComponentName.equals returns false for a null value, but a null target throws
                // NullPointerException.
                return ((ComponentName) target).equals((ComponentName) value);
            default:
                return UriMatcherCompat.a((UriMatcher) target, (Uri) value);
        }
    }
}
