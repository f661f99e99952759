package com.gardator.anguera2103.Data.DB_V2;

import android.text.Html;

import com.gardator.anguera2103.utils.MultiLanguage;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * A stored message as the screens show it: content is the text as HTML, contentPlain the text
 * itself; year follows from the stored date and ln is the language tag of the store it came from.
 */
public class Message {
    public int no;
    public int year;
    public String ln;
    public String title;
    public long date;
    public String content;
    public String contentPlain;

    public Message(com.gardator.anguera2103.OLD.DB.Message stored, String ln) {
        this.no = stored.id;
        this.date = stored.date;
        this.title = stored.title;
        this.ln = ln;
        this.contentPlain = stored.text;
        // Escaped so that markup characters in the stored text show as written when content is
        // rendered as HTML.
        this.content = Html.escapeHtml(stored.text);

        // The date is in seconds and set at midnight UTC, so it is read in UTC. In a zone west of
        // UTC, a message dated the first of January would otherwise count in the year before.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(date * 1000);
        this.year = calendar.get(Calendar.YEAR);
    }

    public String getFormattedTitle() {
        return title;
    }

    /**
     * The stored date in the selected language's long form, e.g. "March 5, 2021"
     */
    public String getFormattedDate() {
        DateFormat format = DateFormat.getDateInstance(DateFormat.LONG, MultiLanguage.getSelectedLocale());
        // Formatted in UTC for the same reason, so the day shown is the stored day in every time
        // zone.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(date * 1000));
    }
}
