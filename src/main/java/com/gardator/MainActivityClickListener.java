/*
 * Click listener that routes each click, with the clicked view, to one of seven static
 * MainActivity helpers picked by the kind fixed at construction, always passing the stored
 * activity.
 */
package com.gardator;

import android.view.View;

import com.gardator.anguera2103.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public MainActivityClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 5 each select one helper, from the home screen to the links toggle; any other
        // value, negative included, runs callMapResultsBack.
        switch (kind) {
            case 0:
                MainActivity.callShowHomeScreen(activity, view);
                break;
            case 1:
                MainActivity.callOpenExorcismContent(activity, view);
                break;
            case 2:
                MainActivity.callOpenConsecrationContent(activity, view);
                break;
            case 3:
                MainActivity.callShowMapPage(activity, view);
                break;
            case 4:
                MainActivity.callOpenMessage458(activity, view);
                break;
            case 5:
                MainActivity.callToggleLinksContent(activity, view);
                break;
            default:
                MainActivity.callMapResultsBack(activity, view);
        }
    }

}
