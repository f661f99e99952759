/*
 * Thin platform wrappers: ObjectAnimator and PropertyValuesHolder factories driven by a Path, two
 * direct Notification field writes, and a network capability check.
 */
package com.gardator;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TypeConverter;
import android.app.Notification;
import android.graphics.Path;
import android.media.AudioAttributes;
import android.net.NetworkCapabilities;
import android.util.Property;
import android.widget.RemoteViews;

public abstract class NotificationHelper {

    public static ObjectAnimator createPathAnimator(Object target, Property property, Path path) {
        // A null TypeConverter feeds the path's PointF values to property directly, so property
        // must accept PointF.
        return ObjectAnimator.ofObject(target, property, (TypeConverter) null, path);
    }

    public static PropertyValuesHolder createPathValuesHolder(Property property, Path path) {
        return PropertyValuesHolder.ofObject(property, (TypeConverter) null, path);
    }

    public static void setAudioAttributes(Notification notification, AudioAttributes audioAttributes) {
        // Writes the public field directly, replacing any previous value on that notification.
        notification.audioAttributes = audioAttributes;
    }

    public static void setHeadsUpContentView(Notification notification, RemoteViews remoteViews) {
        notification.headsUpContentView = remoteViews;
    }

    public static boolean hasRequiredCapability(NetworkCapabilities networkCapabilities) {
        // Passes capability constant 16 and returns whether the network reports it.
        return networkCapabilities.hasCapability( 16 );
    }
}
