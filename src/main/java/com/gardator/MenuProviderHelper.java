package com.gardator;

import android.view.Menu;

import androidx.core.view.MenuProvider;

/**
 * Empty default bodies for MenuProvider menu callbacks.
 */
public abstract class MenuProviderHelper {
    /**
     * Does nothing, so a provider using it adds no items to the menu.
     */
    public static void createDefaultMenu(MenuProvider provider, Menu menu) {
    }

    /**
     * Does nothing, so the menu is left as it was before this call.
     */
    public static void prepareDefaultMenu(MenuProvider provider, Menu menu) {
    }
}
