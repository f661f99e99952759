/*
 * Application subclass that keeps itself in a static singleton from attachBaseContext onward, so
 * static helpers work anywhere and fall back to defaults when it is absent. It holds a lifecycle
 * status and a listener list: setStatus turns each status into an EventListener code and notifies
 * every listener, and the closing status also broadcasts a restart intent and clears the list.
 * onCreate stores the application context, builds the language helper, reads version info, starts
 * DataUpdateManager work and registers a connectivity receiver. Toast helpers build and show
 * toasts on the main looper.
 */
package com.gardator.anguera2103;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.gardator.anguera2103.Tests.autostart.MyBroadcastReceiver;
import com.gardator.anguera2103.utils.MultiLanguage;
import com.zennotra.Valtorta.Tests.Updater.DataUpdateManager;

import java.util.ArrayList;
import java.util.List;

public class App extends MultiDexApplication {
    static int i;
    public static final int APP_STATUS_INIT=0;
    public static final int APP_STATUS_RUNNING =1;
    public static final int APP_STATUS_PAUSED =2;
    /**
     * Volatile, so a status written by setStatus on one thread is seen by getStatus on another;
     * starts at APP_STATUS_INIT.
     */
    private volatile int app_status=APP_STATUS_INIT;
    private static final String TAG = "App";

    /**
     * Null until attachBaseContext runs; while null, the static helpers return CLOSING, 0 or "",
     * or do nothing.
     */
    private static         App mInstance;
    /**
     * Set in onCreate, so getContext returns null and getResourceStringID returns 0 before then.
     */
    private static Context context;
    /**
     * Last toast built; a still-visible one is cancelled before the next is shown so messages do
     * not queue.
     */
    private static Toast toast;
    public String versionName;

    private MultiLanguage multiLanguage;
    public int versionCode;
    public GenericFileProvider gfp;

    public static final int APP_STATUS_CLOSING = 3;


    /**
     * Notified in insertion order; duplicates are allowed, and ArrayList.remove drops only the
     * first match.
     */
    private List<EventListener> listeners = new ArrayList<EventListener>();
    public static void addListener(EventListener el) {
        if (mInstance==null) return;
        mInstance.listeners.add(el);
    }
    public static void removeListener(EventListener from) {
        if (mInstance==null) return;
        mInstance.listeners.remove(from);
    }

    /**
     * A missing instance reads as closing, so callers treat an absent application as shutting
     * down.
     */
    public static int getStatus() {
        if (mInstance==null) return APP_STATUS_CLOSING;
        return mInstance.app_status;
    }

    /**
     * The status is stored before notifying, so listeners calling getStatus see the new value.
     * Example: setStatus(APP_STATUS_PAUSED) stores 2 and sends 304; a status outside 0 to 3 sends
     * 0.
     */
    public static void setStatus(int status) {
        if (mInstance==null) return;
        mInstance.app_status=status;
        int eventId=0;
        switch (mInstance.app_status) {
            case APP_STATUS_INIT: {
                eventId=EventListener.EVENT_APP_STARTED;
                break;
            }
            case APP_STATUS_RUNNING: {
                eventId=EventListener.EVENT_APP_RESUME;
                break;
            }
            case APP_STATUS_PAUSED : {
                eventId=EventListener.EVENT_APP_PAUSE;
                break;
            }
            case APP_STATUS_CLOSING: {
                eventId=EventListener.EVENT_APP_DESTROY;
                break;
            }
        }

        for (EventListener el : mInstance.listeners) el.notify_event(eventId);

        // Runs only after all listeners have seen EVENT_APP_DESTROY, because onAppDestroyed clears
        // the list.
        if (eventId==EventListener.EVENT_APP_DESTROY) mInstance.onAppDestroyed();

    }



    /**
     * True both with no instance and with status 3.
     */
    public static boolean isDestroyedOrClosing() {
        if (mInstance==null) return true;
        return (mInstance.app_status==APP_STATUS_CLOSING);
    }

    public static int getVersionCode() {
        if (mInstance!=null)
            return mInstance.versionCode;
        return 0;
    }

    public static  String getVersionName() {
        if (mInstance!=null)
            return mInstance.versionName;
        return "";
    }

