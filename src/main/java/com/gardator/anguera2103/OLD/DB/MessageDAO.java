package com.gardator.anguera2103.OLD.DB;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MessageDAO {
    @Query("SELECT * FROM Message WHERE id = :id")
    Message findById(int id);

    /**
     * Room's default conflict strategy aborts, so one message number that is already stored makes
     * the whole call fail.
     */
    @Insert
    void insertAll(Message... messages);

    /**
     * Messages dated from (inclusive) to (exclusive), in seconds, newest first
     */
    @Query("SELECT * FROM Message WHERE date >= :from AND date < :to ORDER BY date DESC, id DESC")
    List<Message> findByDate(long from, long to);

    /**
     * An empty ids list gives an empty IN list, which SQLite accepts and which returns no rows.
     * Duplicate ids still return each message once.
     */
    @Query("SELECT * FROM Message WHERE id IN (:ids) ORDER BY date DESC, id DESC")
    List<Message> findByIds(List<Integer> ids);

    /**
     * Messages whose title or text matches the LIKE pattern, newest first
     */
    @Query("SELECT * FROM Message WHERE title LIKE :pattern OR text LIKE :pattern ORDER BY date DESC, id DESC")
    List<Message> findByText(String pattern);

    /**
     * The newest message, in a list that is empty when nothing is stored
     */
    @Query("SELECT * FROM Message ORDER BY date DESC, id DESC LIMIT 1")
    List<Message> findLatest();
}
