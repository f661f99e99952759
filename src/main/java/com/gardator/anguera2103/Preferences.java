/*
 * Wraps the default SharedPreferences in static getters and setters and obtains the store from
 * App's context on first use. Every write uses commit, which saves synchronously before returning.
 * Objects are kept as Java-serialized bytes, encoded through Utils as a hex string, so putObject
 * and getObject must be used as a pair for the same key.
 */
package com.gardator.anguera2103;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.gardator.anguera2103.utils.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Preferences {

    /**
     * MainActivity reads this as seconds since the epoch and compares it with the clock divided by
     * 1000.
     */
    public static final String PREF_LAST_SYNC_TIMESTAMP = "last_sync";
    /**
     * Address of the messages site, ending in "/"; tests and the start point it at the stand-in.
     */
    public static final String PREF_SERVER_URL = "server_url";
    public static final String DEFAULT_SERVER_URL = "https://www.message-archive.example/";
    public static final String SP_NAME = "language_setting";

    public static final int TAG_LANGUAGE_DEFAULT = -1;
    public static final String TAG_SYSTEM_LANGUAGE = "system_language";

    /**
     * Cached after the first getPrefs call; volatile so other threads see the assigned instance.
     */
    private static volatile SharedPreferences prefs;

    private static SharedPreferences getPrefs() {
        if (prefs == null)
            prefs = PreferenceManager.getDefaultSharedPreferences(App.getContext());

        return prefs;
    }

    public static String getServerUrl() {
        // Falls back to DEFAULT_SERVER_URL when no address has been stored.
        return getString(PREF_SERVER_URL, DEFAULT_SERVER_URL);
    }

    public static long getLong(String tag, long defaultValue) {
        return getPrefs().getLong(tag, defaultValue);
    }

    public static String getString(String tag, String defaultValue) {
        return getPrefs().getString(tag, defaultValue);
    }

    public static int getInt(String tag, int defaultValue) {
        return getPrefs().getInt(tag, defaultValue);
    }

    public static boolean getBoolean(String tag, boolean defaultValue) {
        return getPrefs().getBoolean(tag, defaultValue);
    }

    public static boolean putBoolean(String tag, boolean value) {
        getPrefs().edit().putBoolean(tag, value).commit();
        // Returns the value passed in, not whether the commit succeeded, so a caller can store and
        // use a flag in one expression.
        return value;
    }

    public static void putInt(String tag, int value) {
        getPrefs().edit().putInt(tag, value).commit();
    }

    public static void putString(String tag, String value) {
        getPrefs().edit().putString(tag, value).commit();
    }

    public static void putLong(String tag, long value) {
        getPrefs().edit().putLong(tag, value).commit();
    }

    public static void putFloat(String tag, float value) {
        getPrefs().edit().putFloat(tag, value).commit();
    }

    public static float getFloat(String tag, float defaultValue) {
        return getPrefs().getFloat(tag, defaultValue);
    }

    public static Object getObject(String tag) {
        // A missing key and an empty string both count as absent and return null without decoding.
        String obj = getPrefs().getString(tag, "");
        if (obj.isEmpty())
            return null;
        ByteArrayInputStream bs = new ByteArrayInputStream(Utils.hexStringToByteArray(obj));

        Object o = null;
        try {
            ObjectInputStream is = new ObjectInputStream(bs);

            o = is.readObject();

        } catch (ClassNotFoundException | IOException e) {
            o = null;
        }
        return o;
    }

    public static void putObject(String tag, Object obj) {
        ByteArrayOutputStream bs = new ByteArrayOutputStream();

        try {
            ObjectOutputStream os = new ObjectOutputStream(bs);
            os.writeObject(obj);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Stores whatever the byte stream holds after writing. getObject reverses this by decoding
        // the hex and reading one object.
        getPrefs().edit().putString(tag, Utils.bytesToHexString(bs.toByteArray())).commit();
    }
}
