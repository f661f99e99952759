/*
 * Forwards each frame of a ValueAnimator to one of two static library helpers, picked by an index
 * fixed at construction, so one listener class serves both a ClippableRoundedCornerLayout and a
 * DrawerLayout.
 */
package com.gardator;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;

public final class BackAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final ViewGroup container;

    public BackAnimationUpdateListener(ViewGroup viewGroup, int i) {
        this.index = i;
        this.container = viewGroup;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.index;
        ViewGroup viewGroup = this.container;
        // Index 0 casts the container to ClippableRoundedCornerLayout and every other value casts
        // it to DrawerLayout, so a container paired with the wrong index throws ClassCastException
        // on the first frame.
        switch (i) {
            case 0:
                MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) viewGroup, valueAnimator);
                return;
            default:
                DrawerLayoutUtils.a((DrawerLayout) viewGroup, valueAnimator);
                return;
        }
    }
}
