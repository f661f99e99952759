/*
 * RecyclerView adapter that lists recent search queries, newest first, and stores that list in
 * Preferences under SearchManager's key. Tapping a row resubmits its query through the
 * SearchManager given to the constructor. addSearchTerm and clear change the list and write it
 * back at once. loadData replaces the list with the stored copy, which SearchManager calls in
 * showSearchPage before showing the page.
 */
package com.gardator.anguera2103.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardator.anguera2103.Preferences;
import com.gardator.anguera2103.R;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchesAdapter extends RecyclerView.Adapter<RecentSearchesAdapter.SearchTermViewHolder> {
    private static final String TAG = "RecentSearchesAdapter";
    private volatile SearchManager searchManager;
    /**
     * Ordered newest first. loadData swaps in a new list object, which is why this field is not
     * final.
     */
    private volatile List<String> mDataset;

    @Override
    public void onBindViewHolder(@NonNull final SearchTermViewHolder holder, final int position) {
        final String searchQuery = mDataset.get(position);

        holder.mTitle.setText(searchQuery);

        // The listener is set again on every bind because holders are recycled; it captures the
        // query text, not the position.
        holder.mTitle.setOnClickListener(view -> onItemClick(searchQuery, view));
    }

    @NonNull
    @Override
    public SearchTermViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recent_search_item, parent, false);
        return new SearchTermViewHolder(v);
    }

    /**
     * The list stays empty until loadData reads the stored history.
     */
    public RecentSearchesAdapter(SearchManager searchManager) {
        this.searchManager = searchManager;
        this.mDataset = new ArrayList<>();
    }

    private void onItemClick(String data, View view) {
        searchManager.onQueryTextSubmit(data);
    }

    public static class SearchTermViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitle;

        public SearchTermViewHolder( View itemView ) {
            super( itemView );

            mTitle = itemView.findViewById(R.id.title);
        }
    }

    public void addSearchTerm(String searchQuery) {
        // Removing before inserting moves an existing term to the top instead of duplicating it;
        // for example adding "a" to [b, a, c] gives [a, b, c].
        mDataset.remove(searchQuery);
        mDataset.add(0, searchQuery);

        notifyDataSetChanged();

        // Saved after every change, so the stored history matches what is shown.
        Preferences.putObject(SearchManager.PREF_LASTSEARCHES_KEY, mDataset);
    }

    public void clear() {
        mDataset.clear();
        notifyDataSetChanged();

        Preferences.putObject(SearchManager.PREF_LASTSEARCHES_KEY, mDataset);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public void loadData() {
        notifyItemRangeRemoved(0, mDataset.size());
        mDataset.clear();

        // Unchecked cast of the stored object. A null result, when nothing is stored, is replaced
        // by an empty list just below.
        mDataset = (List<String>) Preferences.getObject(SearchManager.PREF_LASTSEARCHES_KEY);

        if (mDataset == null) {
            mDataset = new ArrayList<>();
        }

        notifyDataSetChanged();
    }
}
