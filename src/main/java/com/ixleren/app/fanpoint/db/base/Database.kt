/*
 * Keeps Table objects registered by integer id and opens the SQLite database through an inner
 * helper. The helper calls each table's createSchema when the file is first created, or its
 * updateSchema when the version rises. Tables must be added before open, since addTable ignores
 * them once db is set.
 */
package com.ixleren.app.fanpoint.db.base

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.orhanobut.logger.Logger

open class Database(private val dbName: String?, private val version: Int) {

    private val mapTable: MutableMap<Int, Table> = HashMap()
    private lateinit var helper: DatabaseHelper
    var db: SQLiteDatabase? = null

    fun open(context: Context) {
        helper = DatabaseHelper(context, dbName, null, version)
        db = helper.writableDatabase
    }

    fun close() {
        db?.close()
    }

    protected fun addTable(tableId:Int, table: Table) {
        if (db == null) {
            mapTable[tableId] = table
        }
    }

    /**
     * Throws a NullPointerException when no table was added under this id.
     */
    fun getTable(tableId:Int): Table {
        return mapTable[tableId]!!
    }


    inner class DatabaseHelper(context: Context, name:String?, factory: SQLiteDatabase.CursorFactory?, version:Int) :
            SQLiteOpenHelper(context,name,factory,version) {

        override fun onCreate(db: SQLiteDatabase) {
            // Create TABLE from Class define
            Logger.d("Database.onCreate")
            // onCreate runs inside writableDatabase, before open assigns db, so the handle is set
            // here for tables to reach while building their schema.
            this@Database.db = db
            for (table in mapTable.values) {
                table.createSchema()
            }
        }

        override fun onUpgrade(db:SQLiteDatabase, oldVersion:Int, newVersion:Int) {
            Logger.d("Database.onUpgrade")
            this@Database.db = db
            for (table in mapTable.values) {
                table.updateSchema(oldVersion, newVersion)
            }
        }
    }
}
