package com.gardator.anguera2103;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

import java.util.Calendar;

public class MainActivityTest extends AppTest {

    @Test
    public void startsWithItsLayout() {
        MainActivity activity = startMain();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertNotNull(nav.getMenu().findItem(R.id.nav_download_all));
        TextView version = nav.getHeaderView(0).findViewById(R.id.menuAppVersion);
        assertEquals("v 2.0 (30)", version.getText().toString());
    }

    @Test
    public void firstStartDownloadsTheCurrentYear() {
        MainActivity activity = startMain();
        RecyclerView list = activity.findViewById(R.id.messagesList);

        waitFor(() -> list.getAdapter().getItemCount() == 2);
        long lastSync = Preferences.getLong(Preferences.PREF_LAST_SYNC_TIMESTAMP, 0);
        assertTrue(System.currentTimeMillis() / 1000 - lastSync < 60);
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), activity.dataManager.getSelectedYear());
    }
}
