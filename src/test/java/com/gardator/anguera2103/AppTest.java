package com.gardator.anguera2103;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.gardator.anguera2103.Data.DB_V2.MessageEnriched;
import com.gardator.anguera2103.Data.DataManager;
import com.gardator.anguera2103.Data.MessageLoader_V2;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import site.MessagesSite;

/**
 * Runs the app under Robolectric against the stand-in site (stubs/site) on a free loopback port.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    protected static MessagesSite site;
    protected ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startSite() throws Exception {
        // Port 0 lets the system pick a free port, so test classes never clash over one.
        site = MessagesSite.start(0);
    }

    @AfterClass
    public static void stopSite() {
        site.stop();
    }

    @Before
    public void pointAtSite() {
        // Needed before every test, because tearDown clears the preferences.
        Preferences.putString(Preferences.PREF_SERVER_URL, site.url());
    }

    /**
     * Robolectric keeps statics from one test to the next: the app's activity and preferences,
     * and the androidx.startup and WorkManager instances of the application that the test ends.
     */
    @After
    public void tearDown() throws Exception {
        // Waits first, so that no background thread touches the activity or the statics after they
        // are destroyed or cleared.
        waitFor(AppTest::appThreadsDone);
        // Destroys the activity only if it is still the app's current instance.
        if (controller != null && MainActivity.getInstance() == controller.get())
            controller.pause().stop().destroy();
        clearStatic(Preferences.class, "prefs");
        // The fields are found by name. If a library renames one, NoSuchFieldException fails every
        // test here.
        clearStatic(AppInitializer.class, "sInstance");
        clearStatic(WorkManagerImpl.class, "sDelegatedInstance");
        clearStatic(WorkManagerImpl.class, "sDefaultInstance");
    }

    /**
     * True once no other thread runs the app's code, such as a download that the start began.
     */
    private static boolean appThreadsDone() {
        // The shared worker's idle thread shows only java.util.concurrent frames, so it counts as
        // done. It counts as busy only while it runs a task.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread())
                continue;
            for (StackTraceElement frame : thread.getValue())
                if (frame.getClassName().startsWith("com.gardator") || frame.getClassName().startsWith("com.zennotra"))
                    return false;
        }
        return true;
    }

    private static void clearStatic(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    protected MainActivity startMain() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        return controller.get();
    }

    protected static void setOffline() {
        ConnectivityManager cm = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // From now on the shadow reports no active network.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * From now on only this intent finds an activity, as on a device without the apps that the
     * app tries first.
     */
    protected static void onlyResolvable(Intent intent) {
        // With checkActivities on, starting an intent that nothing resolves fails instead of
        // passing silently.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        shadowOf(App.getContext().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The stored messages of the year, as the app's DataManager reads them.
     */
    protected static List<MessageEnriched> stored(DataManager dataManager, int year) {
        AtomicReference<List<MessageEnriched>> result = new AtomicReference<>();
        // False, so reading leaves the app's selected year as it was.
        dataManager.getMessagesByYearAsync(year, result::set, false);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    /**
     * The title shown in the list's row at position, or "" while the row is not laid out.
     */
    protected static String rowTitle(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString();
    }

    /**
     * The toolbar's navigation button: the drawer toggle, or the back arrow of a page.
     */
    protected static View backArrow(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                return toolbar.getChildAt(i);
        throw new AssertionError("no navigation button");
    }

    /**
     * Starts MainActivity, waits for the current year that it downloads, then stores the years
     * from first to last year from the site, as download all does.
     */
    protected MainActivity startWithPastYears(int first) throws InterruptedException {
        MainActivity activity = startMain();
        RecyclerView list = activity.findViewById(R.id.messagesList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // downloadYearRange blocks. The join waits for it, and settle then runs what it posted.
        Thread download = new Thread(() -> MessageLoader_V2.downloadYearRange(activity.dataManager, first, thisYear() - 1));
        download.start();
        download.join();
        settle();
        return activity;
    }

    protected static int thisYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Lets the main looper run what background work posts until the condition holds (10 s at most).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each pass advances the paused main looper's clock, so delayed posts run. The sleep
            // gives background threads real time to progress.
            pass(20);
        }
        // Runs what was posted just as the condition came true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the app's background work, then lets half a second pass for what it posts (the
     * year spinner's first selection loads the list again).
     */
    public static void settle() {
        waitFor(AppTest::appThreadsDone);
        // 25 passes of 20 ms make the half second.
        for (int i = 0; i < 25; i++)
            pass(20);
    }

    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
