/*
 * A Predicate that compares tested values against one fixed string, with kind choosing the
 * comparison. Kinds 1, 2, 4 and 5 use plain String equality, while 0, 3, 6, 7 and the default pass
 * the string with a Uri or ComponentName to IntentSanitizer.Builder helpers. The and, or and
 * negate methods compose through PredicateUtils the same way for every kind.
 */
package com.gardator;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/** Tests values against a fixed string with the check selected by {@code kind}. */
public final class StringMatchPredicate implements Predicate {

    public final int kind;
    /**
     * This is the string each test compares against; it is the receiver of equals in kinds 1, 2, 4
     * and 5, so a null here throws NullPointerException there.
     */
    public final String expected;

    public StringMatchPredicate(String expected, int kind) {
        this.kind = kind;
        this.expected = expected;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        switch (kind) {
            case 0:
                return PredicateUtils.andPredicate(this, predicate);
            case 1:
                return PredicateUtils.andPredicate(this, predicate);
            case 2:
                return PredicateUtils.andPredicate(this, predicate);
            case 3:
                return PredicateUtils.andPredicate(this, predicate);
            case 4:
                return PredicateUtils.andPredicate(this, predicate);
            case 5:
                return PredicateUtils.andPredicate(this, predicate);
            case 6:
                return PredicateUtils.andPredicate(this, predicate);
            case 7:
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
            case 1:
                return PredicateUtils.orNegatePredicate(this);
            case 2:
                return PredicateUtils.orNegatePredicate(this);
            case 3:
                return PredicateUtils.orNegatePredicate(this);
            case 4:
                return PredicateUtils.orNegatePredicate(this);
            case 5:
                return PredicateUtils.orNegatePredicate(this);
            case 6:
                return PredicateUtils.orNegatePredicate(this);
            case 7:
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
            case 1:
                return PredicateUtils.orPredicate(this, predicate);
            case 2:
                return PredicateUtils.orPredicate(this, predicate);
            case 3:
                return PredicateUtils.orPredicate(this, predicate);
            case 4:
                return PredicateUtils.orPredicate(this, predicate);
            case 5:
                return PredicateUtils.orPredicate(this, predicate);
            case 6:
                return PredicateUtils.orPredicate(this, predicate);
            case 7:
                return PredicateUtils.orPredicate(this, predicate);
            default:
                return PredicateUtils.orPredicate(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object value) {
        int kind = this.kind;
        String expected = this.expected;

        switch (kind) {
            case 0:
                // For Uri checks the value comes first and the fixed string second, as in kinds 0,
                // 3, 7 and the default.
                return IntentSanitizer.Builder.g((Uri) value, expected);
            case 1:
                // String.equals returns false for a null value, so a missing string fails the
                // check rather than throwing.
                return expected.equals((String) value);
            case 2:
                return expected.equals((String) value);
            case 3:
                return IntentSanitizer.Builder.n((Uri) value, expected);
            case 4:
                return expected.equals((String) value);
            case 5:
                return expected.equals((String) value);
            case 6:
                // Kind 6 reverses the order, passing the fixed string before the ComponentName.
                return IntentSanitizer.Builder.m(expected, (ComponentName) value);
            case 7:
                return IntentSanitizer.Builder.k((Uri) value, expected);
            default:
                // Reached for 8 and above and for negatives, so such a kind is treated as another
                // Uri check, and a non-Uri value throws ClassCastException.
                return IntentSanitizer.Builder.c((Uri) value, expected);
        }
    }
}
