/*
 * Feeds each accepted value, cast to String, to one of two static IntentSanitizer methods: kind 0
 * calls b, and any other kind calls a.
 */
package com.gardator;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

/** Passes strings to the {@link IntentSanitizer} callback selected by {@code kind}. */
public final class StringConsumer implements Consumer {

    public final int kind;

    public StringConsumer(int kind) {
        this.kind = kind;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                // A non-String value throws ClassCastException; null passes the cast.
                IntentSanitizer.b((String) value);
                return;
            default:
                IntentSanitizer.a((String) value);
                return;
        }
    }
}
