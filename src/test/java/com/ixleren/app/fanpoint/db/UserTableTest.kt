/*
 * Checks that a cleared UserTable selects an invalid row, and that a row inserted through one
 * instance reads back equal through a new instance over the same DefaultDb.
 */
package com.ixleren.app.fanpoint.db

import com.ixleren.app.fanpoint.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class UserTableTest {
    @Test
    fun savedLoginRowIsWhatAutoLoginReads() {
        val table = UserTable(DefaultDb.getInstance())
        table.deleteAll()
        assertFalse(table.select().isValid())

        table.insert(Row("u1", "a@example.com", "cipher"))
        assertEquals(Row("u1", "a@example.com", "cipher"), UserTable(DefaultDb.getInstance()).select())
    }
}
