/*
 * Implements the framework SQLiteDatabase.CursorFactory by forwarding each cursor request to one
 * of two FrameworkSQLiteDatabase static methods. The kind code picks the branch and decides how
 * the stored target is cast: kind 0 expects a SupportSQLiteQuery, and any other kind expects a
 * Function4.
 */
package com.gardator;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class CursorFactory implements SQLiteDatabase.CursorFactory {
    public final int kind;
    /**
     * This is cast on every newCursor call, so a target that does not match its kind fails there
     * with ClassCastException, not at construction.
     */
    public final Object target;

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String str, SQLiteQuery query) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) obj, database, driver, str, query);
            default:
                return FrameworkSQLiteDatabase.b((Function4) obj, database, driver, str, query);
        }
    }

    public CursorFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
