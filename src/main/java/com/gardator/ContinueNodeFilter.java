package com.gardator;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeFilter;

/**
 * Node filter step that always continues the traversal.
 */
public abstract class ContinueNodeFilter {

    /**
     * Ignores every argument and always continues, so no node is skipped or ends the traversal.
     */
    public static NodeFilter.FilterResult continueTraversal(NodeFilter node, Node n, int d) {
        return NodeFilter.FilterResult.CONTINUE;
    }
}
