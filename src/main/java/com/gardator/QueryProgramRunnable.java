/*
 * Wraps a QueryInterceptorDatabase call that needs a SupportSQLiteQuery together with a
 * QueryInterceptorProgram as a Runnable. All three objects and the kind are fixed at construction.
 * Run passes database, query and program in that order to j for kind 0, or to a for any other
 * kind.
 */
package com.gardator;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryProgramRunnable implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final SupportSQLiteQuery query;
    /**
     * This field is typed, so unlike the Object fields in the other runnables no cast is made when
     * run is called.
     */
    public final QueryInterceptorProgram program;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        QueryInterceptorDatabase queryInterceptorDatabase = this.database;
        QueryInterceptorProgram queryInterceptorProgram = this.program;
        SupportSQLiteQuery supportSQLiteQuery = this.query;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.j(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
            default:
                QueryInterceptorDatabase.a(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
        }
    }

    public QueryProgramRunnable(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int i) {
        this.kind = i;
        this.database = queryInterceptorDatabase;
        this.query = supportSQLiteQuery;
        this.program = queryInterceptorProgram;
    }
}
