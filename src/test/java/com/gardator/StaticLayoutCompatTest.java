/*
 * Checks that the layout builder from StaticLayoutCompat wraps a seven-word text, drawn at size 20
 * in a width of 100, over more than one line, and that its last line ends at the text's length, so
 * every character is laid out.
 */
package com.gardator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.StaticLayout;
import android.text.TextPaint;

import com.gardator.anguera2103.AppTest;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class StaticLayoutCompatTest extends AppTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLayoutWrapsTheWholeTextAtTheWidth() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20);
        String text = "one two three four five six seven";

        StaticLayout layout = StaticLayoutCompat.obtainLayoutBuilder(text, 100, paint).build();
        assertTrue(layout.getLineCount() > 1);
        assertEquals(text.length(), layout.getLineEnd(layout.getLineCount() - 1));
    }
}
