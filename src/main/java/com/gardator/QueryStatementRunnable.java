/*
 * Runs one of five static QueryInterceptorStatement callbacks on the stored statement, picked by
 * kind.
 */
package com.gardator;

import androidx.room.QueryInterceptorStatement;

/** Runs the {@link QueryInterceptorStatement} callback selected by {@code kind}. */
public final class QueryStatementRunnable implements Runnable {

    public final int kind;
    public final QueryInterceptorStatement statement;

    /**
     * The statement is fixed at construction; only kind decides which callback runs.
     */
    public QueryStatementRunnable(QueryInterceptorStatement statement, int kind) {
        this.kind = kind;
        this.statement = statement;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        QueryInterceptorStatement statement = this.statement;

        // Kinds 0 to 3 call c, b, d and e in that order; 4 and any other value, including
        // negatives, fall to a.
        switch (kind) {
            case 0:
                QueryInterceptorStatement.c(statement);
                return;
            case 1:
                QueryInterceptorStatement.b(statement);
                return;
            case 2:
                QueryInterceptorStatement.d(statement);
                return;
            case 3:
                QueryInterceptorStatement.e(statement);
                return;
            default:
                QueryInterceptorStatement.a(statement);
                return;
        }
    }
}
