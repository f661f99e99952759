/*
 * Supplies the logic behind PredicateCombiner and PredicateWrapper: short-circuit OR and AND
 * tests, negation, equality, and factories that build combiner or wrapper instances with the right
 * kind code.
 */
package com.gardator;

import androidx.core.util.Predicate;

import java.util.Objects;

public abstract class PredicateUtils {
    public static boolean anyMatch(Predicate this1, Predicate p1, Object t) {
        return this1.test(t) || p1.test(t);
    }

    public static boolean allMatch(Predicate this1, Predicate p1, Object t) {
        return this1.test(t) && p1.test(t);
    }

    public static boolean negatedTest(Predicate this1, Object t) {
        return !this1.test(t);
    }

    public static boolean valuesEqual(Object obj, Object other) {
        return obj.equals(other);
    }

    /**
     * The second predicate is checked for null here so a missing operand fails at composition
     * rather than at the first test. The first predicate is not checked.
     */
    public static Predicate andPredicate(Predicate first, Predicate second) {
        Objects.requireNonNull(second);
        return new PredicateCombiner(first, second, 1);
    }

    public static Predicate orPredicate(Predicate first, Predicate second) {
        Objects.requireNonNull(second);
        return new PredicateCombiner(first, second, 0);
    }

    public static Predicate equalityPredicate(Object value) {
        // A null value gets a separate predicate because valuesEqual would call equals on null and
        // throw NullPointerException.
        if (value == null) {
            return new IntentSanitizerPredicate(11);
        }
        return new PredicateWrapper(value, 0);
    }

    public static Predicate orNegatePredicate(Predicate predicate) {
        return new PredicateWrapper(predicate, 1);
    }

    public static Predicate negatePredicate(Predicate predicate) {
        Objects.requireNonNull(predicate);
        return predicate.negate();
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }
}
