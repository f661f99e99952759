/*
 * Adapts a SavedStateHandle to SavedStateRegistry.SavedStateProvider so the registry can ask it
 * for a Bundle when state is saved.
 */
package com.gardator;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

/** Supplies the saved state of a {@link SavedStateHandle}. */
public final class SavedStateHandleProvider implements SavedStateRegistry.SavedStateProvider {

    public final int kind;
    public final SavedStateHandle handle;

    public SavedStateHandleProvider(SavedStateHandle handle, int kind) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.kind;
        SavedStateHandle handle = this.handle;

        // Both branches call SavedStateHandle.a on the same handle, so kind does not change the
        // returned Bundle.
        switch (kind) {
            case 0:
                return SavedStateHandle.a(handle);
            default:
                return SavedStateHandle.a(handle);
        }
    }
}
