/*
 * SQL column-type constants for user id, password and email; each is Text.
 */
package com.ixleren.app.fanpoint.db.base

class DomainType {
    companion object {
        @JvmField var IdentifierUser : String ="Text"
        @JvmField var Password: String ="Text"
        @JvmField var Email: String ="Text"
    }
}
