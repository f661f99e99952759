/*
 * Exercises MainActivity's search panel: submitting queries, marking matches, per-year counts with
 * the bar graph that filters by year, stored recent searches, and the empty-result advice. Each UI
 * test starts with three years of messages, expands the search action and waits on visible
 * widgets. A separate test draws a BarGraph on its own.
 */
package com.gardator.anguera2103.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.gardator.anguera2103.App;
import com.gardator.anguera2103.AppTest;
import com.gardator.anguera2103.MainActivity;
import com.gardator.anguera2103.Preferences;
import com.gardator.anguera2103.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchTest extends AppTest {
    /**
     * Set by openSearch and read by the helpers, so each UI test calls openSearch first.
     */
    private MainActivity activity;

    /** Starts with the current year and the two before it stored, and opens the search. */
    private MenuItem openSearch() throws Exception {
        activity = startWithPastYears(thisYear() - 2);
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        MenuItem search = menu.findItem(R.id.action_search);
        search.expandActionView();
        waitFor(() -> activity.findViewById(R.id.searchLayout).getVisibility() == View.VISIBLE);
        return search;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void submit(MenuItem search, String query) {
        ((SearchView) search.getActionView()).setQuery(query, true);
        waitFor(() -> text(R.id.searchTitle).startsWith(activity.getString(R.string.results)));
    }

    private int count(int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    private void touch(View view, float x) {
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at the same x, halfway down the view, make a tap at
        // horizontal position x.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
        waitFor(() -> true);
    }

    @Test
    public void searchListsMarksAndFiltersByYear() throws Exception {
        MenuItem search = openSearch();
        assertTrue(!((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.yearSpinner).isVisible());
        assertEquals(activity.getString(R.string.recent_searches), text(R.id.searchTitle));

        submit(search, "sample");
        // "sample" matches five messages: two this year, two last year and one the year before, as
        // perYear spells out below.
        assertEquals(activity.getString(R.string.results) + " (5)", text(R.id.searchTitle));
        assertEquals(5, count(R.id.searchList));
        RecyclerView results = activity.findViewById(R.id.searchList);
        waitFor(() -> results.findViewHolderForAdapterPosition(0) != null);
        Spanned shown = (Spanned) ((TextView) results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content)).getText();
        StyleSpan[] marks = shown.getSpans(0, shown.length(), StyleSpan.class);
        // The first StyleSpan in the first result covers the match in its shown case, "Sample",
        // though the query was lowercase.
        assertEquals("Sample", shown.subSequence(shown.getSpanStart(marks[0]), shown.getSpanEnd(marks[0])).toString());

        // searchManager is private, so it is read by reflection; getYearsStats maps each year to
        // its number of hits.
        Field manager = MainActivity.class.getDeclaredField("searchManager");
        manager.setAccessible(true);
        Map<Integer, Integer> perYear = new HashMap<>();
        perYear.put(thisYear(), 2);
        perYear.put(thisYear() - 1, 2);
        perYear.put(thisYear() - 2, 1);
        assertEquals(perYear, ((SearchManager) manager.get(activity)).getYearsStats());

        activity.findViewById(R.id.btnGraph).performClick();
        BarGraph graph = activity.findViewById(R.id.searchBarGraph);
        waitFor(() -> graph.getWidth() > 0);
        // A tap 30 px from the right edge selects the newest year and its two hits; a tap 20 px
        // from the left narrows the list to one hit.
        touch(graph, graph.getWidth() - 30);
        assertEquals(thisYear(), graph.getSelectedYear());
        waitFor(() -> count(R.id.searchList) == 2);
        touch(graph, 20);
        waitFor(() -> count(R.id.searchList) == 1);

        // A second click hides the graph and the list returns to all five results.
        activity.findViewById(R.id.btnGraph).performClick();
        assertEquals(View.GONE, graph.getVisibility());
        waitFor(() -> count(R.id.searchList) == 5);

        // Collapsing hides the panel, re-enables swipe-to-refresh and brings back the message
        // list, which holds two entries here.
        search.collapseActionView();
        waitFor(() -> activity.findViewById(R.id.searchLayout).getVisibility() == View.GONE);
        assertTrue(activity.findViewById(R.id.swipeContainer).isEnabled());
        waitFor(() -> count(R.id.messagesList) == 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void countsAboveTheGraphsHeightStillDrawBars() {
        BarGraph graph = new BarGraph(App.getContext());
        // Calling layout directly gives the view a 200 by 80 size without attaching it to a
        // window.
        graph.layout(0, 0, 200, 80);
        HashMap<Integer, Integer> perYear = new HashMap<>();
        perYear.put(2020, 500);
        perYear.put(2021, 250);
        graph.update(perYear);

        Bitmap drawn = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888);
        graph.draw(new Canvas(drawn));
        // The pixel 10 px right of contentLeft and 4 px above contentBottom must have the bar
        // colour, so a bar is drawn even though 500 far exceeds the 80 px height.
        assertEquals(BarGraph.COLOR_BARS, drawn.getPixel(graph.contentLeft + 10, graph.contentBottom - 4));
    }

    @Test
    public void recentSearchesKeepOrderSurviveARestartAndClear() throws Exception {
        MenuItem search = openSearch();
        submit(search, "sample");
        submit(search, "peace");
        submit(search, "sample");
        // Repeating "sample" adds no duplicate: the stored list keeps one entry per query, latest
        // first.
        assertEquals(List.of("sample", "peace"), Preferences.getObject(SearchManager.PREF_LASTSEARCHES_KEY));

        search.collapseActionView();
        // The activity is torn down and a new one is started, so the recent list shown next has to
        // come from the stored preference.
        controller.pause().stop().destroy();
        controller = null;
        activity = startMain();
        settle();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).expandActionView();
        RecyclerView recent = activity.findViewById(R.id.recentSearchesList);
        waitFor(() -> recent.findViewHolderForAdapterPosition(1) != null);
        assertEquals("sample", ((TextView) recent.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertEquals("peace", ((TextView) recent.findViewHolderForAdapterPosition(1).itemView).getText().toString());

        // Clearing empties both the shown list and the stored preference, which becomes an empty
        // list rather than null.
        activity.findViewById(R.id.cleanRecentBtn).performClick();
        assertEquals(0, count(R.id.recentSearchesList));
        assertEquals(List.of(), Preferences.getObject(SearchManager.PREF_LASTSEARCHES_KEY));
    }

    @Test
    public void nothingFoundGivesTheAdviceAndNoRecentSearch() throws Exception {
        MenuItem search = openSearch();

        submit(search, "nowhere");

        assertEquals(activity.getString(R.string.results) + " (0)", text(R.id.searchTitle));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.searchAdvice).getVisibility());
        assertEquals(activity.getString(R.string.msg_download_all_messages), text(R.id.searchAdvice));
        // A query with no results is not stored, so the preference stays unset.
        assertEquals(null, Preferences.getObject(SearchManager.PREF_LASTSEARCHES_KEY));
    }
}
