/*
 * Wraps Html.fromHtml in compact mode and a LocaleList equality check.
 */
package com.gardator;

import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;

public abstract class HtmlLocaleCompat {
    public static Spanned toSpanned(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT);
    }

    /**
     * This calls equals on otherList, so otherList must not be null; a null thisList yields false.
     */
    public static boolean localeListEquals(Object thisList, LocaleList otherList) {
        return otherList.equals(thisList);
    }
}
