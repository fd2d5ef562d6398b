/*
 * Shared column-name constants for the user id, email and password fields.
 */
package com.ixleren.app.fanpoint.db.base

class Domain {
    companion object {
        @JvmField var userId: String = "userId"
        @JvmField var email : String = "email"
        @JvmField var password:String = "password"
    }
}
