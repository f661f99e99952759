/*
 * Drives a jsoup node traversal that writes into one shared StringBuilder. head passes the
 * builder, node and depth to Element.b for kind 0 or Element.c otherwise, and tail delegates to
 * VisitorNoOp.visitNothing.
 */
package com.gardator;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class StringBuilderVisitor implements NodeVisitor {
    public final int kind;
    /**
     * This is held by reference, so every head call works on the caller's builder rather than a
     * copy.
     */
    public final StringBuilder builder;

    @Override // org.jsoup.select.NodeVisitor
    public final void head(Node node, int i) {
        int kind = this.kind;
        StringBuilder sb = this.builder;
        switch (kind) {
            case 0:
                Element.b(sb, node, i);
                return;
            default:
                Element.c(sb, node, i);
                return;
        }
    }

    @Override // org.jsoup.select.NodeVisitor
    public final void tail(Node node, int i) {
        VisitorNoOp.visitNothing(this, node, i);
    }

    public StringBuilderVisitor(StringBuilder sb, int i) {
        this.kind = i;
        this.builder = sb;
    }
}
