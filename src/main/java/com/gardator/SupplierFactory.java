/*
 * Supplies objects by kind code: kind 0 returns Utf8Old.a(), kind 1 a new Stack, and any other
 * kind a new IdentityHashMap.
 */
package com.gardator;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.IdentityHashMap;
import java.util.Stack;
import java.util.function.Supplier;

public final class SupplierFactory implements Supplier {
    public final int kind;

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Utf8Old.a();
            // For kinds other than 0, each get call builds a fresh instance, so two callers never
            // share one.
            case 1:
                return new Stack();
            default:
                return new IdentityHashMap();
        }
    }

    public SupplierFactory(int i) {
        this.kind = i;
    }
}
