/*
 * Keeps the app's UI language as a number from 1 to 17, stored under the language_select
 * preference, and turns that number into a language tag, a Locale or a two-letter code.
 * Constructing an instance records the system locale and, when no choice is stored yet, seeds the
 * preference from it; the static getters read the preference on every call. selectLanguage writes
 * a new number and calls MainActivity.reStart(), and setApplicationLanguage passes the stored tag
 * to AppCompatDelegate. When a language is added, the number-to-tag switch, the code-to-number
 * chain, getCurrentLocale and getLnCount must change together.
 */
package com.gardator.anguera2103.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.gardator.LocaleHelper;
import com.gardator.anguera2103.MainActivity;
import com.gardator.anguera2103.Preferences;

import java.util.Arrays;
import java.util.Locale;

@SuppressLint("NewApi")
public class MultiLanguage {
    public static final String PREF_LANGUAGE = "language_select";
    private static final String TAG = "MultiLanguage";
    /**
     * Captured once in the constructor; getSystemLocale returns this value and does not read its
     * context argument.
     */
    private Locale systemCurrentLocal = Locale.ENGLISH;

    /**
     * Each construction overwrites this, so the most recent instance is the one kept.
     */
    private static MultiLanguage mInstance = null;

    public MultiLanguage(Context context) {
        mInstance = this;

        systemCurrentLocal = getSystemLocal(context);
        // TAG_LANGUAGE_DEFAULT means no choice has been stored yet. The first construction stores
        // the number for the system language, and any unlisted language is stored as 3 (English).
        if (getSelectedLanguageNo() == Preferences.TAG_LANGUAGE_DEFAULT) {
            Preferences.putInt(PREF_LANGUAGE, getLanguageIDFromString(systemCurrentLocal.getLanguage()));
        }
    }

    /**
     * Any number outside 1 to 17, including an unseeded default, falls through to "en-US"; for
     * example 0 gives "en-US" and 7 gives "fr-FR". Every tag is exactly five characters in the
     * form "ll-CC", which the substring calls in getSelectedLanguageShort and getSelectedLocale
     * depend on.
     */
    public static String getLanguageFromNo(int lang_num) {
        String language = "en-US";

        switch (lang_num) {
            case 1:
                language = "pt-BR";
                break;
            case 2:
                language = "es-ES";
                break;
            case 3:
                language = "en-US";
                break;
            case 4:
                language = "ar-AE";
                break;
            case 5:
                language = "de-DE";
                break;
            case 6:
                language = "it-IT";
                break;
            case 7:
                language = "fr-FR";
                break;
            case 8:
                language = "uk-UA";
                break;
            case 9:
                language = "pl-PL";
                break;
            case 10:
                language = "ru-RU";
                break;
            case 11:
                language = "zh-CN";
                break;
            case 12:
                language = "ja-JP";
                break;
            case 13:
                language = "cs-CZ";
                break;
            case 14:
                language = "ml-IN";
                break;
            case 15:
                language = "ko-KR";
                break;
            case 16:
                language = "he-IL";
                break;
            case 17:
                language = "hr-HR";
                break;
        }

        return language;
    }

    /**
     * Inverse of getLanguageFromNo, matched on the two-letter code with case-sensitive equals:
     * "fr" gives 7, and an unlisted code such as "nl" gives 3. Both "he" and "iw" give 16, because
     * Locale.getLanguage() can report Hebrew as "iw".
     */
    public static int getLanguageIDFromString(String lang) {
        int lang_no = 3;

        if (lang.equals("pt"))
            lang_no = 1;
        else if (lang.equals("es"))
            lang_no = 2;
        else if (lang.equals("en"))
            lang_no = 3;
        else if (lang.equals("ar"))
            lang_no = 4;
        else if (lang.equals("de"))
            lang_no = 5;
        else if (lang.equals("it"))
            lang_no = 6;
        else if (lang.equals("fr"))
            lang_no = 7;
        else if (lang.equals("uk"))
            lang_no = 8;
        else if (lang.equals("pl"))
            lang_no = 9;
        else if (lang.equals("ru"))
            lang_no = 10;
        else if (lang.equals("zh"))
            lang_no = 11;
        else if (lang.equals("ja"))
            lang_no = 12;
        else if (lang.equals("cs"))
            lang_no = 13;
        else if (lang.equals("ml"))
            lang_no = 14;
        else if (lang.equals("ko"))
            lang_no = 15;
        else if (lang.equals("he") || lang.equals("iw"))
            lang_no = 16;
        else if (lang.equals("hr"))
            lang_no = 17;

        return lang_no;
    }

