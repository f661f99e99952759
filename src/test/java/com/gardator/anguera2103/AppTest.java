package com.gardator.anguera2103;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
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
        site = MessagesSite.start(0);
    }

    @AfterClass
    public static void stopSite() {
        site.stop();
    }

    @Before
    public void pointAtSite() {
        Preferences.putString(Preferences.PREF_SERVER_URL, site.url());
    }

    /**
     * Robolectric keeps statics from one test to the next: the app's activity and preferences,
     * and the androidx.startup and WorkManager instances of the application that the test ends.
     */
    @After
    public void tearDown() throws Exception {
        if (controller != null && MainActivity.getInstance() == controller.get())
            controller.pause().stop().destroy();
        clearStatic(Preferences.class, "prefs");
        clearStatic(AppInitializer.class, "sInstance");
        clearStatic(WorkManagerImpl.class, "sDelegatedInstance");
        clearStatic(WorkManagerImpl.class, "sDefaultInstance");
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

    /**
     * Lets the main looper run what background work posts until the condition holds (10 s at most).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
