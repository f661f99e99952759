/*
 * One object serves three roles. As an Interpolator it maps t through one of seven Transition
 * methods chosen by kind. As a corner size operator it delegates to MaskableFrameLayout.b. As a
 * length counter it returns what TextInputLayout.b gives for the text.
 */
package com.gardator;

import android.text.Editable;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Interpolator picking one of the Transition curves by {@code kind}; also serves as a
 * corner size operator and a text length counter.
 */
public final class TransitionInterpolator implements Interpolator,
        ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter {
    /**
     * Read only by getInterpolation; apply and countLength ignore it, so any kind works for those
     * roles.
     */
    public final int kind;

    public TransitionInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float t) {
        switch (kind) {
            case 0:
                return Transition.c(t);
            case 1:
                return Transition.d(t);
            case 2:
                return Transition.a(t);
            case 3:
                return Transition.b(t);
            case 4:
                return Transition.g(t);
            case 5:
                return Transition.h(t);
            // Kinds above 5 and all negative kinds use Transition.e.
            default:
                return Transition.e(t);
        }
    }

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.b(cornerSize);
    }

    @Override
    public final int countLength(Editable s) {
        return TextInputLayout.b(s);
    }
}
