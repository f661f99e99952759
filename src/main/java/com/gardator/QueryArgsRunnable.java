/*
 * Defers a QueryInterceptorDatabase call that takes SQL text plus bind arguments, as a Runnable
 * built from the database, the SQL, the arguments and a kind code.
 */
package com.gardator;

import androidx.room.QueryInterceptorDatabase;

import java.util.List;

public final class QueryArgsRunnable implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final String sql;
    public final Object args;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        String str = this.sql;
        QueryInterceptorDatabase queryInterceptorDatabase = this.database;
        // Kind 0 casts args to Object[] and calls d; any other kind casts it to List and calls f.
        // If args does not match the kind, run throws ClassCastException.
        Object obj = this.args;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.d(queryInterceptorDatabase, str, (Object[]) obj);
                return;
            default:
                QueryInterceptorDatabase.f(queryInterceptorDatabase, str, (List) obj);
                return;
        }
    }

    public QueryArgsRunnable(QueryInterceptorDatabase queryInterceptorDatabase, String str, Object obj, int i) {
        this.kind = i;
        this.database = queryInterceptorDatabase;
        this.sql = str;
        this.args = obj;
    }
}
