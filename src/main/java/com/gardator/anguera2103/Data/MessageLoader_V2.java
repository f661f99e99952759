package com.gardator.anguera2103.Data;

import com.gardator.MessageLoadTask;
import com.gardator.anguera2103.App;
import com.gardator.anguera2103.Network.NetworkUtils;
import com.gardator.anguera2103.OLD.DB.MessageLoader;
import com.gardator.anguera2103.R;

/**
 * Downloads years of messages into the store through MessageLoader.
 */
public class MessageLoader_V2 {

    /**
     * Downloads first..last on a thread, a toast per year; offline only a toast.
     */
    public static void downloadYears(DataManager dataManager, int first, int last) {
        if (!NetworkUtils.checkConnection()) {
            App.Toast(R.string.internet_not_connected);
            return;
        }

        // Offline, the check above returns before any thread starts.
        new Thread(new MessageLoadTask(dataManager, first, last, 0)).start();
    }

    /**
     * Downloads first..last on the calling thread.
     */
    public static void downloadYearRange(DataManager dataManager, int first, int last) {
        // Blocks until MessageLoader finishes. DataManager calls it from its worker, so the
        // queries queued after it see the stored years.
        MessageLoader.runDownloadYears(new MessageLoader(dataManager), first, last);
    }
}
