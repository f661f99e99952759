/*
 * Adapts a FragmentManager to the androidx Consumer interface. A kind code fixed at construction
 * chooses one of four FragmentManager static calls and the type the accepted value is cast to.
 */
package com.gardator;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int kind;
    public final FragmentManager manager;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        FragmentManager fragmentManager = this.manager;
        // Kind 0 takes a Configuration, 1 an Integer and 2 a MultiWindowModeChangedInfo. Any other
        // kind, such as 3, takes a PictureInPictureModeChangedInfo, and a value of the wrong type
        // throws ClassCastException.
        switch (i) {
            case 0:
                FragmentManager.d(fragmentManager, (Configuration) obj);
                return;
            case 1:
                FragmentManager.a(fragmentManager, (Integer) obj);
                return;
            case 2:
                FragmentManager.c(fragmentManager, (MultiWindowModeChangedInfo) obj);
                return;
            default:
                FragmentManager.b(fragmentManager, (PictureInPictureModeChangedInfo) obj);
                return;
        }
    }

    public FragmentManagerConsumer(FragmentManager fragmentManager, int i) {
        this.kind = i;
        this.manager = fragmentManager;
    }
}
