/*
 * A Predicate with no stored target that, given kind, applies one of twelve static checks to the
 * tested value. Kinds 0 to 10 each call a different IntentSanitizer.Builder helper, casting the
 * value to the type that helper takes, and any other kind falls back to PredicateUtils.testValue.
 * The and, or and negate methods compose the same way for every kind.
 */
package com.gardator;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/** Tests values with the {@link IntentSanitizer.Builder} check selected by {@code kind}. */
public final class IntentSanitizerPredicate implements Predicate {

    /**
     * This is the only state, so a check's result rests solely on the value passed to test.
     */
    public final int kind;

    public IntentSanitizerPredicate(int kind) {
        this.kind = kind;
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
            case 8:
                return PredicateUtils.andPredicate(this, predicate);
            case 9:
                return PredicateUtils.andPredicate(this, predicate);
            case 10:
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
            case 8:
                return PredicateUtils.orNegatePredicate(this);
            case 9:
                return PredicateUtils.orNegatePredicate(this);
            case 10:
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
            case 8:
                return PredicateUtils.orPredicate(this, predicate);
            case 9:
                return PredicateUtils.orPredicate(this, predicate);
            case 10:
                return PredicateUtils.orPredicate(this, predicate);
            default:
                return PredicateUtils.orPredicate(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object value) {
        // Value types by kind: 0 and 1 take the raw Object, 2, 4, 5 and 6 a String, 3 and 8 a Uri,
        // 7 and 10 a ComponentName, and 9 a ClipData.
        switch (kind) {
            // Kinds 0 and 1 skip the cast, so they accept a value of any type.
            case 0:
                return IntentSanitizer.Builder.f(value);
            case 1:
                return IntentSanitizer.Builder.l(value);
            case 2:
                // A value of the wrong type throws ClassCastException here rather than returning
                // false; a null value passes each cast unchanged.
                return IntentSanitizer.Builder.e((String) value);
            case 3:
                return IntentSanitizer.Builder.i((Uri) value);
            case 4:
                return IntentSanitizer.Builder.a((String) value);
            case 5:
                return IntentSanitizer.Builder.j((String) value);
            case 6:
                return IntentSanitizer.Builder.h((String) value);
            case 7:
                // Kinds 7 and 10 both take a ComponentName but call different helpers, o and d.
                return IntentSanitizer.Builder.o((ComponentName) value);
            case 8:
                return IntentSanitizer.Builder.b((Uri) value);
            case 9:
                return IntentSanitizer.Builder.q((ClipData) value);
            case 10:
                return IntentSanitizer.Builder.d((ComponentName) value);
            // Reached for 11, 12 and any negative kind, so a mistyped kind still yields a result
            // instead of an error.
            default:
                return PredicateUtils.testValue(value);
        }
    }
}
