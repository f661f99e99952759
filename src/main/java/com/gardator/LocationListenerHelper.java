/*
 * Static helpers for a LocationListenerCompat; only dispatchLocations acts, and the other four
 * have empty bodies.
 */
package com.gardator;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

public abstract class LocationListenerHelper {

    public static void notifyLegacyStatus(LocationListenerCompat locationListenerCompat, int i) {
    }

    public static void dispatchLocations(LocationListenerCompat locationListenerCompat, List list) {
        // Size is read once and elements are fetched by index, so each entry reaches
        // onLocationChanged in list order; an empty list makes no calls, and a non-Location
        // element throws ClassCastException.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            locationListenerCompat.onLocationChanged((Location) list.get(i));
        }
    }

    public static void notifyProviderEnabled(LocationListenerCompat locationListenerCompat, String str) {
    }

    public static void notifyProviderDisabled(LocationListenerCompat locationListenerCompat, String str) {
    }

    public static void notifyStatusChanged(LocationListenerCompat locationListenerCompat, String str, int i, Bundle bundle) {
    }
}
