/*
 * Layout change listener that forwards each onLayoutChange call to the static
 * CarouselLayoutManager.b, passing the manager given at construction, the view and all eight old
 * and new bounds.
 */
package com.gardator;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final CarouselLayoutManager manager;
    public CarouselLayoutChangeListener(CarouselLayoutManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (kind) {
            case 0:
                // The bounds keep the platform's order: new left, top, right and bottom, then old
                // left, top, right and bottom.
                com.google.android.material.carousel.CarouselLayoutManager.b(manager, view, i, i2, i3, i4, i5, i6, i7, i8);
                break;
            default:
                com.google.android.material.carousel.CarouselLayoutManager.b(manager, view, i, i2, i3, i4, i5, i6, i7, i8);
        }
    }

}
