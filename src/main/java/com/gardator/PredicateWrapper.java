/*
 * Implements androidx Predicate around one captured object. Kind 0 tests whether the captured
 * value equals the argument, and any other kind negates a captured predicate. Its and, or and
 * negate methods build new combiners or wrappers through PredicateUtils, so negate on a kind 1
 * wrapper gives a double negation rather than the original predicate.
 */
package com.gardator;

import androidx.core.util.Predicate;

public final class PredicateWrapper implements Predicate {
    public final int kind;
    public final Object target;

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        return PredicateUtils.andPredicate(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        return PredicateUtils.orNegatePredicate(this);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        return PredicateUtils.orPredicate(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        Object captured = this.target;
        switch (i) {
            case 0:
                return PredicateUtils.valuesEqual(captured, obj);
            default:
                return PredicateUtils.negatedTest((Predicate) captured, obj);
        }
    }

    public PredicateWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
