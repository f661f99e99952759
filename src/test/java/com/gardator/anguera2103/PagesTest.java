/*
 * Walks the pages reached from the drawer: history, extra content with its prayers, links and the
 * message 458 web page, and the external links, share and rate actions. It checks how each page
 * sets the toolbar title, the share item and the drawer lock, and how the back arrow and back key
 * undo them. Setup starts the activity and settles its first download, so toasts from that
 * download do not reach the assertions.
 */
package com.gardator.anguera2103;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;

/**
 * The drawer's pages and links, the toolbar's share and back arrow, and the back key.
 */
public class PagesTest extends AppTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = startMain();
        settle();
    }

    private void drawerItem(int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        // Polls once after the drawer action before the test reads the views.
        waitFor(() -> true);
    }

    private Menu toolbarMenu() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private String title() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void historySharesItsTextAndTheBackArrowReturnsToTheList() {
        drawerItem(R.id.nav_history);
        assertEquals(activity.getString(R.string.history), title());
        assertEquals(View.VISIBLE, visibility(R.id.contentLayout));
        String text = ((TextView) activity.findViewById(R.id.contentTextView)).getText().toString();
        assertTrue(text, text.startsWith("A short history"));
        // On a text page the share item shows and the drawer is locked closed; the back arrow
        // reverses both.
        assertTrue(toolbarMenu().findItem(R.id.action_share).isVisible());
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));

        toolbarMenu().performIdentifierAction(R.id.action_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is the page text followed by the store link.
        assertTrue(shared, shared.startsWith(text));
        assertTrue(shared, shared.endsWith("https://play.google.com/store/apps/details?id=com.gardator.anguera2103"));

        backArrow(activity).performClick();
        assertEquals(activity.getString(R.string.app_name), title());
        assertEquals(View.GONE, visibility(R.id.contentLayout));
        assertFalse(toolbarMenu().findItem(R.id.action_share).isVisible());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
    }

    @Test
    public void extraContentOpensPrayersLinksAndMessage458() {
        drawerItem(R.id.nav_extra_content);
        assertEquals(activity.getString(R.string.extra_content_title), title());
        assertEquals(View.VISIBLE, visibility(R.id.extraLayout));

        activity.findViewById(R.id.links).performClick();
        assertEquals(View.VISIBLE, visibility(R.id.links_content));
        // A second click on the links header collapses the list it opened.
        activity.findViewById(R.id.links).performClick();
        assertEquals(View.GONE, visibility(R.id.links_content));

        activity.findViewById(R.id.prayer_2).performClick();
        assertEquals(activity.getString(R.string.consacration_title), title());
        // The prayer text is trimmed because the layout may add surrounding whitespace.
        assertEquals("Text of the second prayer.", ((TextView) activity.findViewById(R.id.contentTextView)).getText().toString().trim());

        // The prayer page replaced extra content, so the drawer item is opened again to reach
        // message 458.
        drawerItem(R.id.nav_extra_content);
        activity.findViewById(R.id.message_458).performClick();
        assertEquals(activity.getString(R.string.message_458_title), title());
        WebView web = activity.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, web.getVisibility());
        // Message 458 is loaded from a bundled asset page for the English locale, and the share
        // item stays hidden there.
        assertEquals("file:///android_asset/458_en.html", shadowOf(web).getLastLoadedUrl());
        assertFalse(toolbarMenu().findItem(R.id.action_share).isVisible());
    }

    @Test
    public void drawerLinksOpenTheirPages() {
        drawerItem(R.id.nav_share);
        // Every read of the next started activity consumes it, so each drawer action is checked
        // right after it runs.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Anguera App https://play.google.com/store/apps/details?id=com.gardator.anguera2103",
                share.getStringExtra(Intent.EXTRA_TEXT));

        drawerItem(R.id.nav_web_link);
        assertEquals("https://www.messages-site.example/en-US/", shadowOf(activity).getNextStartedActivity().getDataString());
        drawerItem(R.id.nav_youtube_link);
        assertEquals("https://www.youtube.com/channel/YOUR_CHANNEL_ID", shadowOf(activity).getNextStartedActivity().getDataString());
        drawerItem(R.id.nav_rate);
        assertEquals("market://details?id=com.gardator.anguera2103", shadowOf(activity).getNextStartedActivity().getDataString());

        setOffline();
        drawerItem(R.id.nav_youtube_link);
        assertEquals(activity.getString(R.string.internet_not_connected), lastToast());
        // Offline, the YouTube link only toasts and starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rateWithoutAStoreOpensItsWebPage() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.gardator.anguera2103"));
        // With only the web page resolvable, rate falls back from the market URI to the store's
        // web address.
        onlyResolvable(web);

        drawerItem(R.id.nav_rate);

        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backClosesTheDrawerFirstThenLeaves() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);

        activity.onBackPressed();
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            screen.draw(canvas); // the drawer slides as it is drawn, which Robolectric never does by itself
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
        // The first back press only closes the open drawer and leaves the activity running.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // With the drawer closed, back finishes the activity and the app status changes to
        // closing.
        assertEquals(App.APP_STATUS_CLOSING, App.getStatus());
    }
}
