/*
 * Describes one column: name, SQL type and nullability, which defaults to not null.
 */
package com.ixleren.app.fanpoint.db.base

data class ColumnDef @JvmOverloads constructor(var name:String?, var type:String? ,var nullable:Boolean = false)
