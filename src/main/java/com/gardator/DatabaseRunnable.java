/*
 * Packages one of six QueryInterceptorDatabase static calls as a Runnable to be run later. The
 * kind code, fixed at construction, selects the call, and the database passed in is its only
 * argument.
 */
package com.gardator;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseRunnable implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        QueryInterceptorDatabase queryInterceptorDatabase = this.database;
        // Kinds 0 to 4 map to l, h, e, c and g in that order; any other value, such as 5 or -1,
        // falls through to b.
        switch (i) {
            case 0:
                QueryInterceptorDatabase.l(queryInterceptorDatabase);
                return;
            case 1:
                QueryInterceptorDatabase.h(queryInterceptorDatabase);
                return;
            case 2:
                QueryInterceptorDatabase.e(queryInterceptorDatabase);
                return;
            case 3:
                QueryInterceptorDatabase.c(queryInterceptorDatabase);
                return;
            case 4:
                QueryInterceptorDatabase.g(queryInterceptorDatabase);
                return;
            default:
                QueryInterceptorDatabase.b(queryInterceptorDatabase);
                return;
        }
    }

    public DatabaseRunnable(QueryInterceptorDatabase queryInterceptorDatabase, int i) {
        this.kind = i;
        this.database = queryInterceptorDatabase;
    }
}
