/*
 * Holds one history row's display values, its point amount and its store action buttons. Because
 * it is a data class, copies and equality cover all nine constructor fields.
 */
package com.ixleren.app.fanpoint.history

import com.ixleren.app.fanpoint.network.pub.PurchaseRequestInfo
import com.ixleren.app.fanpoint.network.pub.StoreHistoryButtonInfo

/**
 * The defaults, position -1 and num 0, are the same values that ChangeTicketInfo.isValid rejects.
 */
data class HistoryItem @JvmOverloads constructor(var position: Int = -1,
                       var num : Int = 0,
                       var subName : String? = "",
                       var name : String? = "",
                       var datetime : String? = "",
                       var point : Long = 0,
                       var buttons : ArrayList<StoreHistoryButtonInfo>? =null,
                       var chargeType : Int = 0,
                       var purchaseRequestInfo : PurchaseRequestInfo? = null
                       )
