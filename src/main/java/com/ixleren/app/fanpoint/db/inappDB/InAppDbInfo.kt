/*
 * Holds one stored purchase row as it is read back from the receipt table.
 */
package com.ixleren.app.fanpoint.db.inappDB

data class InAppDbInfo(
    var userId: String?,
    var receiptId : String?,
    var requestId: Int,
    var purchaseHash: String?,
    var receipt: String?,
    var createDate : String?
)
