/*
 * Base class for one table: subclasses supply schema creation and upgrades, while the shared
 * helpers run queries and changes against the owning Database's current connection. When that
 * connection is null, most helpers do nothing or return 0 or -1, but rawQuery throws
 * IllegalStateException.
 */
package com.ixleren.app.fanpoint.db.base

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException

abstract class Table(
        private val database: Database,
        private val name: String?) {

    abstract fun createSchema()

    abstract fun updateSchema(oldVersion: Int, newVersion: Int)

    /**
     * Close errors are printed and swallowed, so callers need not handle them.
     */
    protected fun closeCursor(cursor: Cursor?) {
        if (cursor != null) {
            try {
                cursor.close()
            } catch (e: SQLException) {
                e.printStackTrace()
            }
        }
    }

    // select count(*) from table
    fun getCount(): Int {
        val columns = arrayOf("count(*)")
        val cursor = database.db?.query(name, columns, null, null, null, null, null)
        var count = 0

        if( cursor != null) {
            // A count query returns one row with one column, read at index 0 once the cursor is
            // moved onto it.
            cursor.moveToFirst()
            count = cursor.getInt(0)
            closeCursor(cursor)
        }
        return count
    }

    // delete all rows
    fun deleteAll() {
        database.db ?.delete(name, null, null)
    }

    fun execSQL(sql: String?) {
        database.db?.execSQL(sql)
    }

    fun rawQuery(sql: String?, params:Array<String>?): Cursor {
        checkNotNull(database.db) { "Required value was null." }
        val cursor = database.db?.rawQuery(sql, params)
        checkNotNull(cursor) { "Required value was null." }
        return cursor
    }

    // insert into table values ( xxx )
    fun insert(nullColumnHack:String?, values: ContentValues?): Long {
        // Returns the new row id, or -1 when there is no connection or the insert fails.
        return database.db?.insert( name, nullColumnHack,values) ?: -1L
    }

    fun update(values: ContentValues?, where: String?, pArgs:Array<String>?) {
        database.db?.update( name,  values,  where,  pArgs)
    }

    fun delete(where: String?, pArgs:Array<String>?) {
        database.db?.delete( name,  where,  pArgs)
    }
}
