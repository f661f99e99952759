package com.gardator;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

/**
 * Node visit step that does nothing.
 */
public abstract class VisitorNoOp {

    /**
     * Does nothing for every node and depth, so a visit using it has no side effect.
     */
    public static void visitNothing(NodeVisitor visitor, Node n, int d) {
    }
}
