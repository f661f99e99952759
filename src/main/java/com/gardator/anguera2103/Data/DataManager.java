package com.gardator.anguera2103.Data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import com.gardator.DispatchRunnable;
import com.gardator.anguera2103.App;
import com.gardator.anguera2103.Data.DB_V2.Message;
import com.gardator.anguera2103.Data.DB_V2.MessageEnriched;
import com.gardator.anguera2103.Network.AngueraNetworkRequest;
import com.gardator.anguera2103.Network.AsyncNetRequester;
import com.gardator.anguera2103.Network.NetworkUtils;
import com.gardator.anguera2103.OLD.DB.AppDatabase;
import com.gardator.anguera2103.Preferences;
import com.gardator.anguera2103.R;
import com.gardator.anguera2103.utils.MultiLanguage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the messages of the selected language from the store that MessageLoader fills, and
 * downloads them again on demand. Queries and downloads run one after another on a background
 * thread, so a query sees the downloads asked before it; listeners are called on the main looper.
 */
public class DataManager {
    private static final String TAG = "DataManager";

    public interface DataListener {
        /**
         * A null list means a download produced nothing.
         */
        void onMessageRetrieved(List<MessageEnriched> messages);
    }

    public interface SearchListener {
        void onMessageProcessing(int index);

        void onMessageRetrieved(List<MessageEnriched> messages);

        void showAdvice(String advice, boolean noResults);
    }

    public interface DownloadListener {
        void onYearDownloaded(int year);
    }

    /**
     * Both are static, so every DataManager shares one worker. Work queued from any instance runs
     * in the order it was asked.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    private final Context context;
    private final List<DownloadListener> downloadListeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile because the year is set on the calling thread and may be read on others. The
     * default is the current year in the device's time zone.
     */
    private volatile int selectedYear = Calendar.getInstance().get(Calendar.YEAR);

    public DataManager(Context context) {
        this.context = context;
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public void setSelectedYear(int year) {
        selectedYear = year;
    }

    public void addDownloadListener(DownloadListener listener) {
        downloadListeners.add(listener);
    }

    private interface Query {
        List<com.gardator.anguera2103.OLD.DB.Message> run(com.gardator.anguera2103.OLD.DB.MessageDAO dao);
    }

    /**
     * Runs a query on the selected language's store, on the calling thread.
     */
    private List<MessageEnriched> query(Query query) {
        // The language is read when the query runs on the worker, not when it was asked. A
        // language change in between applies to queries still waiting in the queue.
        String ln = MultiLanguage.getSelectedLanguage();
        AppDatabase db = AppDatabase.getInstance(context, ln);
        List<MessageEnriched> messages = new ArrayList<>();
        try {
            for (com.gardator.anguera2103.OLD.DB.Message stored : query.run(db.messageDao()))
                messages.add(new MessageEnriched(stored, ln));
        } finally {
            // Closed even when the query throws, because every call to getInstance opens the store
            // anew.
            db.close();
        }
        return messages;
    }

    private List<MessageEnriched> queryYear(int year) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Clears the current time of day, so both bounds fall exactly at midnight UTC. For a
        // common year, to - from is 365 × 86400 = 31536000.
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        long from = calendar.getTimeInMillis() / 1000;
        calendar.set(year + 1, Calendar.JANUARY, 1);
        long to = calendar.getTimeInMillis() / 1000;
        return query(dao -> dao.findByDate(from, to));
    }

    /**
     * Hands the listener the stored messages of the year, newest first; true also records the
     * year as the selected one.
     */
    public void getMessagesByYearAsync(int year, DataListener listener, boolean select) {
        // Set on the calling thread before queuing, so getSelectedYear returns the new year at
        // once.
        if (select)
            setSelectedYear(year);
        worker.execute(() -> {
            List<MessageEnriched> messages = queryYear(year);
            mainHandler.post(() -> listener.onMessageRetrieved(messages));
        });
    }

    /**
     * Downloads the year from the site into the store, hands the listener the year's messages
     * (null when the download produced nothing), then tells the download listeners the year.
     */
    public void forceDownloadMessagesByYear(int year, DataListener listener) {
        if (!NetworkUtils.checkConnection()) {
            App.Toast(R.string.internet_not_connected);
            mainHandler.post(new DispatchRunnable(listener, 4));
            return;
        }
        worker.execute(() -> {
            // Blocks the worker until the download ends, so the query after it, and any query
            // queued later, sees the new rows.
            MessageLoader_V2.downloadYearRange(this, year, year);
            List<MessageEnriched> messages = queryYear(year);
            // An empty year counts as nothing produced, even when the download itself went
            // through.
            if (messages.isEmpty()) {
                mainHandler.post(new DispatchRunnable(listener, 4));
                return;
            }
            mainHandler.post(() -> {
                listener.onMessageRetrieved(messages);
                // Download listeners hear of the year only after the listener has its messages,
                // and only when there were some.
                for (DownloadListener downloadListener : downloadListeners)
                    downloadListener.onYearDownloaded(year);
            });
        });
    }

