/*
 * Checks both ways of getting an ActivityMainBinding: inflate from a LayoutInflater, and bind to
 * an already inflated activity_main view. In each case the root must be the drawerLayout field,
 * and navView must be the same view that the nav_view id finds.
 */
package com.gardator.anguera2103.databinding;

import static org.junit.Assert.assertSame;

import android.view.View;

import com.gardator.anguera2103.AppTest;
import com.gardator.anguera2103.MainActivity;
import com.gardator.anguera2103.R;

import org.junit.Test;

public class ActivityMainBindingTest extends AppTest {

    @Test
    public void inflateAndBindGiveTheDrawerAndTheNavigationView() {
        MainActivity activity = startMain();

        ActivityMainBinding inflated = ActivityMainBinding.inflate(activity.getLayoutInflater());
        assertSame(inflated.getRoot(), inflated.drawerLayout);
        assertSame(inflated.drawerLayout.findViewById(R.id.nav_view), inflated.navView);

        View root = activity.getLayoutInflater().inflate(R.layout.activity_main, null);
        ActivityMainBinding bound = ActivityMainBinding.bind(root);
        assertSame(root, bound.drawerLayout);
        assertSame(root.findViewById(R.id.nav_view), bound.navView);
    }
}
