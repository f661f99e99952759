/*
 * Checks how MultiLanguage numbers languages, how it maps them to tags and locales, and that the
 * first start takes the system language.
 */
package com.gardator.anguera2103.utils;

import static org.junit.Assert.assertEquals;

import com.gardator.anguera2103.App;
import com.gardator.anguera2103.AppTest;
import com.gardator.anguera2103.MainActivity;
import com.gardator.anguera2103.Preferences;
import com.gardator.anguera2103.R;

import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Locale;

public class MultiLanguageTest extends AppTest {

    @Test
    public void numbersTagsAndLocales() {
        assertEquals("pt-BR", MultiLanguage.getLanguageFromNo(1));
        assertEquals("hr-HR", MultiLanguage.getLanguageFromNo(MultiLanguage.getLnCount()));
        // Out-of-range numbers such as -1 and 18 give en-US.
        assertEquals("en-US", MultiLanguage.getLanguageFromNo(-1));
        assertEquals("en-US", MultiLanguage.getLanguageFromNo(18));
        // Each number round-trips through the first two letters of its tag, so no two listed
        // languages share those letters.
        for (int no = 1; no <= MultiLanguage.getLnCount(); no++)
            assertEquals(no, MultiLanguage.getLanguageIDFromString(MultiLanguage.getLanguageFromNo(no).substring(0, 2)));
        // An unknown code gives 3, while the older Hebrew code iw gives 16.
        assertEquals(3, MultiLanguage.getLanguageIDFromString("xx"));
        assertEquals(16, MultiLanguage.getLanguageIDFromString("iw"));

        Preferences.putInt(MultiLanguage.PREF_LANGUAGE, 11);
        assertEquals(new Locale("zh", "CN"), MultiLanguage.getSelectedLocale());
        assertEquals("zh", MultiLanguage.getSelectedLanguageShort());
        // With 11 stored, the selected locale is zh-CN, but the locale manager's current locale
        // carries only the language.
        assertEquals(new Locale("zh"), App.getLocalManageUtil().getCurrentLocale());
        Preferences.putInt(MultiLanguage.PREF_LANGUAGE, 6);
        assertEquals(Locale.ITALY, App.getLocalManageUtil().getCurrentLocale());
    }

    @Test
    @Config(qualifiers = "de")
    public void theFirstStartTakesTheSystemLanguage() {
        assertEquals("de-DE", MultiLanguage.getSelectedLanguage());
        assertEquals(Locale.GERMAN, App.getLocalManageUtil().getSystemLocale(null));

        MainActivity activity = startMain();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.message_458).getVisibility());
    }
}
