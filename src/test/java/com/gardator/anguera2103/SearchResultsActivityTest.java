/*
 * Checks that SearchResultsActivity, built through Robolectric with an ACTION_SEARCH intent
 * carrying the query "peace", gets through setup without finishing itself.
 */
package com.gardator.anguera2103;

import static org.junit.Assert.assertFalse;

import android.app.SearchManager;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchResultsActivityTest extends AppTest {

    @Test
    public void startsOnASearchIntent() {
        Intent search = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "peace");

        SearchResultsActivity activity = Robolectric.buildActivity(SearchResultsActivity.class, search).setup().get();

        assertFalse(activity.isFinishing());
    }
}
