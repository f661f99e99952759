/*
 * Static pass-throughs that set accessibility text on a SupportMenuItem and return the MenuItem
 * the setter returns, so calls can be chained.
 */
package com.gardator;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public abstract class MenuItemTextHelper {

    public static MenuItem setMenuItemContentDescription(SupportMenuItem supportMenuItem, CharSequence contentDescription) {
        return supportMenuItem.setContentDescription(contentDescription);
    }

    public static MenuItem setMenuItemTooltip(SupportMenuItem supportMenuItem, CharSequence tooltipText) {
        return supportMenuItem.setTooltipText(tooltipText);
    }
}
