/*
 * Supplies the result of passing the held Kotlin Sequence to StreamsKt.a, and makes a new call on
 * every get rather than caching the result.
 */
package com.gardator;

import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

public final class SequenceSupplier implements Supplier {
        public final Sequence sequence;

        public SequenceSupplier(Sequence sequence) {
                this.sequence = sequence;
        }

        @Override // java.util.function.Supplier
        public final Object get() {
                return StreamsKt.a(sequence);
        }
}
