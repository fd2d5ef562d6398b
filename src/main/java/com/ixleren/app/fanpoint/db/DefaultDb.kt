/*
 * Lazily creates one process-wide database, opened with the application instance and holding the
 * user table.
 */
package com.ixleren.app.fanpoint.db

import com.ixleren.app.fanpoint.GlobalApplication
import com.ixleren.app.fanpoint.db.base.Database

class DefaultDb private constructor(): Database("fanpoint.db", VERSION) {
    companion object {
        @Volatile
        private var dbInstance: DefaultDb? = null

        @JvmField
        var VERSION = 1
        @JvmField
        var USER_TABLE = 1

        @JvmStatic
        fun getInstance(): DefaultDb {
            // The volatile field and the second null check inside synchronized stop two threads
            // from both creating and opening a database.
            if (dbInstance == null) {
                synchronized(this) {
                    if (dbInstance == null) {
                        dbInstance = DefaultDb().apply { open(GlobalApplication.instance) }
                    }
                }
            }

            return dbInstance!!
        }
    }

    init {
        addTable(USER_TABLE, UserTable(this))
    }
}
