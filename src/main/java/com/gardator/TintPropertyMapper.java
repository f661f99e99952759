/*
 * Registers view-inspector properties on a PropertyMapper: autosize text settings plus tint colors
 * and tint modes, each by name with a caller-supplied attribute id. Each method returns the
 * property id that the mapper assigns, which the caller keeps in order to write the value later
 * through a PropertyReader.
 */
package com.gardator;

import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class TintPropertyMapper {

    public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper, int attributeId) {
        // Integer-valued properties use mapInt, so the inspector shows the plain number.
        return propertyMapper.mapInt("autoSizeMaxTextSize", attributeId);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int attributeId) {
        // attributeId is passed through untouched; the mapper, not this code, pairs it with the
        // name.
        return propertyMapper.mapInt("autoSizeMinTextSize", attributeId);
    }

    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("autoSizeStepGranularity", attributeId);
    }

    /**
     * mapIntEnum uses intFunction to turn the stored int into its display name.
     */
    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, int attributeId, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("autoSizeTextType", attributeId, intFunction);
    }

    public static int mapBackgroundTint(PropertyMapper propertyMapper, int attributeId) {
        // Tints and tint modes use mapObject, so their values are read back as objects rather than
        // as primitives.
        return propertyMapper.mapObject("backgroundTint", attributeId);
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int attributeId) {
        // Each tint has a paired TintMode name that is registered separately, so both returned ids
        // must be kept.
        return propertyMapper.mapObject("backgroundTintMode", attributeId);
    }

    public static int mapButtonTint(PropertyMapper propertyMapper,  int attributeId) {
        return propertyMapper.mapObject("buttonTint", attributeId);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("buttonTintMode", attributeId);
    }

    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("checkMarkTint", attributeId);
    }

    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("checkMarkTintMode", attributeId);
    }

    public static int mapDrawableTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("drawableTint", attributeId);
    }

    public static int mapDrawableTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("drawableTintMode", attributeId);
    }

    public static int mapTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("tint", attributeId);
    }

    public static int mapTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("tintMode", attributeId);
    }
}
