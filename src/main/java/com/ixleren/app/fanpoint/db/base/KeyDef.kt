/*
 * Names a column that TableDef marks as a primary key.
 */
package com.ixleren.app.fanpoint.db.base

data class KeyDef(var name:String?)
