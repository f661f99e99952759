/*
 * Seven interfaces share one untyped target, so an instance works only through an interface whose
 * cast fits that target, and calling any other method throws ClassCastException. Only run(Canvas)
 * reads kind, choosing between two canvas helpers; every other method ignores it, and tail never
 * touches the target.
 */
package com.gardator;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.gardator.anguera2103.Data.DB_V2.MessageEnriched;
import com.gardator.anguera2103.Data.DataManager;
import com.gardator.anguera2103.ui.MessageAdapter;
import com.gardator.anguera2103.ui.SimpleListener;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeFilter;

/**
 * One callback object for several listener interfaces; each method casts
 * {@code target} to the type its callback expects.
 */
public final class MultiCallback implements
        Interpolator,
        InputConnectionCompat.OnCommitContentListener,
        DataManager.DataListener,
        SimpleListener,
        AccessibilityViewCommand,
        CanvasCompat.CanvasOperation,
        NodeFilter {

    /**
     * Consulted only by run(Canvas), where the value 5 selects MaskableFrameLayout.
     */
    public final int kind;
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // The target must be the View receiving the committed content; the helper's boolean is
        // returned as the commit result.
        return InputConnectionCompat.a(
                (View) target, inputContentInfo, flags, opts);
    }

    @Override
    public final void notify_event() {
        MessageAdapter.reportMessage(
                (MessageEnriched) target);
    }

    @Override
    public final NodeFilter.FilterResult head(Node node, int depth) {
        // Casts target to AtomicBoolean and returns whatever Element.d gives for this node and
        // depth.
        return Element.d(
                (AtomicBoolean) target, node, depth);
    }

    @Override
    public final NodeFilter.FilterResult tail(Node node, int depth) {
        // Delegates to ContinueNodeFilter, which returns CONTINUE for every node, so only head can
        // change how the traversal proceeds.
        return ContinueNodeFilter.continueTraversal(
                this, node, depth);
    }

    @Override
    public final void onMessageRetrieved(List list) {
        // The target must be a MessageAdapter; the retrieved list is handed over as received.
        MessageAdapter.onMessagesLoaded(
                (MessageAdapter) target, list);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments args) {
        return BottomSheetDragHandleView.a(
                (BottomSheetDragHandleView) target, view, args);
    }

    @Override
    public final void run(Canvas canvas) {
        switch (kind) {
            // Kind 5 draws through MaskableFrameLayout; every other kind, including 0, expects a
            // NavigationView.
            case 5:
                MaskableFrameLayout.a(
                        (MaskableFrameLayout) target, canvas
                );
                break;
            default:
                NavigationView.a(
                        (NavigationView) target, canvas
                );
        }
    }

    @Override
    public final float getInterpolation(float input) {
        // Here the target must be a String, which is passed to Transition.f together with the
        // input fraction.
        return Transition.f(
                (String) target, input);
    }
}
