/*
 * execute always throws UnsupportedOperationException, and isInTransaction reports false for any
 * database.
 */
package com.gardator

import androidx.sqlite.db.SupportSQLiteDatabase

object SqliteHelper {
    @JvmStatic
    fun execute(database: SupportSQLiteDatabase, sql: String, bindArgs: Array<Any?>) {
        throw UnsupportedOperationException()
    }

    @JvmStatic
    fun isInTransaction(database: SupportSQLiteDatabase): Boolean = false
}
