/*
 * Custom view that draws a bar chart of counts per year and lets the user pick a year by touch.
 * update stores a year-to-count map, finds the year range and the largest count, and from these
 * derives the bar width and the pixel height of one count. computePaddingsAndDimensions recomputes
 * the content area on every size change, then reruns update with no new data so the bars rescale.
 * onDraw paints one slot per year in the range, a rounded frame and a centred "year (count)" label
 * for the selection. onTouchEvent turns touch x into a year and tells the listener about a changed
 * selection on release.
 */
package com.gardator.anguera2103.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.gardator.anguera2103.EventListener;
import com.gardator.anguera2103.utils.GraphUtils;

import java.util.HashMap;

public class BarGraph extends View {
    private static final String TAG = "BarGraph";
    public static final int COLOR_BLACK = Color.rgb(13, 13, 13);
    public static final int COLOR_BARS = (Color.parseColor("#5299FA"));
    public static final int COLOR_BARS_SELECTED = (Color.parseColor("#d2691e"));
    public static final int COLOR_TEXT_BACK = Color.WHITE;

    /**
     * Pixel width of one year slot and pixel height of one count unit; both stay at zero until
     * update runs with data.
     */
    private volatile float bars_w;
    private volatile float bars_unit_h;
    public volatile Paint mFillPaint, textPaint;
    public int textHeightPX, textPaddingTopBottom;
    protected volatile int contentTop, contentRight, contentLeft, contentBottom,
            contentWidth, contentHeight, contentCenterX, contentCenterY;
    protected RectF contentRect = new RectF();
    private volatile int text_w;
    private volatile HashMap<Integer, Integer> graphStats;
    /**
     * max_y is the largest count, and min_x and max_x are the first and last year of the range.
     */
    private volatile int max_y, max_x, min_x;
    /**
     * -1 means nothing is selected; prev_selected_year keeps the value from touch down so that
     * release can tell whether the year changed.
     */
    private volatile int selected_year, prev_selected_year;
    private volatile EventListener listener;

    public int getSelectedYear() {
        return selected_year;
    }


    /**
     * Only paints are set up here; the layout metrics wait for onSizeChanged because the view has
     * no size yet.
     */
    private void init() {
        graphStats = new HashMap<>();
        max_y = min_x = max_x = 0;
        textPaint = GraphUtils.createPaintForText(this,
                COLOR_BLACK, null, GraphUtils.dpToPx(16), 255);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        mFillPaint = GraphUtils.createPaint(Color.DKGRAY, Paint.Style.FILL,
                GraphUtils.dpToPx(1), 255);
        reloadStyles();
    }

    protected void reloadStyles() {
        textHeightPX = GraphUtils.getTextHeightPX(textPaint);
    }

    protected void computePaddingsAndDimensions() {
        textHeightPX = GraphUtils.getTextHeightPX(textPaint);
        Rect bounds = new Rect();
        // Measures a sample label with a four-digit year and a two-digit count to size the white
        // box drawn behind the label.
        textPaint.getTextBounds("0000 (00)", 0, 9, bounds);
        text_w = bounds.width();
        // A text height of 40 px gives 12 px of padding.
        textPaddingTopBottom = (int) (textHeightPX * 0.3f);

        int padding = GraphUtils.dpToPx(6);
        contentLeft = GraphUtils.dpToPx(12);
        contentTop = padding + textHeightPX / 2;
        // Leaves room below the bars for one text line plus padding twice. For example, height
        // 400, padding 18, text height 40 and text padding 12 give 400 - 18 - 52 - 12 = 318.
        contentBottom = getHeight() - padding - (textHeightPX + textPaddingTopBottom) - textPaddingTopBottom;
        contentRight = getWidth() - padding - textHeightPX / 2;
        contentHeight = contentBottom - contentTop;
        contentWidth = contentRight - contentLeft;

        contentCenterX = contentLeft + contentWidth / 2;
        contentCenterY = contentTop + contentHeight / 2;
        contentRect.set(contentLeft, contentTop, contentRight, contentBottom);
        // Passing null keeps the current data and only rescales the bars to the new content size.
        update(null);
    }


    public BarGraph(Context context) {
        super(context);
        init();
    }

    public BarGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarGraph(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computePaddingsAndDimensions();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding the graph drops the selection, so no label is left showing when the graph becomes
        // visible again.
        if (visibility == GONE) {
            selected_year = -1;
        }
    }

