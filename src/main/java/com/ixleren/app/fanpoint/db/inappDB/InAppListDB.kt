/*
 * Keeps purchase receipts in a local SQLite table, one row per receipt id. Writes go through
 * insert, or through insertNotDuplicatedRow, which checks the receipt id first and calls insert
 * only when no row has it. The two select methods return a user's rows that are still marked
 * unprocessed, built into InAppDbInfo objects, and delete removes a row by receipt id. Each
 * database method gets the database from the shared helper and closes it in finally, turning an
 * exception into false, -1 or null. The three receipt helpers read single JSON fields without
 * touching the database.
 */
package com.ixleren.app.fanpoint.db.inappDB

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

class InAppListDB(context: Context) {
    /**
     * Assigned in init, this hands out the database for every call and creates the table on the
     * first open.
     */
    private val mDbHelper: BaseSQLiteOpenHelper
    fun insert(userId: String?, requestId: Int, purchaseHash: String?, receiptId: String?, receipt: String?): Boolean {
        // A requestId of 0 or a null or empty hash, receipt id or receipt returns false before any
        // database work; userId is not checked here, but a null one breaks the NOT NULL column, so
        // the insert returns -1 and the method returns false.
        if (requestId == 0) return false
        if (purchaseHash == null || purchaseHash.isEmpty()) return false
        if (receiptId == null || receiptId.isEmpty()) return false
        if (receipt == null || receipt.isEmpty()) return false

        var db: SQLiteDatabase? = null
        return try {
            db = mDbHelper.writableDatabase
            val date = Date()
            // The timestamp is fixed to Asia/Seoul time whatever the device zone, in a zero-padded
            // pattern whose text order follows time order, which the descending sort in
            // selectForServer uses.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
            val createDateFormat = sdf.format(date)
            val values = ContentValues()
            values.put(COL_RECEIPT_ID, receiptId)
            values.put(COL_USER_ID, userId)
            values.put(COL_REQUEST_ID, requestId)
            values.put(COL_PURCHASE_HASH, purchaseHash)
            values.put(COL_RECEIPT, receipt)
            // New rows always start unprocessed and not fake, and both selects return only rows
            // with IS_PROCESSED 0.
            values.put(COL_IS_PROCESSED, 0)
            values.put(COL_IS_FAKE, 0)
            values.put(COL_CREATE_DATE, createDateFormat)
            // SQLiteDatabase.insert returns -1 on failure, including a second row with the same
            // RECEIPT_ID primary key, so a duplicate receipt yields false here.
            val newRowId = db?.insert(TABLE_NAME, null, values) ?: -1L
            if (newRowId == -1L) {
                false
            } else {
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            db?.close()
        }
    }

    /**
     * Treats an already stored receipt id as success: it returns true without writing when the
     * lookup finds a row, and otherwise returns the result of insert. Example: two calls with the
     * same receipt id both return true, while insert alone would return false the second time.
     */
    fun insertNotDuplicatedRow(userId: String?, requestId: Int, purchaseHash: String?, receiptId: String?, receipt: String?): Boolean {
        if (requestId == 0) return false
        if (purchaseHash == null || purchaseHash.isEmpty()) return false
        if (receiptId == null || receiptId.isEmpty()) return false
        if (receipt == null || receipt.isEmpty()) return false

        var flag = false
        var db: SQLiteDatabase? = null
        var cursor: Cursor? = null

        return try {
            db = mDbHelper.writableDatabase
            val columns = arrayOf(COL_RECEIPT_ID)
            val whereClause = "$COL_RECEIPT_ID = ?"
            val whereArgs = arrayOf(receiptId)
            // Only the key column is fetched, since the method needs only to know whether a row
            // exists.
            cursor = db.query(TABLE_NAME, columns, whereClause, whereArgs, null, null, null)
            if (cursor.moveToFirst()) flag = true
            else flag = insert(userId, requestId, purchaseHash, receiptId, receipt)
            flag
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            cursor?.close()
            db?.close()
        }
    }

    /**
     * Returns the number of deleted rows, which is 0 or 1 because RECEIPT_ID is the primary key,
     * or -1 for a null or empty id or an exception.
     */
    fun delete(receiptId: String?): Int {
        if (receiptId == null || receiptId.isEmpty()) return -1

        var db: SQLiteDatabase? = null
        return try {
            db = mDbHelper.writableDatabase
            val whereClause = "$COL_RECEIPT_ID = ?"
            val whereArgs = arrayOf(receiptId)
            db.delete(TABLE_NAME, whereClause, whereArgs)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        } finally {
            db?.close()
        }
    }

    /**
     * Returns every unprocessed row of one user, newest first. The list is empty when nothing
     * matches, and the method returns null when userId is null or empty or the query throws.
     */
    fun selectForServer(userId: String?): ArrayList<InAppDbInfo>? {
        if (userId == null || userId.isEmpty()) return null

        var db: SQLiteDatabase? = null
        var cursor: Cursor? = null
        val arrList = ArrayList<InAppDbInfo>()

        return try {
            db = mDbHelper.readableDatabase
            val columns = arrayOf(
                COL_RECEIPT_ID,
                COL_USER_ID,
                COL_REQUEST_ID,
                COL_PURCHASE_HASH,
                COL_RECEIPT,
                COL_CREATE_DATE
            )
            val whereClause = "$COL_IS_PROCESSED = 0 AND $COL_USER_ID = ?"
            val whereArgs = arrayOf(userId)
            cursor = db.query(TABLE_NAME, columns, whereClause, whereArgs, null, null, "$COL_CREATE_DATE desc")

            if (cursor.moveToFirst()) {
                do {
                    val RECEIPT_ID: String = cursor.getString(cursor.getColumnIndex(COL_RECEIPT_ID))
                    val USER_ID: String = cursor.getString(cursor.getColumnIndex(COL_USER_ID))
                    val REQUEST_ID = cursor.getInt(cursor.getColumnIndex(COL_REQUEST_ID))
                    val PURCHASE_HASH: String = cursor.getString(cursor.getColumnIndex(COL_PURCHASE_HASH))
                    val RECEIPT: String = cursor.getString(cursor.getColumnIndex(COL_RECEIPT))
                    val CREATE_DATE: String = cursor.getString(cursor.getColumnIndex(COL_CREATE_DATE))

                    // InAppDbInfo takes the user id first and the receipt id second, the reverse
                    // of the column list, so the arguments follow the constructor order.
                    arrList.add(InAppDbInfo(USER_ID,RECEIPT_ID, REQUEST_ID, PURCHASE_HASH, RECEIPT,CREATE_DATE))
                } while (cursor.moveToNext())
            }
            arrList
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            cursor?.close()
            db?.close()
        }
    }

    /**
     * Looks up the unprocessed row that matches the request id, hash and user, using only the
     * first row the cursor returns; null means no match, bad input or an exception.
     */
    fun selectOneForServer(userId: String?, requestId: Int, purchaseHash: String?): InAppDbInfo? {
        if (userId == null || userId.isEmpty()) return null
        if (purchaseHash == null || purchaseHash.isEmpty()) return null

        var db: SQLiteDatabase? = null
        var cursor: Cursor? = null

        return try {
            db = mDbHelper.readableDatabase
            val columns =
                arrayOf(
                    COL_RECEIPT_ID,
                    COL_USER_ID,
                    COL_REQUEST_ID,
                    COL_PURCHASE_HASH,
                    COL_RECEIPT,
                    COL_CREATE_DATE
                )
            val whereClause = "$COL_IS_PROCESSED = 0 AND $COL_REQUEST_ID = ? AND $COL_PURCHASE_HASH = ? AND $COL_USER_ID = ?"
            // The request id is passed as text, and SQLite converts it to a number when comparing
            // it with the INTEGER column, so "7" matches a stored 7.
            val whereArgs = arrayOf(requestId.toString(), purchaseHash, userId)
            cursor = db.query(TABLE_NAME, columns, whereClause, whereArgs, null, null, null)

            if (cursor.moveToFirst()) {
                val RECEIPT_ID: String = cursor.getString(cursor.getColumnIndex(COL_RECEIPT_ID))
                val USER_ID: String = cursor.getString(cursor.getColumnIndex(COL_USER_ID))
                val REQUEST_ID = cursor.getInt(cursor.getColumnIndex(COL_REQUEST_ID))
                val PURCHASE_HASH: String = cursor.getString(cursor.getColumnIndex(COL_PURCHASE_HASH))
                val RECEIPT: String = cursor.getString(cursor.getColumnIndex(COL_RECEIPT))
                val CREATE_DATE: String = cursor.getString(cursor.getColumnIndex(COL_CREATE_DATE))
                InAppDbInfo(USER_ID,RECEIPT_ID, REQUEST_ID, PURCHASE_HASH, RECEIPT,CREATE_DATE)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            cursor?.close()
            db?.close()
        }
    }

    /**
     * Parses the receipt as JSON and returns its purchaseToken, or an empty string when the
     * receipt is null, empty, invalid JSON or lacks the key; the early return exits the whole
     * function from inside try.
     */
    fun getTokenFromReceipt(receipt: String?): String {
        return try {
            if (receipt == null || receipt.isEmpty()) return ""
            val jsonReceipt = JSONObject(receipt)
            jsonReceipt.optString("purchaseToken", "")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same parsing as getTokenFromReceipt, but it reads productId instead.
     */
    fun getProductIdFromReceipt(receipt: String?): String {
        return try {
            if (receipt == null || receipt.isEmpty()) return ""
            val jsonReceipt = JSONObject(receipt)
            jsonReceipt.optString("productId", "")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same again for orderId: a receipt like {"productId":"a"} gives an empty string rather than
     * an error.
     */
    fun getOrderIdFromReceipt(receipt: String?): String {
        return try {
            if (receipt == null || receipt.isEmpty()) return ""
            val jsonReceipt = JSONObject(receipt)
            jsonReceipt.optString("orderId", "")
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        /* DATABASE */
        private const val DB_NAME = "InAppList.db"
        /**
         * Raising this number makes the helper run onUpgrade, which drops the table and recreates
         * it empty, so stored receipts are lost.
         */
        private const val CURRENT_VERSION = 1

        /* TABLE */
        private const val TABLE_NAME = "InAppList"

        /* COLUMN */
        private const val COL_RECEIPT_ID = "RECEIPT_ID"
        private const val COL_USER_ID = "USER_ID"
        private const val COL_REQUEST_ID = "REQUEST_ID"
        private const val COL_PURCHASE_HASH = "PURCHASE_HASH"
        private const val COL_RECEIPT = "RECEIPT"
        /**
         * This is set to 0 on every insert, and both select methods filter on it.
         */
        private const val COL_IS_PROCESSED = "IS_PROCESSED"
        private const val COL_IS_FAKE = "IS_FAKE"
        private const val COL_CREATE_DATE = "CREATE_DATE"

        /* SQL */
        private const val SQL_CREATE =
            "CREATE TABLE $TABLE_NAME (" +
                    "$COL_RECEIPT_ID TEXT PRIMARY KEY, " +
                    "$COL_USER_ID TEXT NOT NULL, " +
                    "$COL_REQUEST_ID INTEGER, " +
                    "$COL_PURCHASE_HASH TEXT NOT NULL, " +
                    "$COL_RECEIPT TEXT NOT NULL, " +
                    "$COL_IS_PROCESSED INTEGER, " +
                    "$COL_IS_FAKE INTEGER, " +
                    "$COL_CREATE_DATE TEXT " +
                    ");"

        /**
         * onUpgrade runs this before SQL_CREATE, and IF EXISTS keeps it from failing when the
         * table is absent.
         */
        private const val SQL_DELETE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }

    init {
        // Building the helper does not open the file; the database is created on the first
        // writableDatabase or readableDatabase call.
        mDbHelper = BaseSQLiteOpenHelper(context, DB_NAME, CURRENT_VERSION, SQL_CREATE, SQL_DELETE)
    }
}
