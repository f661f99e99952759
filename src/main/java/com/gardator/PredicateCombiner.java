/*
 * Implements androidx Predicate by combining a first predicate with a second object. Kind 0 is OR,
 * kind 1 is AND, and any other kind hands a Class and the predicate to IntentSanitizer.Builder.p.
 * The and, or and negate methods wrap this object again through PredicateUtils, so chains nest
 * instead of flattening.
 */
package com.gardator;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateCombiner implements Predicate {
    public final int kind;
    public final Predicate first;
    public final Object second;

    /**
     * For example, and(q) returns a kind 1 combiner with this as first and q as second. Testing it
     * evaluates this first, and evaluates q only if this passes.
     */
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
        Predicate predicate = this.first;
        Object other = this.second;
        switch (i) {
            case 0:
                return PredicateUtils.anyMatch(predicate, (Predicate) other, obj);
            case 1:
                return PredicateUtils.allMatch(predicate, (Predicate) other, obj);
            default:
                return IntentSanitizer.Builder.p((Class) other, predicate, obj);
        }
    }

    public PredicateCombiner(Predicate predicate, Predicate predicate2, int i) {
        this.kind = i;
        this.first = predicate;
        this.second = predicate2;
    }

    public PredicateCombiner(Class cls, Predicate predicate) {
        this.kind = 2;
        this.second = cls;
        this.first = predicate;
    }
}
