/*
 * Assigns the given content MIME types array directly to an EditorInfo field.
 */
package com.gardator;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoCompat {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
