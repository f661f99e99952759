/*
 * Collects content-trigger setters for JobInfo.Builder along with small stream and time zone
 * helpers. The helpers unwrap an Optional to null, turn an Iterator or a spliterator supplier into
 * an ordered sequential stream source, and fetch the ICU UTC zone.
 */
package com.gardator;

import android.app.job.JobInfo;
import android.icu.util.TimeZone;

import java.util.Iterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public abstract class JobTriggerCompat {
    public static void addContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long ms) {
        builder.setTriggerContentUpdateDelay(ms);
    }

    public static void setContentMaxDelay(JobInfo.Builder builder, long ms) {
        builder.setTriggerContentMaxDelay(ms);
    }

    public static Object orElseNull(Optional optional) {
        return optional.orElse(null);
    }

    public static Spliterator toSpliterator(Iterator iterator) {
        // Characteristics 16 is Spliterator.ORDERED. The size is left unknown because an Iterator
        // gives no count.
        return Spliterators.spliteratorUnknownSize(iterator, 16);
    }

    public static Stream toStream(SequenceSupplier sequence) {
        return StreamSupport.stream(sequence, 16, false);
    }

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }
}
