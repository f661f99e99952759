/*
 * Adapts a FragmentActivity or a FragmentManager to the SavedStateRegistry provider interface.
 * saveState returns the Bundle from FragmentActivity.g for kind 0, or from FragmentManager.e for
 * any other kind.
 */
package com.gardator;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object owner;

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        int i = this.kind;
        // The owner is cast at save time, so its type must match the kind.
        Object obj = this.owner;
        switch (i) {
            case 0:
                return FragmentActivity.g((FragmentActivity) obj);
            default:
                return FragmentManager.e((FragmentManager) obj);
        }
    }

    public SavedStateProvider(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
