/*
 * Wraps one of four static ContentLoadingProgressBar calls as a Runnable, with the call picked by
 * an index set at construction, so each call can be passed wherever a Runnable is expected.
 */
package com.gardator;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable implements Runnable {
        public final int index;
        public final ContentLoadingProgressBar progressBar;

        public ProgressBarRunnable(ContentLoadingProgressBar contentLoadingProgressBar, int i) {
                this.index = i;
                this.progressBar = contentLoadingProgressBar;
        }

        @Override // java.lang.Runnable
        public final void run() {
                int i = this.index;
                ContentLoadingProgressBar contentLoadingProgressBar = this.progressBar;

                // Indices 0, 1 and 2 pick d, b and a. Any other value, such as 3 or -1, falls to
                // c. The stored bar is the only argument in every case.
                switch (i) {
                        case 0:
                                ContentLoadingProgressBar.d(contentLoadingProgressBar);
                                return;
                        case 1:
                                ContentLoadingProgressBar.b(contentLoadingProgressBar);
                                return;
                        case 2:
                                ContentLoadingProgressBar.a(contentLoadingProgressBar);
                                return;
                        default:
                                ContentLoadingProgressBar.c(contentLoadingProgressBar);
                                return;
                }


        }
}
