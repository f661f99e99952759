/*
 * Controller for MainActivity's search page. It connects the page's views to a results adapter, a
 * recent-searches adapter and a year bar graph, and switches the page between a recent-searches
 * mode and a results mode. A submitted query goes to the activity's DataManager asynchronously.
 * Its listener records the term when anything is found, fills both result lists, shows the count
 * and passes per-year counts to the graph. Choosing a year in the graph narrows the filtered list,
 * and hiding the graph refills that list from the full results.
 */
package com.gardator.anguera2103.ui;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardator.anguera2103.Data.DB_V2.MessageEnriched;
import com.gardator.anguera2103.Data.DataManager;
import com.gardator.anguera2103.MainActivity;
import com.gardator.anguera2103.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchManager {
    private static final String TAG = "SearchManager";

    /**
     * Shared with RecentSearchesAdapter, which reads and writes the stored history under this key.
     */
    public static final String PREF_LASTSEARCHES_KEY = "lastSearches";

    /**
     * Every result of the last submitted query. It is cleared and refilled in place each time
     * results arrive.
     */
    private volatile List<MessageEnriched> searchResultsAll;
    /**
     * The subset currently handed to the results adapter: either all results or those from one
     * selected year.
     */
    private volatile List<MessageEnriched> searchResultsFiltered;
    /**
     * Maps year to the number of results in that year. It is rebuilt by computeSearchStatistics
     * and passed to the bar graph.
     */
    private volatile HashMap<Integer, Integer> yearsStats = new HashMap<>();

    private MainActivity activity;
    private MessageAdapter searchAdapter;
    private RecentSearchesAdapter recentSearchesAdapter;


    /**
     * Every view it looks up must exist in the activity's layout, and the search page starts
     * hidden.
     */
    public SearchManager(MainActivity activity) {
        this.activity = activity;

        searchResultsAll = new ArrayList<>();
        searchResultsFiltered = new ArrayList<>();

        activity.findViewById(R.id.searchLayout).setVisibility(View.GONE);
        
        RecyclerView searchRecyclerView = this.activity.findViewById(R.id.searchList);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        searchAdapter = new MessageAdapter(null);
        searchRecyclerView.setAdapter(searchAdapter);
        
        RecyclerView recentSearchesRecyclerView = this.activity.findViewById(R.id.recentSearchesList);
        recentSearchesRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        recentSearchesAdapter = new RecentSearchesAdapter(this);
        recentSearchesRecyclerView.setAdapter(recentSearchesAdapter);

        activity.findViewById(R.id.cleanRecentBtn).setOnClickListener(view -> clearRecent(view));
        activity.findViewById(R.id.btnGraph).setOnClickListener(view -> toggleGraph(view));

        BarGraph searchBarGraph = activity.findViewById(R.id.searchBarGraph);
        // A year chosen in the graph filters the results through filterByYear.
        searchBarGraph.setOnYearSelectListener(year -> filterByYear(year));
    }

    /**
     * Count the search results per year
     */
    private void computeSearchStatistics(List<MessageEnriched> list) {
        // Cleared first so the counts cover only the given list; years 2019, 2019 and 2021 give
        // {2019: 2, 2021: 1}.
        yearsStats.clear();
        for (int i=0; i < list.size(); i++) {
            MessageEnriched messageEnriched = list.get(i);
            if (!yearsStats.containsKey(messageEnriched.year)) {
                yearsStats.put(messageEnriched.year, 1);
            } else {
                yearsStats.put(messageEnriched.year, (yearsStats.get(messageEnriched.year) + 1));
            }
        }
    }

    /**
     * Returns the live map rather than a copy, so callers see it change when new results arrive.
     */
    public HashMap getYearsStats() {
        return yearsStats;
    }

    /**
     * Hide keyboard soft input
     */
    private void hideKeyboard(View view) {
        // Uses the given view's window token to close the soft keyboard.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Clean recent searches
     */
    private void clearRecent(View view) {
        recentSearchesAdapter.clear();
    }

    /**
     * Toggle graph visibility; hiding it restores the unfiltered results
     */
    private void toggleGraph(View view) {
        BarGraph barGraph = activity.findViewById(R.id.searchBarGraph);

        if (barGraph.getVisibility() == View.VISIBLE) {
            barGraph.setVisibility(View.GONE);
            // The filtered list is refilled in place from the full results and handed to the
            // adapter again, undoing any year filter.
            searchResultsFiltered.clear();
            searchResultsFiltered.addAll(searchResultsAll);

            updateSearchResults();
        } else {
            // Showing the graph does not filter anything until a year is selected in it.
            barGraph.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On year selected in the graph, filter per year
     */
    private void filterByYear(int year) {
        // A year below 1900 leaves the current filter and the list as they are.
        if (year < 1900)
            return;

        searchResultsFiltered.clear();

        // With results from 2019, 2020 and 2020, selecting 2020 keeps two messages.
        for (MessageEnriched messageEnriched: searchResultsAll) {
            if (messageEnriched.year == year)
                searchResultsFiltered.add(messageEnriched);
        }

        updateSearchResults();
    }

    /**
     * Hide search layout page
     */
    public void hideSearchPage() {
        activity.findViewById(R.id.searchLayout).setVisibility(View.GONE);
    }

    /**
     * On search text typed
     */
    public void onQueryTextChange(String newText) {
        // Only an emptied field changes the page; non-empty text waits for onQueryTextSubmit.
        if (newText.isEmpty()) {
            showRecentSearches();
        }
    }

    /**
     * Recent-searches mode shows the advice text on orange and the clear button, and hides the
     * graph, its toggle and the results list.
     */
    private void showRecentSearches() {
        ((TextView) activity.findViewById(R.id.searchAdvice)).setText(activity.getString(R.string.msg_download_all_messages));
        activity.findViewById(R.id.searchAdvice).setBackgroundColor(ContextCompat.getColor(activity, R.color.anguera_orange));
        activity.findViewById(R.id.searchAdvice).setVisibility(View.VISIBLE);

        ((TextView) activity.findViewById(R.id.searchTitle)).setText(activity.getString(R.string.recent_searches));
        activity.findViewById(R.id.cleanRecentBtn).setVisibility(View.VISIBLE);

        activity.findViewById(R.id.btnGraph).setVisibility(View.GONE);
        activity.findViewById(R.id.searchBarGraph).setVisibility(View.GONE);

        activity.findViewById(R.id.recentSearchesList).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.searchList).setVisibility(View.GONE);
    }

    /**
     * The count shown is whatever the caller passes; onQueryTextSubmit passes the size of the full
     * results, not the filtered list.
     */
    private void showSearchResults(int count) {
        activity.findViewById(R.id.searchAdvice).setVisibility(View.GONE);

        String titleCount = " (" + count + ")";
        ((TextView) activity.findViewById(R.id.searchTitle)).setText(activity.getString(R.string.results) + titleCount);
        activity.findViewById(R.id.btnGraph).setVisibility(View.VISIBLE);

        activity.findViewById(R.id.recentSearchesList).setVisibility(View.GONE);

        activity.findViewById(R.id.searchList).setVisibility(View.VISIBLE);
    }

    /**
     * Called both from the search field and from a tapped recent search. It hides the recent list
     * and shows a searching title until results arrive.
     */
    public void onQueryTextSubmit(final String query) {
        activity.findViewById(R.id.recentSearchesList).setVisibility(View.GONE);
        activity.findViewById(R.id.cleanRecentBtn).setVisibility(View.GONE);
        ((TextView) activity.findViewById(R.id.searchTitle)).setText(activity.getString(R.string.searching, query));

        activity.dataManager.findMessagesAsync(query, new DataManager.SearchListener() {
            @Override
            public void onMessageRetrieved(List<MessageEnriched> messages) {
                // Only a query with at least one result is added to the recent searches.
                if (messages.size() > 0)
                    recentSearchesAdapter.addSearchTerm(query);

                // Both lists are cleared before the new results are added, so nothing from an
                // earlier query remains.
                searchResultsAll.clear();
                searchResultsFiltered.clear();

                searchResultsAll.addAll(messages);
                searchResultsFiltered.addAll(messages);

                updateSearchResults();
                showSearchResults(searchResultsAll.size());
                // Counts are computed after the lists are filled and then pushed to the graph,
                // which keeps its current visibility.
                computeSearchStatistics(searchResultsAll);

                BarGraph searchBarGraph = activity.findViewById(R.id.searchBarGraph);
                searchBarGraph.update(yearsStats);
            }

            @Override
            public void showAdvice(String advice, boolean noResults) {
                ((TextView) activity.findViewById(R.id.searchAdvice)).setText(advice);
                // Orange when there are no results, light otherwise.
                activity.findViewById(R.id.searchAdvice).setBackgroundColor(
                        ContextCompat.getColor(activity, noResults ? R.color.anguera_orange : R.color.anguera_light));
                activity.findViewById(R.id.searchAdvice).setVisibility(View.VISIBLE);
            }

            // Each call adds one dot to the current title, so three calls add three dots; the
            // index is not used.
            @Override
            public void onMessageProcessing(int index) {
                ((TextView) activity.findViewById(R.id.searchTitle)).setText(((TextView) activity.findViewById(R.id.searchTitle)).getText() + ".");
            }
        });
    }

    /**
     * The results list shows the filtered list, not the full one.
     */
    private void updateSearchResults() {
        searchAdapter.loadMessages(searchResultsFiltered);
    }

    /**
     * Shows search layout page
     */
    public void showSearchPage() {
        // Reloads the stored history each time the page opens, so the recent list matches
        // Preferences.
        recentSearchesAdapter.loadData();
        showRecentSearches();

        activity.findViewById(R.id.searchLayout).setVisibility(View.VISIBLE);
    }
}
