/*
 * Lets a java.util.function.Consumer drive a jsoup tree traversal. On each node, head forwards the
 * consumer, node and depth to Element.e for kind 0, or to Node.a for any other kind.
 */
package com.gardator;

import java.util.function.Consumer;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class ElementVisitor implements NodeVisitor {
    public final int kind;
    public final Consumer consumer;

    @Override // org.jsoup.select.NodeVisitor
    public final void head(Node node, int i) {
        int kind = this.kind;
        Consumer consumer = this.consumer;
        switch (kind) {
            case 0:
                Element.e(consumer, node, i);
                return;
            default:
                Node.a(consumer, node, i);
                return;
        }
    }

    /**
     * The tail step goes to VisitorNoOp.visitNothing, so only head carries the kind switch.
     */
    @Override // org.jsoup.select.NodeVisitor
    public final void tail(Node node, int i) {
        VisitorNoOp.visitNothing(this, node, i);
    }

    public ElementVisitor(Consumer consumer, int i) {
        this.kind = i;
        this.consumer = consumer;
    }
}