    /**
     * Downloads the current year and returns its newest stored message, or null; runs on the
     * calling thread.
     */
    public Message downloadLastMessageSync() {
        if (!NetworkUtils.checkConnection())
            return null;
        // Runs on the calling thread, outside the worker's queue, so it is not ordered with queued
        // queries.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        MessageLoader_V2.downloadYearRange(this, year, year);
        // findLatest reads the whole store. When the download adds nothing, an older year's newest
        // message comes back.
        List<MessageEnriched> messages = query(dao -> dao.findLatest());
        return messages.isEmpty() ? null : messages.get(0);
    }

    /**
     * Hands the listener the stored messages among nos, a comma-separated list such as
     * "3001,3007"; numbers that are not stored are left out.
     */
    public void getMessagesByNosAsync(String nos, SearchListener listener) {
        // Parsed on the calling thread. A number that does not parse throws there, before anything
        // is queued. Empty entries, as in "3001,,3007,", are skipped.
        List<Integer> ids = new ArrayList<>();
        for (String no : nos.split(",")) {
            if (!no.trim().isEmpty())
                ids.add(Integer.parseInt(no.trim()));
        }
        worker.execute(() -> {
            List<MessageEnriched> messages = query(dao -> dao.findByIds(ids));
            mainHandler.post(() -> listener.onMessageRetrieved(messages));
        });
    }

    /**
     * Finds the stored messages whose title or text holds the query, ignoring case, and marks the
     * matches in their searchContent. Nothing found also gives the advice to download all
     * messages.
     */
    public void findMessagesAsync(String query, SearchListener listener) {
        worker.execute(() -> {
            // In the LIKE pattern, % and _ in the query act as wildcards, and the title is
            // searched too. The marking below matches the query literally, and only in the text.
            List<MessageEnriched> messages = query(dao -> dao.findByText("%" + query + "%"));
            Pattern match = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE);
            for (int i = 0; i < messages.size(); i++) {
                MessageEnriched message = messages.get(i);
                message.searchContent = markMatches(message.contentPlain, match);
                int index = i;
                // Each message's progress is posted before the whole list, so listeners see every
                // index before onMessageRetrieved.
                mainHandler.post(() -> listener.onMessageProcessing(index));
            }
            mainHandler.post(() -> {
                listener.onMessageRetrieved(messages);
                if (messages.isEmpty())
                    listener.showAdvice(App.getContext().getString(R.string.msg_download_all_messages), true);
            });
        });
    }

    /**
     * The text as HTML with each match in bold and colour
     */
    private static String markMatches(String text, Pattern match) {
        StringBuilder html = new StringBuilder();
        Matcher m = match.matcher(text);
        int end = 0;
        // Only the text between matches and the matched text itself are escaped, so the inserted
        // tags stay markup. An empty query matches at every position and puts an empty mark
        // between each character.
        while (m.find()) {
            html.append(Html.escapeHtml(text.substring(end, m.start())))
                    .append("<b><font color=\"#d2691e\">").append(Html.escapeHtml(m.group())).append("</font></b>");
            end = m.end();
        }
        return html.append(Html.escapeHtml(text.substring(end))).toString();
    }

    /**
     * Sends the report to the site on its own thread; the site's answer shows as a toast.
     */
    public void reportWrongMessage(MessageEnriched message) {
        // Runs on a new thread rather than the worker, so the report never waits behind queued
        // queries.
        new Thread(new DispatchRunnable(message, 3)).start();
    }

    public static void sendWrongMessageReport(Message message) {
        Map<String, String> params = new HashMap<>();
        params.put("no", String.valueOf(message.no));
        params.put("ln", message.ln);
        String url = Preferences.getServerUrl() + "report/";
        AngueraNetworkRequest.post((status, response) -> {
            // Any status other than SC_OK shows nothing.
            if (status == AsyncNetRequester.SC_OK)
                App.Toast(R.string.thanks_feedback);
        }, url, params);
    }

    public static void notifyEmptyResult(DataListener listener) {
        // Null rather than an empty list is the DataListener's sign that a download produced
        // nothing.
        listener.onMessageRetrieved(null);
    }
}
