/*
 * Runs the app's main screen: a drawer-driven toolbar over a list of messages for one chosen year,
 * plus overlay pages for HTML text, bundled web assets, extra content, links, a map and search.
 * onCreate registers the activity as the static instance, builds the DataManager, list adapter and
 * SearchManager, and wires the click handlers. It also fetches the current year when the last sync
 * is over an hour old. The year spinner and pull-to-refresh start DataManager loads whose
 * callbacks refill the MessageAdapter. Pages switch the toolbar between three modes, and lifecycle
 * callbacks keep App's status in step without overwriting a closing status.
 */
package com.gardator.anguera2103;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardator.anguera2103.Data.DataManager;
import com.gardator.anguera2103.Data.MessageLoader_V2;
import com.gardator.anguera2103.Map.MapManager;
import com.gardator.anguera2103.ui.MessageAdapter;
import com.gardator.anguera2103.ui.SearchManager;
import com.gardator.anguera2103.utils.ExternalActions;
import com.gardator.anguera2103.utils.MultiLanguage;
import com.google.android.material.navigation.NavigationView;

import java.util.Calendar;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = "MainActivity";
    /**
     * Set in onCreate and cleared in onDestroy or reStart. Static callers such as getDataManager
     * reach the screen through it, and a second activity created while it is set finishes at once.
     */
    private static volatile MainActivity mInstance;

    DrawerLayout drawer;
    ActionBarDrawerToggle toggle;
    SwipeRefreshLayout swipeContainer;

    public DataManager dataManager;
    private MessageAdapter messageAdapter;
    private SearchManager searchManager;

    boolean mToolBarNavigationListenerIsRegistered = false;
    /**
     * Up-arrow action for page mode: hideHomeViews returns to the message list. setDrawerPage
     * installs it and mapResultsBack reinstalls it.
     */
    private volatile View.OnClickListener defaultOnBackListener =
            MainActivity.this::hideHomeViews;

    /**
     * Captured in onCreateOptionsMenu. openContent, openHTMLAssetContent and the setDrawer methods
     * read it, so they may only run after the options menu has been created.
     */
    private Menu mOptionsMenu;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Shares the text the content page shows, with each double comma collapsed to one. It
            // appends a blank line and a localized invitation that carries the app's store link,
            // built from the application ID.
            String text =((TextView) findViewById(R.id.contentTextView)).getText().toString().replace(",,", ",");

            shareIntent.putExtra(Intent.EXTRA_TEXT, text + "\r\n\r\n" +  App.getContext().getResources().getString(R.string.share_app_on_msg, " https://play.google.com/store/apps/details?id=" +
                    App.getApplicationID()));
            shareIntent.setType("text/plain");
            MainActivity.getInstance().startActivity(Intent.createChooser(shareIntent, App.getContext().getResources().getString(R.string.share)));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void downloadLatest() {
        // Works in seconds. The stored sync time defaults to 0, so a device that never synced
        // always downloads. With last = now - 4000 the gap of 4000 exceeds 3600 and the current
        // year is fetched again, while a gap of 3000 skips it. This class only reads the
        // timestamp.
        long now = System.currentTimeMillis() / 1000;
        long last = Preferences.getLong(Preferences.PREF_LAST_SYNC_TIMESTAMP, 0);
        if (now - last > 3600) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            dataManager.forceDownloadMessagesByYear(year, this::onLatestDownloaded);
        }
    }

    public static DataManager getDataManager() {
        // Returns null once the app is closing or destroyed, so callers must check the result
        // before use.
        if (App.isDestroyedOrClosing())
            return null;
        return getInstance().dataManager;
    }

    public static MainActivity getInstance() {
        return mInstance;
    }

    /**
     * Callback of the startup download; a null list leaves the adapter's current messages
     * untouched.
     */
    private void onLatestDownloaded(List messages) {
        if (messages == null)
            return;
        messageAdapter.loadMessages(messages);
    }

    private void hideHomeViews(View v) {
        // Restores the main toolbar first, then hides every overlay page so the message list is
        // visible again.
        setDrawerMain();

        findViewById(R.id.contentLayout).setVisibility(View.GONE);
        findViewById(R.id.extraLayout).setVisibility(View.GONE);
        findViewById(R.id.links_content).setVisibility(View.GONE);
        findViewById(R.id.webView).setVisibility(View.GONE);
        findViewById(R.id.mapview).setVisibility(View.GONE);
        findViewById(R.id.searchLayout).setVisibility(View.GONE);
    }

    /**
     * Refresh callback: the list argument is ignored and only the refresh indicator stops, so the
     * adapter is not refilled here.
     */
    private void stopRefreshing(List v) {
        swipeContainer.setRefreshing(false);
    }

    private void redownloadCurrentYear() {
        // Pull-to-refresh re-fetches the year chosen in the spinner, which is not necessarily the
        // current year.
        dataManager.forceDownloadMessagesByYear(dataManager.getSelectedYear(), this::stopRefreshing);
    }

    /**
     * Tap handler for the settings overlay: tapping anywhere on it closes it.
     */
    private static void hideViewNow(View view) {
        view.setVisibility(View.GONE);
    }

    private void openExorcismContent(View v) {
        openContent(R.string.exorcism_leo_XIII_title, R.string.exorcism_leo_XIII);
    }

    private void openConsecrationContent(View v) {
        openContent(R.string.consacration_title, R.string.consacration_content);
    }

    private void showMapPage(View v) {
        findViewById(R.id.extraLayout).setVisibility(View.GONE);
        findViewById(R.id.links_content).setVisibility(View.GONE);
        findViewById(R.id.mapview).setVisibility(View.VISIBLE);
        setDrawerPage(R.string.messages_map_title);
    }

    private void openMessage458(View v) {
        // The asset name joins the prefix with the short language code, so a short code of it
        // loads 458_it.html. onCreate shows this entry only for the listed languages.
        openHTMLAssetContent(R.string.message_458_title, "458_" + MultiLanguage.getSelectedLanguageShort() + ".html");
    }

    private void toggleLinksContent(View v) {
        int visibility = findViewById(R.id.links_content).getVisibility();
        // Flips the links text between shown and hidden on each tap.
        findViewById(R.id.links_content).setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void mapResultsBack(View v) {
        // First step back from map search results: restores the map title and the default up
        // action. The next up tap then leaves the map page through hideHomeViews.
        getSupportActionBar().setTitle(R.string.messages_map_title);
        toggle.setToolbarNavigationClickListener(defaultOnBackListener);
        findViewById(R.id.mapResultsLayout).setVisibility(View.GONE);
    }

    public static void reStart() {
        // The status is set to closing before finishing, so the old activity's onPause and
        // onDestroy leave it alone. Clearing mInstance lets the new activity's onCreate pass its
        // duplicate check. CLEAR_TASK with NEW_TASK starts that activity from the application
        // context in a fresh task.
        App.setStatus(App.APP_STATUS_CLOSING);

        mInstance.finish();
        mInstance = null;

        Intent i = new Intent(App.getContext(), MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(i);
    }

    private void showExtraContent() {
        setDrawerPage(R.string.extra_content_title);
        findViewById(R.id.extraLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer consumes the back press; only with the drawer closed does back leave the
        // activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // The closing status is set before leaving so that onPause and onDestroy, which check
            // isDestroyedOrClosing, do not overwrite it.
            App.setStatus(App.APP_STATUS_CLOSING);
            super.onBackPressed();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps a single registered instance: if another MainActivity is registered, this one
        // finishes before touching layout or static state.
        if (getInstance() != null) {
            finish();
            return;
        }

        mInstance = this;

        MultiLanguage.setApplicationLanguage(this);

        App.setStatus(App.APP_STATUS_INIT);

        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the DrawerLayout, and syncState draws the
        // icon for the drawer's current open or closed state.
        toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Fallback version, used only if the package lookup fails. The drawer header reads "v",
        // the version name, then the version code in parentheses.
        String versionName = "2.0";
        int versionCode = 30;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
            versionCode = pInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        View headerView = navigationView.getHeaderView(0);
        ((TextView) headerView.findViewById(R.id.menuAppVersion)).setText("v " + versionName + " (" + versionCode + ")");


        // Created before the adapter and the refresh listener, both of which use it.
        dataManager = new DataManager(this);

        swipeContainer = findViewById(R.id.swipeContainer);
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(this::redownloadCurrentYear);
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        RecyclerView messagesList = findViewById(R.id.messagesList);
        messagesList.setLayoutManager(new LinearLayoutManager(this));

        messageAdapter = new MessageAdapter(dataManager);
        messagesList.setAdapter(messageAdapter);

        FrameLayout fl = findViewById(R.id.settingsLayout);
        fl.setVisibility(View.GONE);
        fl.setOnClickListener(MainActivity::hideViewNow);

        GridView gView = findViewById(R.id.gridView1);
        gView.setAdapter(new LanguageGridAdapter());


        findViewById(R.id.contentLayout).setVisibility(View.GONE);
        findViewById(R.id.webView).setVisibility(View.GONE);

        searchManager = new SearchManager(this);

        findViewById(R.id.extraLayout).setVisibility(View.GONE);

        findViewById(R.id.prayer_1).setOnClickListener(this::openExorcismContent);
        findViewById(R.id.prayer_2).setOnClickListener(this::openConsecrationContent);
        findViewById(R.id.messages_map).setOnClickListener(this::showMapPage);
        // special case by now, only in some langs
        String[] m458Languages = {"en", "it", "pt", "es", "fr", "de", "pl"};
        // The extra message entry is shown only when the selected language is one of these seven
        // codes, but its click handler is attached either way.
        if (MultiLanguage.isLanguageIn(m458Languages))
            findViewById(R.id.message_458).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.message_458).setVisibility(View.GONE);

        findViewById(R.id.message_458).setOnClickListener(this::openMessage458);

        findViewById(R.id.links).setOnClickListener(this::toggleLinksContent);
        TextView tv2 = findViewById(R.id.links_content);
        // The links text is rendered from an HTML string resource and given LinkMovementMethod so
        // its links open on tap.
        tv2.setText(Html.fromHtml(MainActivity.this.getString(R.string.link_content)));
        ((TextView) findViewById(R.id.links_content)).setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.links_content).setVisibility(View.GONE);

        // Runs after dataManager and messageAdapter exist, because its callback fills the adapter.
        downloadLatest();

        // No reference is kept here; the instance is built with this activity and the
        // SearchManager.
        new MapManager(this, searchManager);

    }

    public boolean onCreateOptionsMenu(Menu menu) {

        mOptionsMenu = menu;

        getMenuInflater().inflate(R.menu.main, menu);

        Spinner spinner = (Spinner) menu.findItem(R.id.yearSpinner).getActionView();
        final Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        // One entry per year from the current year down to 1987 inclusive, newest first. array[i]
        // = currentYear - i, so the last index, currentYear - 1987, holds 1987.
        int size = (currentYear - 1987) + 1;
        Integer[] array = new Integer[size];
        for (int i = 0; i < size; i++) {
            array[i] = currentYear - i;
        }

        ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(this, R.layout.years_spinner_item, array);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                // Maps the position back to a year with the same formula that filled the array, so
                // position 3 selects currentYear - 3.
                final int year = currentYear - position;

                // The selected year is stored first, so a later pull-to-refresh re-fetches this
                // same year.
                dataManager.setSelectedYear(year);

                dataManager.getMessagesByYearAsync(year, MainActivity.this::loadYearMessages, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = null;
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();

        }


        if (searchView != null) {
            // Listener to actions on the search editText
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextChange(String query) {
                    searchManager.onQueryTextChange(query);
                    // Returning false leaves SearchView's default handling in place after
                    // SearchManager has seen the text.
                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchManager.onQueryTextSubmit(query);
                    return false;
                }
            });

            // Listener to actions on the search icon onclick
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    // Search was closed
                    menu.findItem(R.id.yearSpinner).setVisible(true);
                    // Leaving search reloads the adapter's list, re-enables refresh and shows the
                    // spinner again. Returning true lets the collapse proceed.
                    messageAdapter.loadMessages();
                    swipeContainer.setEnabled(true);
                    searchManager.hideSearchPage();
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    // Search is open
                    menu.findItem(R.id.yearSpinner).setVisible(false);
                    // While searching, the year spinner is hidden and the refresh gesture is
                    // disabled, so no year download starts while search results are shown.
                    swipeContainer.setEnabled(false);
                    searchManager.showSearchPage();
                    return true;
                }
            });
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Spinner selection callback; null results keep the current list.
     */
    private void loadYearMessages(List messages) {
        if (messages != null) {
            messageAdapter.loadMessages(messages);
        }
    }

    public void onDestroy() {
        // Only the registered instance clears shared state. A duplicate finished in onCreate skips
        // this block, so it cannot unregister the live activity or mark the app as closing.
        if (this == mInstance) {
            if (!App.isDestroyedOrClosing())
                App.setStatus(App.APP_STATUS_CLOSING);
            mInstance = null;
            Runtime.getRuntime().gc();
            System.gc();
        }
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_history) {
            openContent(R.string.history, R.string.historyContent);
        } else if (id == R.id.nav_extra_content) {
            showExtraContent();
        } else if (id == R.id.nav_slideshow) {


        } else if (id == R.id.nav_settings) {
            FrameLayout fl = findViewById(R.id.settingsLayout);
            fl.setVisibility(View.VISIBLE);

        } else if (id == R.id.nav_download_all) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Downloads every year from 1987 through last year. The current year is left to the
            // startup download and pull-to-refresh.
            MessageLoader_V2.downloadYears(dataManager, 1987, year - 1);
        } else if (id == R.id.nav_share) {
            ExternalActions.showShareApp(this, "Anguera App");

        } else if (id == R.id.nav_web_link) {
            // The selected language forms the site's path segment, followed by a slash.
            String url = "https://www.messages-site.example/" + MultiLanguage.getSelectedLanguage() + "/";
            ExternalActions.openBrowser(this, url);
        } else if (id == R.id.nav_youtube_link) {
            String url = "https://www.youtube.com/channel/YOUR_CHANNEL_ID";
            ExternalActions.openBrowser(this, url);
        } else if (id == R.id.nav_rate) {
            ExternalActions.showRateApp(this);
        }


        // Unchecking leaves no drawer item highlighted, and the drawer closes after every
        // selection, including ones with no action.
        item.setChecked(false);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public void onPause() {
        // Pause and resume update the status only while the app is not closing, so a back press or
        // restart keeps its closing status through these callbacks.
        if (!App.isDestroyedOrClosing())
            App.setStatus(App.APP_STATUS_PAUSED);
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (!App.isDestroyedOrClosing())
            App.setStatus(App.APP_STATUS_RUNNING);

        super.onResume();
    }

    public void openContent(int titleRes, int htmlRes) {
        // Shows a text page: switches the toolbar to page mode, then renders the HTML string
        // resource with clickable links. It shows the content layout and hides the web view, the
        // extra page and the links text.
        setDrawerPage(titleRes);

        ((TextView) findViewById(R.id.contentTextView)).setText(Html.fromHtml(MainActivity.this.getString(htmlRes)));
        ((TextView) findViewById(R.id.contentTextView)).setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.contentLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.webView).setVisibility(View.GONE);
        findViewById(R.id.extraLayout).setVisibility(View.GONE);
        findViewById(R.id.links_content).setVisibility(View.GONE);

        // Share is offered only on text pages, since onOptionsItemSelected shares
        // contentTextView's text.
        mOptionsMenu.findItem(R.id.action_share).setVisible(true);

    }

    @SuppressLint("SetJavaScriptEnabled")
    public void openHTMLAssetContent(int titleRes, String htmlName) {
        setDrawerPage(titleRes);

        WebView mWebView = findViewById(R.id.webView);
        // Cache and history are cleared before each load so the web view holds only the new asset;
        // JavaScript is enabled and may open windows.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mWebView.loadUrl("file:///android_asset/" + htmlName);

        findViewById(R.id.contentLayout).setVisibility(View.GONE);
        findViewById(R.id.webView).setVisibility(View.VISIBLE);
        findViewById(R.id.extraLayout).setVisibility(View.GONE);
        findViewById(R.id.links_content).setVisibility(View.GONE);

        // Share stays hidden because the shared text comes from contentTextView, which this page
        // hides.
        mOptionsMenu.findItem(R.id.action_share).setVisible(false);

    }

    public void setDrawerMain() {
        // Main mode: the drawer can open, the drawer icon replaces the up arrow, spinner and
        // search are shown, share is hidden, and the title is the app name.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toggle.setDrawerIndicatorEnabled(true);

        mOptionsMenu.findItem(R.id.yearSpinner).setVisible(true);
        mOptionsMenu.findItem(R.id.action_search).setVisible(true);
        mOptionsMenu.findItem(R.id.action_share).setVisible(false);

        getSupportActionBar().setTitle(R.string.app_name);

    }

    public void setDrawerMapResults(String title) {
        // Map results mode: like page mode, but the up arrow runs mapResultsBack, which returns to
        // the map page instead of the main list. Share visibility is left as it was.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        toggle.setDrawerIndicatorEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toggle.setToolbarNavigationClickListener(this::mapResultsBack);

        mOptionsMenu.findItem(R.id.yearSpinner).setVisible(false);
        mOptionsMenu.findItem(R.id.action_search).setVisible(false);

        getSupportActionBar().setTitle(title);

    }

    public void setDrawerPage(int titleRes) {
        // Page mode: the drawer is locked shut, and an up arrow running hideHomeViews replaces the
        // drawer icon. Spinner and search are hidden, and callers set share visibility themselves
        // after this call.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        toggle.setDrawerIndicatorEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toggle.setToolbarNavigationClickListener(defaultOnBackListener);
        mToolBarNavigationListenerIsRegistered = true;

        mOptionsMenu.findItem(R.id.yearSpinner).setVisible(false);
        mOptionsMenu.findItem(R.id.action_search).setVisible(false);

        getSupportActionBar().setTitle(titleRes);

    }

}
