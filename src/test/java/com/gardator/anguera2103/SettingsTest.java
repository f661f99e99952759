/*
 * Drives the settings screen from the navigation drawer and checks that tapping a language flag
 * saves the choice and restarts MainActivity in that language. The test opens settings through the
 * drawer menu and waits for the flag grid to lay out. It then clicks one flag and builds a new
 * activity from the restart intent that the click queued.
 */
package com.gardator.anguera2103;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatDelegate;

import com.gardator.anguera2103.utils.MultiLanguage;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SettingsTest extends AppTest {

    @Test
    public void aFlagStoresItsLanguageAndRestartsInIt() {
        MainActivity activity = startMain();
        settle();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        GridView grid = activity.findViewById(R.id.gridView1);
        // Child 11 is clicked below, so the wait lasts until at least twelve grid children exist.
        waitFor(() -> grid.getChildCount() > 11);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.settingsLayout).getVisibility());
        assertEquals(17, grid.getAdapter().getCount());
        assertEquals(R.drawable.border_red, shadowOf(grid.getChildAt(2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.transparent, shadowOf(grid.getChildAt(0).getBackground()).getCreatedFromResId());

        // The flag at index 11 is expected to store language number 12, which the rebuilt activity
        // reports as ja-JP.
        grid.getChildAt(11).performClick();

        assertEquals(12, MultiLanguage.getSelectedLanguageNo());
        assertNull(MainActivity.getInstance());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());

        controller = Robolectric.buildActivity(MainActivity.class, restart).setup();
        assertEquals("ja-JP", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertEquals(View.GONE, controller.get().findViewById(R.id.message_458).getVisibility());
    }
}
