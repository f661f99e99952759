/*
 * Waits until the message list's adapter holds an item, then lays the window's root view out at
 * its own size. It reads the toolbar title and each bound row's title, then draws the root view
 * into a bitmap. NATIVE graphics mode is what gives that drawing real pixels.
 */
package com.gardator.anguera2103;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start: the app in its host, Robolectric, against the stand-in site. Prints what
 * the screen holds and writes target/start-screen.png. Not part of the default test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        MainActivity activity = startMain();
        RecyclerView list = activity.findViewById(R.id.messagesList);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        View screen = activity.getWindow().getDecorView();
        int width = screen.getWidth(), height = screen.getHeight();
        // Re-measures with EXACTLY specs and lays out at the current size so every child has
        // bounds before draw is called.
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);

        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // Only rows the RecyclerView has bound as children are printed, not every item in the
        // adapter.
        for (int i = 0; i < list.getChildCount(); i++)
            System.out.println("Message: " + ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText());

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored; the relative path resolves
            // against the working directory.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png (" + width + "x" + height + ")");
    }
}
