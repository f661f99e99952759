/*
 * Drives the messages map from the extra-content page: it checks the marker icons for each type,
 * taps markers, and reads the results list. openMap must run first because it sets the activity
 * and map fields that the helpers read. tap turns a marker's geographic position into pixels,
 * sends a down and an up touch there, then waits until the toolbar title shows the place before
 * returning how many messages are listed for it.
 */
package com.gardator.anguera2103.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.gardator.anguera2103.AppTest;
import com.gardator.anguera2103.MainActivity;
import com.gardator.anguera2103.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class MapTest extends AppTest {
    private MainActivity activity;
    private MapView map;

    private void openMap() throws Exception {
        // Last year is stored as well, so the map's places can match messages from more than one
        // year.
        activity = startWithPastYears(thisYear() - 1);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_extra_content, 0);
        activity.findViewById(R.id.messages_map).performClick();
        map = activity.findViewById(R.id.mapview);
        // Until the map has been laid out its width is 0, and a zero-sized bitmap could not be
        // created for the draw below.
        waitFor(() -> map.getWidth() > 0);
        // Draws the map once onto an off-screen bitmap of its own size, so it has rendered before
        // marker positions are projected to pixels.
        map.draw(new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private List<Marker> markers() {
        // Collects only the Marker overlays, in overlay order, which the icon check relies on to
        // match types 0 to 5.
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : map.getOverlays())
            if (overlay instanceof Marker)
                markers.add((Marker) overlay);
        return markers;
    }

    private String title() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    private int tap(String place) {
        // Takes the first marker with this exact title; get() throws if no marker has it.
        Marker marker = markers().stream().filter(m -> place.equals(m.getTitle())).findFirst().get();
        Point at = map.getProjection().toPixels(marker.getPosition(), null);
        long now = SystemClock.uptimeMillis();
        // The down and up events share one point and are 50 ms apart, so together they form a tap
        // rather than a drag.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        // Advances the main looper clock by 400 ms so tap handling that is posted with a delay
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitFor(() -> place.equals(title()));
        settle();
        return ((RecyclerView) activity.findViewById(R.id.mapResultsList)).getAdapter().getItemCount();
    }

    @Test
    public void markersHaveTheirTypeIconsAndATapListsThePlace() throws Exception {
        openMap();
        assertEquals(activity.getString(R.string.messages_map_title), title());
        // Icon resource ids indexed by marker type, in the order the markers sit on the map.
        int[] icons = {R.drawable.baseline_location_on_24, R.drawable.ic_baseline_area_24,
                R.drawable.ic_baseline_location_quest_24, R.drawable.ic_baseline_not_listed_location_24,
                R.drawable.ic_baseline_star_24, R.drawable.ic_baseline_continent_24};
        List<Marker> markers = markers();
        assertEquals(6, markers.size());
        for (int type = 0; type < 6; type++)
            assertEquals(icons[type], shadowOf(markers.get(type).getIcon()).getCreatedFromResId());

        // Two messages are stored for this place across the loaded years.
        assertEquals(2, tap("First place"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mapResultsLayout).getVisibility());

        // The back arrow leaves the place view: the title returns to the map title and the results
        // panel is hidden.
        backArrow(activity).performClick();
        waitFor(() -> activity.getString(R.string.messages_map_title).equals(title()));
        assertEquals(View.GONE, activity.findViewById(R.id.mapResultsLayout).getVisibility());
    }

    @Test
    public void aPlaceWhoseMessagesAreNotStoredListsNothing() throws Exception {
        openMap();

        // The marker is still drawn, but no stored message belongs to it, so the results list
        // stays empty.
        assertEquals(0, tap("Unknown place"));
    }
}
