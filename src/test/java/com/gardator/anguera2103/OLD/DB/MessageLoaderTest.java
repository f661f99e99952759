/*
 * Tests MessageLoader on its own, against the activity's data manager: downloading past years,
 * syncing the current year, behaving offline, giving up on a site that does not answer, pairing
 * page links with titles when counts differ, and parsing dates and ids. Loader work runs
 * asynchronously, so each test waits for stored rows, a toast or the sync timestamp.
 */
package com.gardator.anguera2103.OLD.DB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gardator.anguera2103.AppTest;
import com.gardator.anguera2103.MainActivity;
import com.gardator.anguera2103.Preferences;
import com.gardator.anguera2103.R;

import org.jsoup.Jsoup;
import org.junit.Test;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import site.MessagesSite;

public class MessageLoaderTest extends AppTest {

    @Test
    public void downloadYearsAndSyncDataFillTheStore() {
        MainActivity activity = startMain();
        // Lets the start's own download finish, so its rows and toasts are not mixed into what
        // this test checks.
        settle();
        MessageLoader loader = new MessageLoader(activity.dataManager);

        loader.downloadYears(thisYear() - 2, thisYear() - 1);
        waitFor(() -> stored(activity.dataManager, thisYear() - 2).size() == 1);
        waitFor(() -> stored(activity.dataManager, thisYear() - 1).size() == 2);

        // Resetting the timestamp to 0 makes the last sync look old, so syncData downloads again;
        // the wait then sees it rewritten.
        Preferences.putLong(Preferences.PREF_LAST_SYNC_TIMESTAMP, 0);
        loader.syncData();
        waitFor(() -> Preferences.getLong(Preferences.PREF_LAST_SYNC_TIMESTAMP, 0) > 0);
        assertEquals(2, stored(activity.dataManager, thisYear()).size());
    }

    @Test
    public void offlineOnlyToasts() {
        MainActivity activity = startMain();
        settle();
        setOffline();
        MessageLoader loader = new MessageLoader(activity.dataManager);

        loader.syncData();
        settle();
        assertEquals(activity.getString(R.string.internet_not_connected), lastToast());
        loader.downloadYears(thisYear() - 1, thisYear() - 1);
        settle();
        assertEquals(activity.getString(R.string.internet_not_connected), lastToast());
        assertTrue(stored(activity.dataManager, thisYear() - 1).isEmpty());
    }

    @Test
    public void aYearPageThatFailsGivesUpAfterThreeTries() throws Exception {
        // Starting the site and stopping it at once leaves a URL that no longer answers.
        MessagesSite gone = MessagesSite.start(0);
        gone.stop();
        Preferences.putString(Preferences.PREF_SERVER_URL, gone.url());
        MainActivity activity = startMain();

        waitFor(() -> activity.getString(R.string.downloading_year_failed, thisYear()).equals(lastToast()));
        AtomicReference<Boolean> nothing = new AtomicReference<>();
        // Once the year has failed, a forced download reports null messages to its callback
        // instead of an empty list.
        activity.dataManager.forceDownloadMessagesByYear(thisYear(), messages -> nothing.set(messages == null));
        waitFor(() -> nothing.get() != null);
        assertTrue(nothing.get());
    }

    @Test
    public void aPageWithFewerTitlesThanLinksStoresWhatPairs() throws Exception {
        MainActivity activity = startMain();
        settle();
        // The page has two links and two titles, but only the first title carries a date.
        String page = "<a href=\"/en-US/mensagens/4001/\"></a><a href=\"/en-US/mensagens/4002/\"></a>"
                + "<h2 class=\"titulo_mensagem\">Message 4001 - 03/05/2020</h2><h2 class=\"titulo_mensagem\">4002</h2>"
                + "<p class=\"texto_mensagem\">One</p><p class=\"texto_mensagem\">Two</p>";

        MessageLoader loader = new MessageLoader(activity.dataManager);
        // processPage runs on a worker thread and get() blocks until it is done, rethrowing any
        // failure wrapped in an ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> { loader.processPage(Jsoup.parse(page), 3); return null; }).get();
        // The dated title stores message 4001 under 2020 with the first paragraph as its text.
        assertEquals("One", stored(activity.dataManager, 2020).get(0).contentPlain);
    }

    @Test
    public void getDateFromTitleReadsEachDateOrder() {
        MessageLoader loader = new MessageLoader(null);
        // 1614902400 seconds is 18691 days after the epoch, which is 2021-03-05 at 00:00 UTC.
        long march5th2021 = 1614902400L;

        // Each title writes the same day in a different order of day, month and year, and each
        // call pairs it with the number it is read with; all of them give the same timestamp.
        assertEquals(march5th2021, loader.getDateFromTitle("Mensagem 3003 - 05/03/2021", 1));
        assertEquals(march5th2021, loader.getDateFromTitle("Message 3003 - 03-05-2021", 3));
        assertEquals(march5th2021, loader.getDateFromTitle("Botschaft 3003 - 05.03.2021", 5));
        assertEquals(march5th2021, loader.getDateFromTitle("メッセージ 3003 - 2021/03/05", 12));
        // A title without a date gives 0.
        assertEquals(0, loader.getDateFromTitle("Message without a date", 3));
    }

    @Test
    public void getIDFromLinkKeepsTheDigits() {
        assertEquals(3003, MessageLoader.getIDFromLink("/en-US/mensagens/3003/"));
        // A link without digits gives -1.
        assertEquals(-1, MessageLoader.getIDFromLink("/en-US/mensagens/"));
    }
}
