package com.gardator.anguera2103.OLD.DB;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored message as MessageLoader reads it from the site: its number, its date in seconds
 * since the epoch (midnight UTC), its title and its text.
 */
@Entity
public class Message {
    @PrimaryKey
    public int id;
    /**
     * Every date falls at midnight UTC, so the messages of one day share a date. The queries
     * therefore order them by id as well.
     */
    public long date;
    @NonNull
    public String title;
    @NonNull
    public String text;

    public Message(int id, long date, @NonNull String title, @NonNull String text) {
        this.id = id;
        this.date = date;
        this.title = title;
        this.text = text;
    }
}
