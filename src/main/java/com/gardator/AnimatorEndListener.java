/*
 * Adapter that holds one target object and reads it differently per callback: as an Animator that
 * is started when the animatable view reports its animation ended, or as a SearchBar passed with
 * the new touch exploration state to SearchBar.a.
 */
package com.gardator;

import android.animation.Animator;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.animation.AnimatableView;

public final class AnimatorEndListener implements AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener {
    public final Object target;
    public AnimatorEndListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onAnimationEnd() {
        ((Animator)target).start();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        com.google.android.material.search.SearchBar.a((com.google.android.material.search.SearchBar)target, enabled);
    }

}