    public static
    void keepScreenOn(View v) {
        v.setKeepScreenOn(true);
    }


    /**
     * getIdentifier gives 0 for a name with no string resource, and then no toast is shown.
     */
    public static void ToastIfResourceName(String resName) {
        int id=getResourceStringID(resName);
        if (id>0) Toast(id);
    }

    /**
     * Needs onCreate to have run, since the resources come from getContext.
     */
    public static void Toast(int id) {

        Toast(getContext().getResources().getString(id));
    }

    /**
     * formatArgs fill the format specifiers of the string resource.
     */
    public static void Toast(int id,Object... formatArgs) {

        Toast(getContext().getResources().getString(id,formatArgs));
    }

    /**
     * Does nothing without a MainActivity instance; posting to the main looper lets callers use
     * any thread. On the first call there is no toast yet, so reading its view throws and the
     * catch branch builds one.
     */
    public static void Toast(String s) {
        MainActivity ma=MainActivity.getInstance();
        if (ma==null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {

                if (toast.getView().isShown()) {
                    toast.cancel();
                }
                toast= Toast.makeText(MainActivity.getInstance(),s, Toast.LENGTH_SHORT);
            } catch (Exception e) {
                if (mInstance==null) return;
                toast= Toast.makeText(MainActivity.getInstance(),s, Toast.LENGTH_SHORT);
            }
            // getView can return null, and then the default toast look is kept.
            View view = toast.getView();
            if (view != null) {
                view.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
                TextView text = view.findViewById(android.R.id.message);
                text.setTextColor(Color.WHITE);
            }
            toast.show();
        });
    }

    public static String getApplicationID() {
        if (mInstance!=null)
            return mInstance.getPackageName();
        return "";
    }
    public static int getResourceStringID(String resName) {
        if (context==null) return 0;
        return context.getResources().getIdentifier(resName,"string",context.getPackageName());
    }

    MyBroadcastReceiver myBroadcastReceiver;
    /**
     * Registers only on API 23 and above; myBroadcastReceiver must already be set, as onCreate
     * does just before calling this.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(myBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static Context getContext() {
        return context;
    }
    /**
     * Valid only after onCreate has built multiLanguage.
     */
    public static MultiLanguage getLocalManageUtil() {
        return mInstance.multiLanguage;
    }

    /**
     * Has effect only on API 33 and above; earlier versions skip it.
     */
    private void updateAppLocales(LocaleList localeList) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LocaleManager localeManager = getSystemService(LocaleManager.class);
            localeManager.setApplicationLocales(localeList);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void attachBaseContext(Context base) {
        // Set before anything else so static helpers see the instance even before onCreate;
        // MultiDex.install follows super so the base context exists.
        mInstance = this;
        super.attachBaseContext(base);
        MultiDex.install(this);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    public static
    boolean isMyServiceRunning(Context context,Class<?> anyService) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by fully qualified class name against every running service the system reports.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (anyService.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {

        App.i=0;
        super.onCreate();
        // Taken after super.onCreate so it is the application context, used by the static helpers.
        context = getApplicationContext();

        if (gfp==null)  gfp=new GenericFileProvider();
        multiLanguage= new MultiLanguage(context);

        MultiLanguage.setApplicationLanguage(this);

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo( getPackageName(), 0 );
            versionName= pInfo.versionName;
            versionCode= pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Reading this app's own package info failing aborts startup.
            throw new RuntimeException(e);
        }
        DataUpdateManager dum=new DataUpdateManager();
        dum.initWork(this);



        myBroadcastReceiver = new MyBroadcastReceiver();
        registerNetworkBroadcastForNougat();

        dum=new DataUpdateManager();
        dum.initWork(context);

    }

    Intent mServiceIntent;

    /**
     * Reached only from setStatus after all listeners saw the destroy event.
     */
    private void onAppDestroyed() {

        Intent broadcastIntent = new Intent();
        // The explicit class makes the broadcast go to MyBroadcastReceiver with this action.
        broadcastIntent.setAction("restartservice1");
        broadcastIntent.setClass(this, MyBroadcastReceiver.class);
        this.sendBroadcast(broadcastIntent);
        mInstance.listeners.clear();

    }

}
