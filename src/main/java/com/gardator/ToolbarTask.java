package com.gardator;

import androidx.appcompat.widget.Toolbar;

/**
 * Invalidates the toolbar menu or collapses its action view, chosen by {@code kind}.
 */
public final class ToolbarTask implements Runnable {
    /**
     * Selects the action: 0 invalidates the menu, and any other value collapses the expanded
     * action view.
     */
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarTask(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                toolbar.invalidateMenu();
                break;
            default:
                toolbar.collapseActionView();
                break;
        }
    }
}
