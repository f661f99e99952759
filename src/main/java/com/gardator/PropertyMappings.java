/*
 * Groups one-line static wrappers around platform calls. These register named attributes with a
 * view-inspector PropertyMapper, set a shortcut's LocusId, turn off status-bar contrast
 * enforcement on a Window, and save styleable attribute data on a CoordinatorLayout. Each mapping
 * wrapper returns the integer id the mapper assigns, and the caller keeps that id to write the
 * property's value when properties are read. Some wrappers use fixed android.R.attr ids, while
 * others take the attribute id as a parameter.
 */
package com.gardator;

import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.function.IntFunction;

public abstract class PropertyMappings {

    public static int mapImeOptions(PropertyMapper mapper) {
        return mapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapIconifiedByDefault(PropertyMapper mapper, int iconifiedByDefaultId) {
        return mapper.mapBoolean("iconifiedByDefault", iconifiedByDefaultId);
    }

    public static int mapMaxWidth(PropertyMapper mapper) {
        return mapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int mapQueryHint(PropertyMapper mapper, int queryHintId) {
        return mapper.mapObject("queryHint", queryHintId);
    }

    public static int mapBaselineAligned(PropertyMapper mapper) {
        return mapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapDivider(PropertyMapper mapper, int dividerId) {
        return mapper.mapObject("divider", dividerId);
    }

    /**
     * mapIntFlag uses the IntFunction to turn the packed showDividers value into the set of flag
     * names the inspector displays.
     */
    public static int mapShowDividers(PropertyMapper mapper, int showDividersId, IntFunction inttostring) {
        return mapper.mapIntFlag("showDividers", showDividersId, inttostring);
    }

    /**
     * The attribute id is fixed to android.R.attr.orientation. The IntFunction maps each
     * orientation value to the name the inspector shows.
     */
    public static int mapOrientation(PropertyMapper mapper, IntFunction inttostring) {
        return mapper.mapIntEnum("orientation", android.R.attr.orientation, inttostring);
    }

    public static void applyLocusId(ShortcutInfo.Builder builder, LocusId id) {
        builder.setLocusId(id);
    }

    /**
     * Passing false stops the system from enforcing contrast behind the status bar.
     * Window.setStatusBarContrastEnforced exists only from API 29, so callers must check the SDK
     * level first.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * Passes 0 as the default style attribute and attr as the default style resource;
     * saveStyleableDataLast uses the opposite order.
     */
    public static void saveStyleableDataFirst(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray a, int attr) {
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, a, 0, attr);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper mapper) {
        return mapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapDividerPadding(PropertyMapper mapper, int dividerPaddingId) {
        return mapper.mapInt("dividerPadding", dividerPaddingId);
    }

    /**
     * attr goes in as the default style attribute and 0 as the style resource, the reverse of
     * saveStyleableDataFirst.
     */
    public static void saveStyleableDataLast(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray a, int attr) {
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, a, attr, 0);
    }

    public static int mapGravity(PropertyMapper mapper) {
        return mapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper mapper, int attrId) {
        return mapper.mapBoolean("measureWithLargestChild", attrId);
    }

    /**
     * weightSum is registered with mapFloat, so its value must be written back as a float under
     * the returned id.
     */
    public static int mapWeightSum(PropertyMapper mapper) {
        return mapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapIconPadding(PropertyMapper mapper, int paddingId) {
        return mapper.mapInt("iconPadding", paddingId);
    }
}
