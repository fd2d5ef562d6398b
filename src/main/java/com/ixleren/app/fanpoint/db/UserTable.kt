/*
 * Defines the User table schema, keyed on userId, and wraps insert, delete and single-row reads
 * over the shared Database helpers. The schema is built once in init and written by createSchema.
 * updateSchema does nothing, so a version change alters no columns.
 */
package com.ixleren.app.fanpoint.db

import android.content.ContentValues

import com.ixleren.app.fanpoint.db.base.ColumnDef
import com.ixleren.app.fanpoint.db.base.Database
import com.ixleren.app.fanpoint.db.base.Domain
import com.ixleren.app.fanpoint.db.base.DomainType
import com.ixleren.app.fanpoint.db.base.KeyDef
import com.ixleren.app.fanpoint.db.base.Table
import com.ixleren.app.fanpoint.db.base.TableDef

class UserTable(db: Database) : Table(db, NAME) {
    companion object {
        private const val NAME = "User"
    }

    private val tableDef = TableDef(NAME)

    init {
        tableDef.addColumn(ColumnDef(Domain.userId, DomainType.IdentifierUser, false))
        tableDef.addColumn(ColumnDef(Domain.email, DomainType.Email, false))
        tableDef.addColumn(ColumnDef(Domain.password, DomainType.Password, false))

        tableDef.addKey(KeyDef(Domain.userId))
    }

    override fun createSchema() {
        execSQL(tableDef.toCreateSql())
    }

    override fun updateSchema(oldVersion: Int, newVersion: Int) {
    }

    // Returns true when the insert failed
    fun insert(r: Row): Boolean {
        val cv = ContentValues()

        // These keys must match the column names used by the SQL in select and exist.
        cv.put("userId", r.userId)
        cv.put("email", r.email)
        cv.put("password", r.password)

        return insert(null, cv) == -1L
    }

    fun delete(userId: String) {
        // Removes every row whose userId matches; an unknown id matches no rows.
        delete("userId = ?", arrayOf(userId))
    }

    fun select(): Row {
        val cursor = rawQuery("select userId, email, password from User", null)

        // Only the first row is read. If the table is empty, the returned Row has all null fields
        // and isValid is false.
        cursor.moveToFirst()

        var row = Row()

        if(!cursor.isAfterLast) {
            row.userId = cursor.getString(0)
            row.email = cursor.getString(1)
            row.password = cursor.getString(2)
        }

        closeCursor(cursor)

        return row
    }

    fun exist(userId: String): Boolean {
        val cursor = rawQuery("select count(*) from User where userId = ?", arrayOf(userId))

        cursor.moveToFirst()

        // An empty cursor counts as zero matches.
        val count: Int = if(!cursor.isAfterLast) cursor.getInt(0) else 0

        closeCursor(cursor)

        return count > 0
    }
}
