package com.gardator.anguera2103.OLD.DB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.gardator.anguera2103.App;

/**
 * The message store, one database file per language tag. Each call opens it anew; the caller
 * closes it when done.
 */
@Database(entities = {Message.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract MessageDAO messageDao();

    /**
     * A null context, as when only the background service runs, falls back to the application
     * context.
     */
    public static AppDatabase getInstance(Context context, String languageTag) {
        // The application context is used so that an open store never holds on to an activity.
        Context appContext = (context != null ? context : App.getContext()).getApplicationContext();
        // Builds a new instance on every call. The tag "pt", for example, opens messages_pt.db.
        return Room.databaseBuilder(appContext, AppDatabase.class, "messages_" + languageTag + ".db").build();
    }
}
