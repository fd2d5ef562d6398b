/*
 * Opens a SQLite database built from caller-given create and drop statements: the first open runs
 * the create SQL, and an upgrade drops and then recreates.
 */
package com.ixleren.app.fanpoint.db.inappDB

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class BaseSQLiteOpenHelper(
    context: Context,
    dbName: String?,
    currentVersion: Int,
    private val sqlCreate: String?,
    private val sqlDelete: String?
) : SQLiteOpenHelper(context, dbName, null, currentVersion) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(sqlCreate)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // The drop has to run before the create, or CREATE TABLE fails because the table already
        // exists.
        db.execSQL(sqlDelete)
        onCreate(db)
    }
}
