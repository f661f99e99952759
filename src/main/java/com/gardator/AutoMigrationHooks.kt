/*
 * Static Room auto-migration post-migrate hook whose body leaves the database untouched.
 */
package com.gardator

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

object AutoMigrationHooks {

    @JvmStatic
    fun onPostMigrate(spec: AutoMigrationSpec, db: SupportSQLiteDatabase) {}
}
