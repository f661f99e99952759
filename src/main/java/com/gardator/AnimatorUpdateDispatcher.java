/*
 * Forwards each ValueAnimator frame to one of two static callbacks, chosen by kind, along with the
 * stored target and argument. All three fields are final, so an instance always routes to the same
 * pair. Kind 0 expects an AppBarLayout with a MaterialShapeDrawable; any other kind expects an
 * ExpandCollapseAnimationHelper with a Rect.
 */
package com.gardator;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

/** Forwards animation updates to the callback selected by {@code kind}. */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;
    public final Object argument;

    public AnimatorUpdateDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;

        // The casts run on every frame, so a target or argument of the wrong type is not caught at
        // construction and throws ClassCastException only once the animation updates.
        switch (kind) {
            case 0:
                AppBarLayout.b((AppBarLayout) target, (MaterialShapeDrawable) argument, valueAnimator);
                return;
            default:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) target, (Rect) argument, valueAnimator);
                return;
        }
    }
}
