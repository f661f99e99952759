/*
 * Adapts a java.util.function.Predicate over ClipData.Item to the androidx Predicate interface, so
 * clip items can be filtered by code that expects the androidx type.
 */
package com.gardator;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class ClipItemPredicate implements Predicate {
        public final java.util.function.Predicate predicate;

        public ClipItemPredicate(java.util.function.Predicate predicate) {
                this.predicate = predicate;
        }

        /**
         * and, negate and or pass this wrapper to PredicateDefaults, so any composed predicate
         * still tests items through the test method below.
         */
        @Override // androidx.core.util.Predicate
        public final Predicate and(Predicate predicate) {
                return PredicateDefaults.andPredicate(this, predicate);
        }

        @Override // androidx.core.util.Predicate
        public final Predicate negate() {
                return PredicateDefaults.negatePredicate(this);
        }

        @Override // androidx.core.util.Predicate
        public final Predicate or(Predicate predicate) {
                return PredicateDefaults.orPredicate(this, predicate);
        }

        @Override // androidx.core.util.Predicate
        public final boolean test(Object o) {
                return predicate.test((ClipData.Item) o);
        }
}