    /**
     * Must equal the number of cases in getLanguageFromNo and getCurrentLocale.
     */
    public static int getLnCount() {
        return 17;
    }

    public static String getSelectedLanguage() {
        return getLanguageFromNo(getSelectedLanguageNo());
    }

    /**
     * Until the constructor has seeded the preference, this returns
     * Preferences.TAG_LANGUAGE_DEFAULT.
     */
    public static int getSelectedLanguageNo() {
        return Preferences.getInt(PREF_LANGUAGE, Preferences.TAG_LANGUAGE_DEFAULT);
    }

    /**
     * Takes the first two characters of the tag; for example 16 gives "he-IL" and then "he".
     */
    public static String getSelectedLanguageShort() {
        return getLanguageFromNo(getSelectedLanguageNo()).substring(0, 2);
    }

    /**
     * Splits the five-character tag at fixed offsets; for example 1 gives "pt-BR" and then
     * Locale("pt", "BR").
     */
    public static Locale getSelectedLocale() {
        String language = getSelectedLanguage();

        return (new Locale(language.substring(0, 2), language.substring(3, 5)));
    }

    /**
     * From API 24 (N), it uses the first entry of the default LocaleList; older versions fall back
     * to Locale.getDefault().
     */
    private static Locale getSystemLocal(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return LocaleHelper.firstLocale(LocaleList.getDefault());
        else
            return Locale.getDefault();
    }

    /**
     * Compares the selected two-letter code; Hebrew yields "he", so a list holding only "iw" never
     * matches it.
     */
    public static boolean isLanguageIn(String[] langs) {
        return (Arrays.asList(langs).contains(getSelectedLanguageShort()));
    }

    public static void setApplicationLanguage(Context newContext) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(getSelectedLanguage()));
    }

    /**
     * Unlike getSelectedLocale, this mostly returns language-only Locales. Only 6 and 7 carry a
     * country (Locale.ITALY and Locale.FRANCE), and any other number returns English.
     */
    public Locale getCurrentLocale() {
        switch (getSelectedLanguageNo()) {
            case 1:
                return (new Locale("pt"));
            case 2:
                return (new Locale("es"));
            case 3:
                return Locale.ENGLISH;
            case 4:
                return (new Locale("ar"));
            case 5:
                return (new Locale("de"));
            case 6:
                return Locale.ITALY;
            case 7:
                return Locale.FRANCE;
            case 8:
                return (new Locale("uk"));
            case 9:
                return (new Locale("pl"));
            case 10:
                return (new Locale("ru"));
            case 11:
                return (new Locale("zh"));
            case 12:
                return (new Locale("ja"));
            case 13:
                return (new Locale("cs"));
            case 14:
                return (new Locale("ml"));
            case 15:
                return (new Locale("ko"));
            case 16:
                return (new Locale("he"));
            case 17:
                return (new Locale("hr"));
        }
        return Locale.ENGLISH;
    }

    public Locale getSystemLocale(Context context) {
        return systemCurrentLocal;
    }

    /**
     * Stores the number without a range check; a value outside 1 to 17 reads back as en-US. The
     * write comes before MainActivity.reStart(), so code run by that call already sees the new
     * number.
     */
    public void selectLanguage(int lang_num) {
        Preferences.putInt(PREF_LANGUAGE, lang_num);
        MainActivity.reStart();
    }
}
