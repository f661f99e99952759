/*
 * Registers navigation, title, subtitle, title margin and popup theme inspector properties on a
 * PropertyMapper, copies insets and a display cutout into a WindowInsets.Builder, and sets a
 * view's transition visibility.
 */
package com.gardator;

import android.graphics.Insets;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public abstract class ViewInspectorHelper {

    public static int mapNavigationContentDescription(PropertyMapper propertyMapper, int attributeId) {
        // Returns the mapper's property id for later reads; attributeId is forwarded unchanged.
        return propertyMapper.mapObject("navigationContentDescription", attributeId);
    }

    public static int mapNavigationIcon(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("navigationIcon", attributeId);
    }

    public static int mapPopupTheme(PropertyMapper propertyMapper, int attributeId) {
        // mapResourceId registers popupTheme as a resource reference, unlike the object and int
        // mappings around it.
        return propertyMapper.mapResourceId("popupTheme", attributeId);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("subtitle", attributeId);
    }

    public static int mapTitle(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("title", attributeId);
    }

    public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int attributeId) {
        // Title margins are plain ints, so they use mapInt.
        return propertyMapper.mapInt("titleMarginBottom", attributeId);
    }

    public static int mapTitleMarginEnd(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("titleMarginEnd", attributeId);
    }

    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("titleMarginStart", attributeId);
    }

    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        // Each apply method mutates the caller's builder in place; a later call for the same inset
        // type replaces the earlier value.
        builder.setDisplayCutout(displayCutout);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        // Takes the platform android.graphics.Insets type, not the androidx compat type.
        builder.setSystemWindowInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void applyTransitionVisibility(int visibility, View view) {
        // The arguments run visibility first and view second, the reverse of the target-first
        // order used by the other helpers here.
        view.setTransitionVisibility(visibility);
    }
}