    public void setOnYearSelectListener(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reads the coordinates of the pointer that caused the action; for a move this is index 0.
        int index = event.getActionIndex();
        int maskedAction = event.getActionMasked();

        PointF pt = new PointF();
        pt.x = event.getX(index);
        pt.y = event.getY(index);

        switch (maskedAction) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // The selection at the start of a gesture is kept so it can be compared at
                // release.
                if (maskedAction == MotionEvent.ACTION_DOWN || maskedAction == MotionEvent.ACTION_POINTER_DOWN) {
                    prev_selected_year = selected_year;
                }
                // Maps x to a year: with contentLeft 36, bars_w 20 and min_x 2000, x 100 gives
                // 2000 + 3 = 2003. Touches left of the content or past the last bar take the first
                // or the last year.
                selected_year = min_x + Math.max(0, Math.min(max_x - min_x, (int) ((pt.x - contentLeft) / bars_w)));
                if (maskedAction == MotionEvent.ACTION_UP || maskedAction == MotionEvent.ACTION_POINTER_UP
                        || maskedAction == MotionEvent.ACTION_CANCEL) {
                    // The listener hears at most once per gesture, on up or cancel, and only if
                    // the year differs from the one at touch down.
                    if(selected_year != prev_selected_year && listener != null) {
                        listener.notify_event(selected_year);
                    }
                }

                // Redraws on every handled event so the highlighted bar follows the finger while
                // it moves.
                postInvalidate();
                return true;
        }
        // Other actions are not consumed.
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The layout preview shows a plain grey fill instead of bars.
        if (isInEditMode()) {
            canvas.drawColor(Color.rgb(200, 200, 200));
        } else if (graphStats != null && !graphStats.isEmpty()) {

            mFillPaint.setStyle(Paint.Style.FILL);

            mFillPaint.setColor(COLOR_BARS);
            // Steps through every year from min_x to max_x inclusive, so years missing from the
            // map still get a slot. Each bar is inset 1 px on each side, which leaves a 2 px gap
            // between neighbours.
            for (int i = 0; i <= max_x - min_x; i++) {
                mFillPaint.setColor(min_x + i == selected_year ? COLOR_BARS_SELECTED : COLOR_BARS);
                if (graphStats.containsKey(min_x + i)) {
                    // Bar height is count times unit height, so the tallest bar reaches the top.
                    canvas.drawRect(contentLeft + i * bars_w + 1, contentBottom - graphStats.get(min_x + i) * bars_unit_h,
                            contentLeft + i * bars_w + bars_w - 1, contentBottom, mFillPaint);
                } else {
                    // A year absent from the map gets a 2 dp stub, so its slot stays visible and
                    // can be selected.
                    canvas.drawRect(contentLeft + i * bars_w + 1, contentBottom - GraphUtils.dpToPx(2),
                            contentLeft + i * bars_w + bars_w - 1, contentBottom, mFillPaint);
                }
                if (min_x + i == selected_year) {
                    mFillPaint.setColor(COLOR_BARS);
                }
            }

            mFillPaint.setColor(COLOR_BLACK);
            mFillPaint.setStyle(Paint.Style.STROKE);
            // The frame is drawn after the bars so it lies over their outer edges.
            canvas.drawRoundRect(contentRect, GraphUtils.dpToPx(3), GraphUtils.dpToPx(3), mFillPaint);

            if (selected_year > -1) {
                int margin = GraphUtils.dpToPx(2);
                textPaint.setColor(COLOR_TEXT_BACK);
                // The text baseline is at contentCenterY, so the white box reaches one text height
                // above that line and a small margin below it.
                canvas.drawRect(contentCenterX - text_w / 2, contentCenterY - textHeightPX - margin,
                        contentCenterX + text_w / 2, contentCenterY + margin,
                        textPaint);

                textPaint.setColor(COLOR_BLACK);
                if (graphStats.containsKey(selected_year)) {
                    canvas.drawText(selected_year + " (" + graphStats.get(selected_year) + ")", contentCenterX, contentCenterY,
                            textPaint);
                } else {
                    // A selected year that is missing from the map shows a count of 0.
                    canvas.drawText(selected_year + " (0)", contentCenterX, contentCenterY,
                            textPaint);
                }
            }
        }
    }

    public void update(HashMap<Integer, Integer> stats) {
        if (stats != null) {
            graphStats.clear();
            selected_year = -1;
            max_y = 0;
            // Starting min_x at MAX_VALUE lets the first key lower it; max_y and max_x start at 0
            // and only grow.
            min_x = Integer.MAX_VALUE;
            max_x = 0;
            graphStats.putAll(stats);
            for (Integer key : graphStats.keySet()) {
                int value = graphStats.get(key);
                if (value > max_y) max_y = value;
                if (key < min_x) min_x = key;
                if (key > max_x) max_x = key;
            }
        }
        // If no count is positive, the scales are not recomputed and the view is only redrawn.
        if (max_y == 0) {
            invalidate();
            return;
        }
        if (min_x != 0) {
            // Years 2000 to 2009 across 300 px give 10 slots of 30 px each.
            bars_w = (float) contentWidth / (max_x + 1 - min_x);
            // Height 300 and max_y 7 give about 42.9 px per unit.
            bars_unit_h = (float) contentHeight / max_y;
        }
        invalidate();
    }

}
