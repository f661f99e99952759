/*
 * Click listener that keeps no target: kind 0 passes the clicked view to MainActivity.hideView,
 * and any other kind passes it to MessageAdapter.ignoreClick.
 */
package com.gardator;

import android.view.View;

import com.gardator.anguera2103.MainActivity;
import com.gardator.anguera2103.ui.MessageAdapter;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public ViewClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity.hideView(view);
                break;
            default:
                MessageAdapter.ignoreClick(view);
        }
    }

}
