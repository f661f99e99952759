/*
 * Orders two objects with a comparison fixed at construction: kind 0 uses Double's natural order,
 * and every other value routes through CombiningEvaluator.
 */
package com.gardator;

import org.jsoup.select.CombiningEvaluator;

/**
 * Compares Doubles or jsoup Evaluators, chosen by {@code kind}.
 */
public final class ComparatorAdapter implements java.util.Comparator {
    public final int kind;

    public ComparatorAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 0:
                // Non-Double arguments throw ClassCastException, and nulls throw
                // NullPointerException.
                return ((Double) left).compareTo((Double) right);
            default:
                return CombiningEvaluator.a((org.jsoup.select.Evaluator) left, (org.jsoup.select.Evaluator) right);
        }
    }
}
