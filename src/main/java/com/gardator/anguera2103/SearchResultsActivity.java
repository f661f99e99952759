/*
 * Activity that reads the search query from ACTION_SEARCH intents, both at creation and when a new
 * intent arrives, and applies the app language on creation.
 */
package com.gardator.anguera2103;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;

import com.gardator.anguera2103.utils.MultiLanguage;

public class SearchResultsActivity extends Activity {

    private static final String TAG = "SearchResultsActivity";

    private void handleIntent(Intent intent) {

        // Intents with any other action are passed over without reading extras.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        handleIntent(getIntent());
        super.onCreate(savedInstanceState);
        MultiLanguage.setApplicationLanguage(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        handleIntent(intent);
    }
}
