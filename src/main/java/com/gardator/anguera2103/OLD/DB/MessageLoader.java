/*
 * Downloads yearly message listing pages from the configured server for the selected language and
 * stores new messages in that language's database. downloadYears and syncData check connectivity,
 * then hand work to task objects on new threads, while the static runDownloadYears and runSyncData
 * forward to the private download methods. Both download methods fetch a page with Jsoup and pass
 * it to processPage. processPage scrapes message links, titles and texts, pairs them by position,
 * inserts unknown IDs with a timestamp parsed from the title and records the last sync time.
 */
package com.gardator.anguera2103.OLD.DB;

import com.gardator.DispatchRunnable;
import com.gardator.MessageLoadTask;
import com.gardator.anguera2103.App;
import com.gardator.anguera2103.Data.DataManager;
import com.gardator.anguera2103.MainActivity;
import com.gardator.anguera2103.Network.NetworkUtils;
import com.gardator.anguera2103.Preferences;
import com.gardator.anguera2103.R;
import com.gardator.anguera2103.utils.MultiLanguage;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MessageLoader {
    private static final String TAG = "MessageLoader";
    private volatile DataManager dataManager;

    /**
     * Static entry points that take the loader as an argument and forward to the private download
     * methods, so code holding an instance can start either download path.
     */
    public static void runSyncData(MessageLoader container) { container.downloadCurrentYear(); }
    public static void runDownloadYears(MessageLoader container, int first, int last) {
        container.downloadYearRange(first, last);
    }

    /**
     * Fixed mobile-browser user agent sent with every Jsoup request in both download methods.
     */
    private String userAgent = "Mozilla/5.0 (Linux; Android 8.0.0; SM-G960F Build/R16NW) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/62.0.3202.84 Mobile Safari/537.36";

    public MessageLoader(DataManager dataAccess) {
        dataManager = dataAccess;
    }

    /**
     * Método para extrair o ID da mensagem do link
     * @param txt o link do site
     * @return o número do link
     */
    public static int getIDFromLink(String txt) {
        // Strips every non-digit, so "/xx/mensagens/123/" gives "123"; a link with no digits gives
        // an empty string, and a digit run beyond int range also fails to parse, both ending as
        // -1.
        String id = txt.replaceAll("[^0-9]","");
        int mid = -1;
        try { mid= Integer.parseInt(id); } catch (Exception e) {}
        return mid;
    }

    /**
     * Método que dispara o download de mensagens de uma determinado ano
     * @param currentYear
     * @param finalYear
     */
    private void downloadYearRange(int currentYear, int finalYear) {
        try {
            Document doc;
            int languageNo = MultiLanguage.getSelectedLanguageNo();
            // Retry budget for the loop: an IOException spends one attempt and repeats the same
            // year by stepping currentYear back before the increment at the end. When the budget
            // reaches 0, a failure toast is shown, the budget resets to 3 and the loop moves on to
            // the next year.
            int retries = 3;
            String sURL = "";
            // The range is inclusive of both ends, and a year of 0 stops the loop at once.
            while (currentYear <= finalYear && currentYear != 0) {
                // Checked before each year so an app shutdown ends the range early.
                if (App.isDestroyedOrClosing()) return;

                App.Toast(R.string.downloading_year, currentYear);

                sURL = Preferences.getServerUrl() + MultiLanguage.getLanguageFromNo(languageNo) + "/mensagens/ano/" + currentYear + "/";

                try {
                    // ignoreHttpErrors makes non-2xx replies return a response instead of
                    // throwing, so a missing year page is skipped without using a retry; only
                    // network errors such as the 10-second timeout reach the catch.
                    Connection.Response response = Jsoup.connect(sURL)
                            .userAgent(userAgent)
                            .timeout(10000)
                            .ignoreHttpErrors(true)
                            .execute();

                    if (response.statusCode() == HttpURLConnection.HTTP_OK) {
                        doc = response.parse();
                        processPage(doc, languageNo);
                    }
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                    retries--;
                    if (retries <= 0) {
                        App.Toast(R.string.downloading_year_failed, currentYear);
                        retries = 3;
                    } else
                        currentYear--;
                }
                currentYear++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            App.Toast(R.string.downloading_year_failed, currentYear);
        }
    }

    /**
     * Makes a single attempt for the device's current calendar year, with no retry; failures are
     * only logged.
     */
    private void downloadCurrentYear() {
        try {
            Document doc;
            int languageNo = MultiLanguage.getSelectedLanguageNo();
            String sURL = "";
            try {
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                App.Toast(R.string.downloading_year, currentYear);

                sURL = Preferences.getServerUrl() + MultiLanguage.getLanguageFromNo(languageNo) + "/mensagens/ano/" + currentYear + "/";

                Connection.Response response = Jsoup.connect(sURL)
                        .userAgent(userAgent)
                        .timeout(10000)
                        .ignoreHttpErrors(true)
                        .execute();

                if (response.statusCode() == HttpURLConnection.HTTP_OK) {
                    doc = response.parse();
                    processPage(doc, languageNo);
                }
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroy() {
    }

    /**
     * When offline this only shows a toast; otherwise the range goes to a MessageLoadTask on a new
     * thread, so the caller is not blocked.
     */
    public void downloadYears(int currentYear, int finalYear) {
        if (!NetworkUtils.checkConnection()) {
            App.Toast(R.string.internet_not_connected);
            return;
        }

        MessageLoadTask mlt = new MessageLoadTask(this, currentYear, finalYear, 1);

        new Thread(mlt).start();
    }

    public long getDateFromTitle(String s, int languageNo) {
        try {
            // descobre a data da mensagem
            String pattern;
            // The language number selects how the numeric date is read: 11, 12 and 15 year-first,
            // 3 month-first, all others day-first.
            if (languageNo == 11 || languageNo == 12 || languageNo == 15)
                pattern = "yyyy/MM/dd";
            else if (languageNo == 3)
                pattern = "MM/dd/yyyy";
            else
                pattern = "dd/MM/yyyy";

            DateFormat formatter = new SimpleDateFormat(pattern);
            // Parsed in UTC, so "05/03/2021" read as dd/MM/yyyy gives 2021-03-05 00:00 UTC,
            // returned as 1614902400 seconds.
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Dots and dashes become slashes so "05.03.2021" and "05-03-2021" match the same
            // regex.
            s = s.replace(".", "/").replace("-", "/");

            // The regex accepts a leading or a trailing four-digit year, such as "2021/03/05" or
            // "05/03/2021"; the pattern above decides how the match is read.
            Pattern fmt = Pattern.compile("(\\d{4}/\\d{1,2}/\\d{1,2}|\\d{1,2}/\\d{1,2}/\\d{4})", Pattern.CASE_INSENSITIVE);
            Matcher m = fmt.matcher(s);
            // The first match that parses wins. A ParseException on any match leaves the loop, and
            // the method returns 0, as it does when nothing matches.
            while (m.find()) {
                Date date = formatter.parse(m.group(1));
                if (date != null) {
                    return date.getTime() / 1000;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void processPage(Document doc, int languageNo) throws IOException {
        if (App.isDestroyedOrClosing()) return;

        // Anchors, titles and texts are collected from the whole page independently and matched by
        // index later.
        Elements postings = doc.getElementsByTag("a"), dateEl, textEl;
        dateEl = doc.getElementsByClass("titulo_mensagem");
        textEl = doc.getElementsByClass("texto_mensagem");

        // With no anchors the method returns before opening the database, so the last-sync time is
        // not updated.
        if (postings.isEmpty())
            return;

        String sLanguage = "/" + MultiLanguage.getLanguageFromNo(languageNo) + "/";

        List<String> links = new ArrayList<String>();
        List<String> dates = new ArrayList<String>();
        List<String> texts = new ArrayList<String>();

        Set<String> seen = new HashSet<String>();

        String title;
        for (Element link : postings) {
            title = link.attr("href");

            // Keeps only hrefs under the language's messages path that carry a numeric ID; the set
            // drops repeated links while the list keeps first-seen order.
            if (!title.startsWith(sLanguage + "mensagens/")) {
                continue;
            }
            if (getIDFromLink(title) == -1) continue;

            if (!seen.add(title)) continue;
            links.add(title);
        }

        for (String date : dateEl.eachText()) {
            // Titles shorter than 15 characters are dropped, which shifts the pairing of every
            // later title with links and texts.
            if (date.length() < 15)
                continue;
            dates.add(date);
        }

        for (String text : textEl.eachText()) {
            texts.add(text);
        }

        AppDatabase db = AppDatabase.getInstance(MainActivity.getInstance(), MultiLanguage.getLanguageFromNo(languageNo));
        MessageDAO messageDao = db.messageDao();
        int id;
        // Links, dates and texts are paired by position, as far as the shortest list goes.
        for (int i=0; i<links.size() && i<dates.size() && i<texts.size(); i++) {
            id = getIDFromLink(links.get(i));
            // Existing IDs are skipped, so downloading a year again only adds new messages. The
            // argument list assigns the date string to title first, so the same string is both
            // parsed into the timestamp and stored as the title.
            if (messageDao.findById(id) == null)
                messageDao.insertAll(new Message(id
                        , getDateFromTitle(title = dates.get(i), languageNo)
                        , title
                        , texts.get(i)));
        }

        db.close();

        // Reached only after a page was processed; stored in seconds.
        Preferences.putLong(Preferences.PREF_LAST_SYNC_TIMESTAMP, System.currentTimeMillis()/1000L);
    }

    public void syncData() {
        if (!NetworkUtils.checkConnection()) {
            App.Toast(R.string.internet_not_connected);
            return;
        }

        // The sync runs on a new thread through a DispatchRunnable and, like downloadYears, is
        // skipped with a toast when offline.
        DispatchRunnable mlt = new DispatchRunnable(this, 5);
        new Thread(mlt).start();
    }
}
