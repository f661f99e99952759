/*
 * Defers a QueryInterceptorDatabase call that takes only SQL text, as a Runnable holding the
 * database, the SQL string and a kind code.
 */
package com.gardator;

import androidx.room.QueryInterceptorDatabase;

public final class StringQueryRunnable implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final String sql;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        String str = this.sql;
        QueryInterceptorDatabase queryInterceptorDatabase = this.database;
        // Kind 0 calls k and any other kind calls i; both receive the database first and the SQL
        // second.
        switch (i) {
            case 0:
                QueryInterceptorDatabase.k(queryInterceptorDatabase, str);
                return;
            default:
                QueryInterceptorDatabase.i(queryInterceptorDatabase, str);
                return;
        }
    }

    public StringQueryRunnable(QueryInterceptorDatabase queryInterceptorDatabase, String str, int i) {
        this.kind = i;
        this.database = queryInterceptorDatabase;
        this.sql = str;
    }
}
