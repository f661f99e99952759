/*
 * A Consumer that hands each accepted jsoup Tag to one of seven static Tag methods picked by kind;
 * values 0 through 5 each map to their own method, and any other kind goes to Tag.d.
 */
package com.gardator;

import org.jsoup.parser.Tag;

/**
 * Passes a jsoup Tag to one of several Tag callbacks, chosen by {@code kind}.
 */
public final class TagConsumer implements java.util.function.Consumer {
    public final int kind;

    public TagConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                // Every branch casts value to Tag, so a non-Tag element throws ClassCastException.
                Tag.g((Tag) value);
                break;
            case 1:
                Tag.a((Tag) value);
                break;
            case 2:
                Tag.h((Tag) value);
                break;
            case 3:
                Tag.c((Tag) value);
                break;
            case 4:
                Tag.f((Tag) value);
                break;
            case 5:
                Tag.e((Tag) value);
                break;
            default:
                Tag.d((Tag) value);
                break;
        }
    }
}
