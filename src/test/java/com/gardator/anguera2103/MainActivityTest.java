/*
 * Checks MainActivity from first launch: the toolbar, drawer and version header, the automatic
 * download of the current year, and how the sync timestamp in Preferences decides whether a start
 * downloads anything. It also covers the year spinner, pull-to-refresh online and offline, and the
 * drawer's download-all action. Each test starts the activity through AppTest's startMain and then
 * polls with waitFor or settle, because loads finish asynchronously. The item counts assume the
 * pages the AppTest site serves: two messages for the current year, two for last year and one for
 * the year before.
 */
package com.gardator.anguera2103;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardator.anguera2103.ui.MessageAdapter;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

import java.lang.reflect.Field;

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
        // The header shows the version name and the version code in parentheses.
        assertEquals("v 2.0 (30)", version.getText().toString());
    }

    @Test
    public void firstStartDownloadsTheCurrentYear() {
        MainActivity activity = startMain();
        RecyclerView list = activity.findViewById(R.id.messagesList);

        // Two rows is the whole current year as the site serves it, so reaching this count means
        // the first-start download has finished.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        long lastSync = Preferences.getLong(Preferences.PREF_LAST_SYNC_TIMESTAMP, 0);
        // The stored timestamp is in seconds, not milliseconds, so the current time is divided by
        // 1000 before comparing; under 60 means the sync was just recorded.
        assertTrue(System.currentTimeMillis() / 1000 - lastSync < 60);
    }

    @Test
    public void twoLoadsInFlightListTheYearOnce() {
        MainActivity activity = startMain();
        RecyclerView list = activity.findViewById(R.id.messagesList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        ((MessageAdapter) list.getAdapter()).loadMessages();
        ((MessageAdapter) list.getAdapter()).loadMessages();
        // Two overlapping calls must not list the year twice, so the count stays at 2 rather than
        // rising to 4.
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aSyncWithinTheHourDownloadsNothing() throws Exception {
        // This is ten minutes ago in seconds, which falls inside the hour that suppresses a sync
        // at start.
        long recent = System.currentTimeMillis() / 1000 - 600;
        Preferences.putLong(Preferences.PREF_LAST_SYNC_TIMESTAMP, recent);
        MainActivity activity = startMain();

        // The pause gives any download that wrongly started time to store rows before the empty
        // check.
        Thread.sleep(1000);
        assertTrue(stored(activity.dataManager, thisYear()).isEmpty());
        // The timestamp must be left untouched, because a skipped sync does not rewrite it.
        assertEquals(recent, Preferences.getLong(Preferences.PREF_LAST_SYNC_TIMESTAMP, 0));
    }

    @Test
    public void yearSpinnerListsThePickedYear() throws Exception {
        MainActivity activity = startWithPastYears(thisYear() - 1);
        RecyclerView list = activity.findViewById(R.id.messagesList);

        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        Spinner spinner = (Spinner) menu.findItem(R.id.yearSpinner).getActionView();
        // The spinner holds one entry per year from 1987 to the current year, inclusive; in 2025
        // that is 2025 - 1987 + 1 = 39 entries.
        assertEquals(thisYear() - 1987 + 1, spinner.getCount());
        // Entries run newest first, so position 0 is the current year and the last position is
        // 1987; position 1 below is last year.
        assertEquals(thisYear(), spinner.getItemAtPosition(0));
        assertEquals(1987, spinner.getItemAtPosition(spinner.getCount() - 1));
        spinner.setSelection(1);

        // The wait needs both the selected year and the first row's title, because the old rows
        // stay in the list until the new year's load replaces them.
        waitFor(() -> activity.dataManager.getSelectedYear() == thisYear() - 1 && rowTitle(list, 0).startsWith("Message 3001"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void pullToRefreshStopsTheSpinnerOnlineAndOffline() throws Exception {
        MainActivity activity = startMain();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeContainer);
        RecyclerView list = activity.findViewById(R.id.messagesList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // SwipeRefreshLayout offers no getter for its listener, so the private field is read to
        // trigger a refresh without a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener onRefresh = (SwipeRefreshLayout.OnRefreshListener) listener.get(swipe);

        // The spinner is switched on first so the test can see the refresh handler switch it off
        // again.
        swipe.setRefreshing(true);
        onRefresh.onRefresh();
        waitFor(() -> !swipe.isRefreshing());
        assertEquals(activity.getString(R.string.updated), lastToast());
        assertEquals(2, list.getAdapter().getItemCount());

        // Offline, the refresh must still stop the spinner and keep the rows already listed.
        setOffline();
        swipe.setRefreshing(true);
        onRefresh.onRefresh();
        waitFor(() -> !swipe.isRefreshing());
        assertEquals(activity.getString(R.string.internet_not_connected), lastToast());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void downloadAllFetchesEveryPastYear() {
        MainActivity activity = startMain();
        NavigationView nav = activity.findViewById(R.id.nav_view);

        nav.getMenu().performIdentifierAction(R.id.nav_download_all, 0);

        // The toast for last year shows the download went back past the current year; the wait for
        // two years back then shows it went on.
        waitFor(() -> activity.getString(R.string.downloading_year, thisYear() - 1).equals(lastToast()));
        waitFor(() -> stored(activity.dataManager, thisYear() - 2).size() == 1);
        assertEquals(2, stored(activity.dataManager, thisYear() - 1).size());
    }

    @Test
    public void downloadAllOfflineOnlyToasts() {
        MainActivity activity = startMain();
        setOffline();

        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_download_all, 0);

        waitFor(() -> activity.getString(R.string.internet_not_connected).equals(lastToast()));
        // Offline, the loop must not reach the oldest year, so its download toast never shows.
        assertFalse(activity.getString(R.string.downloading_year, 1987).equals(lastToast()));
    }
}
