/*
 * Runs one Google Play in-app purchase for the SKU passed in the intent, and records each step
 * through FireStoreManager. onCreate starts BillingManager, whose listener drives the flow.
 * Purchases found by the inventory query are stored locally, then the activity ends. Otherwise
 * onReadyPurchase asks the purchase server for a requestId and purchaseHash and starts the billing
 * flow. A bought item is stored in InAppListDB, its receipt goes to the server, and it is then
 * consumed, sometimes after a server cancel call. The fields requestId, purchaseHash,
 * hashPurchases, purchase and lastMessage are set by earlier steps and read by later callbacks, so
 * the callbacks depend on the order in which these steps run.
 */
package com.ixleren.app.fanpoint.charge

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import com.android.billingclient.api.Purchase
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.charge.inapputils.BillingManager
import com.ixleren.app.fanpoint.db.inappDB.InAppListDB
import com.ixleren.app.fanpoint.firebase.FireStoreManager
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.orhanobut.logger.Logger
import okhttp3.Headers

class InappGoogleActivity : DefaultBaseActivity() {

    /**
     * Assigned in onCreate only after the non-empty check. It is used for both the server purchase
     * request and the billing flow.
     */
    lateinit var skuProductId: String
    private lateinit var billingManager: BillingManager
    lateinit var inAppDB : InAppListDB
    lateinit var fireStoreManager : FireStoreManager

    /**
     * Set only in connectSetPurchaseReceipt, just before the receipt request. consume() reads it
     * once the server has answered.
     */
    private var purchase: Purchase? = null

    /**
     * Stays 0, and purchaseHash stays null, until connectSetPurchaseRequest succeeds. Every
     * FireStoreManager record and server cancel call made before then carries these defaults.
     */
    private var requestId: Int = 0
    private var purchaseHash: String? = null

    /**
     * Keyed by purchaseToken because the consume callbacks receive only the token and need the
     * matching order id. It holds only the latest batch from onPurchasesSuccess.
     */
    var hashPurchases: HashMap<String, Purchase>? = null

    /**
     * Set from the receipt response: the server message on success or code 1541, and null on code
     * 1550. The consume callbacks read it to decide whether to show a dialog.
     */
    internal var lastMessage: String? = null

    /**
     * The loop returns on its first pass, so this yields whichever purchase HashMap iteration
     * gives first, and only that one. It is null when the map is null or empty.
     */
    internal val firstPurchase: Purchase?
        get() {
            if (hashPurchases == null || hashPurchases!!.isEmpty()) {
                return null
            }

            for (key in hashPurchases!!.keys) {

                return hashPurchases!![key]
            }

            return null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sku = intent.getStringExtra(INTENT_EXTRA_SKU)

        // Returning here leaves fireStoreManager and billingManager uninitialised. That is why
        // finishInapp and onDestroy check isInitialized before touching them.
        if(sku.isNullOrEmpty()) {
            showDialog(getString(R.string.error_empty_field), finishClickListener)
            return
        }
        skuProductId = sku

        Logger.d("sku product id : $skuProductId")

        inAppDB = InAppListDB(this)

        // FireStoreManager must exist before BillingManager, because every listener callback
        // records through it.
        fireStoreManager = FireStoreManager(this, skuProductId)
        fireStoreManager.start()

        val key = getString(R.string.key_google_base64_encoded_public)
        billingManager = BillingManager(this, key, skuProductId, billingUpdatesListener)
        // The outcome comes back through billingUpdatesListener, either as inventory callbacks or
        // as onReadyPurchase.
        billingManager.queryInventory()

    }

    override fun onDestroy() {
        if (::billingManager.isInitialized) {
            billingManager.destroy()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // 인앱이 진행중에는 back button을 막는다.
    }

    /**
     * Called only after the server request succeeds, so requestId and purchaseHash hold server
     * values here. The result arrives via onPurchasesSuccess or onPurchasesFail.
     */
    private fun purchase() {
        fireStoreManager.purchasing(requestId, purchaseHash)
        val type = "inapp" // or subs
        billingManager.initiatePurchaseFlow(skuProductId, type)
    }

    private val billingUpdatesListener: BillingManager.BillingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        override fun onBillingClientSetupFinished() {
            Log.d(TAG, "onBillingClientSetupFinished")
        }

        // Order ids and tokens are collected into parallel arrays, so index i in both refers to
        // the same purchase.
        override fun onInventoryPurchases(purchases: List<Purchase>) {
            Log.d(TAG, "onInventoryPurchases")
            var list = arrayListOf<String>()
            var listToken = arrayListOf<String>()
            purchases.forEach {
                list.add(it.orderId)
                listToken.add(it.purchaseToken)
            }
            fireStoreManager.restoring(list.toTypedArray(), listToken.toTypedArray())
        }

        override fun onInventoryPurchasesSuccess(purchases: List<Purchase>) {
            Log.d(TAG, "onInventoryPurchasesSuccess")
            var list = arrayListOf<String>()
            var listToken = arrayListOf<String>()
            val userInfo = UserData.getInstance().userInfo
            val userId = userInfo?.userId ?: ""
            purchases.forEach {
                list.add(it.orderId)
                listToken.add(it.purchaseToken)
                // These purchases have no server request, so they are stored with requestId -1 and
                // an empty hash. insertNotDuplicatedRow is used instead of insert, so repeated
                // inventory results are not added twice.
                inAppDB.insertNotDuplicatedRow(userId, -1, "", it.orderId, it.originalJson)
            }
            fireStoreManager.restoreSuccess(list.toTypedArray(), listToken.toTypedArray())
            // The result code tells the caller that the local in-app table changed before the
            // activity closes.
            setResult(RESULT_CODE_UPDATE_INAPP_DB)
            finishInapp()
        }

        override fun onInventoryPurchasesFail(resultCode: Int) {
            // 1: user canceled
            if (resultCode == 1) {
                // Passing false records the cancel only. No server cancel call is made and the
                // activity is not finished here.
                complainByUserCancel(false)
                return
            }
            val message = getErrorMessage(this@InappGoogleActivity, resultCode)
            Log.e(TAG, "onInventoryPurchasesFail message : $message")
            fireStoreManager.restoreFail(message)
            showDialog(message, finishClickListener)
        }

        // When earlier purchases exist they are recorded as passed over. The server purchase
        // request is made in both cases.
        override fun onReadyPurchase(isExistInventoryPurchases: Boolean) {
            if(isExistInventoryPurchases) {
                fireStoreManager.restorePass()
            }
            connectSetPurchaseRequest(skuProductId)
        }

        override fun onPurchasesSuccess(purchases: List<Purchase>) {
            Log.d(TAG, "onPurchasesSuccess")

            var list = arrayListOf<String>()
            var listToken = arrayListOf<String>()
            purchases.forEach {
                list.add(it.orderId)
                listToken.add(it.purchaseToken)
            }
            fireStoreManager.purchaseSuccess(list.toTypedArray(), listToken.toTypedArray(), requestId, purchaseHash)

            // The map is reset on each call, so tokens from a previous batch cannot be matched by
            // later consume callbacks.
            if (hashPurchases == null) {
                hashPurchases = hashMapOf()
            } else {
                hashPurchases!!.clear()
            }
            // An empty batch is still recorded as a success above, and then the activity just
            // closes.
            if (purchases.isEmpty()) {
                finishInapp()
                return
            }
            val userInfo = UserData.getInstance().userInfo
            val userId = userInfo?.userId ?: ""
            for (purchase in purchases) {
                hashPurchases!![purchase.purchaseToken] = purchase
                // Each row stores this flow's requestId and hash. onConsumeSuccess and
                // onConsumeFail later delete the row by order id.
                inAppDB.insert(userId, requestId, purchaseHash, purchase.orderId, purchase.originalJson)
            }

            // Only one receipt is sent. For example, with two purchases both are inserted into the
            // map and the database, but only the one firstPurchase returns reaches the server and
            // is consumed.
            val purchase = firstPurchase
            if (purchase != null) {
                connectSetPurchaseReceipt(purchase)
            }
        }

        override fun onPurchasesFail(resultCode: Int) {
            // A cancel during the purchase flow passes true, so the server request is cancelled
            // and the activity finishes.
            if (resultCode == 1) {
                complainByUserCancel(true)
                return
            }
            val message = getErrorMessage(this@InappGoogleActivity, resultCode)
            Log.e(TAG, "onPurchasesFail message : $message")
            fireStoreManager.purchaseFail(requestId, purchaseHash,  message)
            // The dialog is shown whatever the cancel result is. If the network call fails, the
            // network error text replaces the billing message.
            connectSetPurchaseCancel(requestId, purchaseHash, object : NetworkCallback<ApiRes.SetPurchaseCancel> {
                override fun onResponse(res: ApiRes.SetPurchaseCancel?, headers: Headers) {
                    showDialog(message, finishClickListener)
                }
                override fun onFailure(error: String) {
                    showDialog(error, finishClickListener)
                }
            })
        }

        override fun onConsumeSuccess(token: String, resultCode: Int) {
            Log.d(TAG, "onConsumeSuccess")
            // remove returns null for an unknown token, and then orderId is empty. That empty
            // value is what gets passed to delete and to the record.
            val removedPurchase = hashPurchases?.remove(token)
            val orderId = removedPurchase?.orderId ?: ""
            inAppDB.delete(orderId)
            fireStoreManager.consumeSuccess(orderId, token, requestId, purchaseHash)
            // A non-null lastMessage holds the server's message, which is shown before finishing. A
            // null value finishes silently.
            if (lastMessage == null)
                finishInapp()
            else
                showDialog(lastMessage, finishClickListener)
        }

        override fun onConsumeFail(token: String, resultCode: Int) {
            if (resultCode == 1) {
                complainByUserCancel(false)
                return
            }
            // The local row is removed on a failed consume too, so it is not kept for this order.
            val removedPurchase = hashPurchases?.remove(token)
            val orderId = removedPurchase?.orderId ?: ""
            inAppDB.delete(orderId)
            val message = getErrorMessage(this@InappGoogleActivity, resultCode)
            Log.e(TAG, "onConsumeFail message : $message")
            fireStoreManager.consumeFail(orderId, token, requestId, purchaseHash, message)
            // The server's message from the receipt step takes priority over the billing error
            // text.
            showDialog(if (lastMessage == null) message else lastMessage, finishClickListener)
        }

        override fun onAcknowledgePurchaseSuccess(resultCode: Int) {
            Log.d(TAG, "onAcknowledgePurchaseSuccess")
            fireStoreManager.acknowledgePurchaseSuccess(requestId, purchaseHash)
            // Acknowledgement ends the flow directly without consuming.
            finishInapp()
        }

        override fun onAcknowledgePurchaseFail(resultCode: Int) {
            if (resultCode == 1) {
                complainByUserCancel(false)
                return
            }
            val message = getErrorMessage(this@InappGoogleActivity, resultCode)
            Log.e(TAG, "onAcknowledgePurchaseFail message : $message")
            fireStoreManager.acknowledgePurchaseFail(requestId, purchaseHash, message)
            showDialog(message, finishClickListener)
        }

        override fun onUserCancel(resultCode: Int) {

            Log.e(TAG, "onUserCancel")
            complainByUserCancel(true)
        }

        // A code-1 error is handled as a cancel with a server cancel call. Any other code follows
        // the same path as onPurchasesFail, apart from the FireStoreManager record.
        override fun onError(resultCode: Int) {
            if (resultCode == 1) {
                complainByUserCancel(true)
                return
            }
            val message = getErrorMessage(this@InappGoogleActivity, resultCode)
            Log.e(TAG, "onError message : $message")
            fireStoreManager.error(message)
            connectSetPurchaseCancel(requestId, purchaseHash, object : NetworkCallback<ApiRes.SetPurchaseCancel> {
                override fun onResponse(res: ApiRes.SetPurchaseCancel?, headers: Headers) {
                    showDialog(message, finishClickListener)
                }
                override fun onFailure(error: String) {
                    showDialog(error, finishClickListener)
                }
            })
        }
    }

    internal fun consume() {
        // purchase is set only in connectSetPurchaseReceipt. Without it there is nothing to
        // consume, so lastMessage is shown instead.
        if (purchase == null) {
            showDialog(lastMessage, finishClickListener)
            return
        }
        // The consuming step is recorded before consumeAsync starts. The result returns through
        // onConsumeSuccess or onConsumeFail.
        fireStoreManager.consuming(purchase!!.orderId, purchase!!.purchaseToken,  requestId, purchaseHash)
        billingManager.consumeAsync(purchase!!.purchaseToken)
    }

    /**
     * Always records the cancel. With true it sends the server cancel and finishes on either
     * outcome. With false it neither calls the server nor finishes the activity.
     */
    internal fun complainByUserCancel(isCallSetPurchaseCancel: Boolean) {
        Log.e(TAG, "**** Pay Error: User Cancel")
        fireStoreManager.cancel()
        if(isCallSetPurchaseCancel) {
            connectSetPurchaseCancel(requestId, purchaseHash, object : NetworkCallback<ApiRes.SetPurchaseCancel> {
                override fun onResponse(res: ApiRes.SetPurchaseCancel?, headers: Headers) {
                    finishInapp()
                }

                override fun onFailure(error: String) {
                    finishInapp()
                }
            })
        }
    }





    internal fun finishInapp() {
        // The check covers the empty-SKU path in onCreate, where fireStoreManager was never
        // created.
        if (::fireStoreManager.isInitialized) {
            fireStoreManager.finish()
        }
        finish()
    }

    /**
     * Obtains the requestId and purchaseHash that tag every later server call and record, then
     * starts the billing flow. Any failure ends in a dialog that closes the activity.
     */
    internal fun connectSetPurchaseRequest(productId: String) {
        fireStoreManager.sendingToPurchaseServer()
        reqSetPurchaseRequestNotCheckError(productId, object : NetworkCallback<ApiRes.SetPurchaseRequest> {
            override fun onResponse(res: ApiRes.SetPurchaseRequest?, headers: Headers) {
                if (res == null) {
                    fireStoreManager.sendToPurchaseServerFail("response is null")
                    showDialog(getString(R.string.error_unknown), finishClickListener)
                    return
                }
                if (res.code == ApiRes.CODE_SUCCESS) {
                    // A response without purchaseRequestInfo leaves requestId at 0 and
                    // purchaseHash at null, but purchase() still runs.
                    requestId = res.purchaseRequestInfo?.requestId ?: 0
                    purchaseHash = res.purchaseRequestInfo?.purchaseHash
                    Logger.d("request id : $requestId, purchase hash : $purchaseHash")
                    fireStoreManager.sendToPurchaseServerSuccess(requestId, purchaseHash)
                    purchase()
                } else {
                    fireStoreManager.sendToPurchaseServerFail(res.message)
                    showDialog(res.message, finishClickListener)
                }
            }

            override fun onFailure(error: String) {
                fireStoreManager.sendToPurchaseServerFail(error)
                showDialog(error, finishClickListener)
            }
        })
    }

    internal fun connectSetPurchaseReceipt(purchase: Purchase) {
        Logger.d("orderId : ${purchase.orderId}, sku : ${purchase.sku}, token : ${purchase.purchaseToken}")
        fireStoreManager.sendingToServer(purchase.orderId, purchase.purchaseToken, requestId, purchaseHash)
        // Stored before the request so that consume(), which is called from the nested callbacks
        // below, has the purchase to consume.
        this.purchase = purchase
        reqSetPurchaseReceiptNotCheckError(requestId, purchaseHash, purchase.orderId, purchase.originalJson, object : NetworkCallback<ApiRes.SetPurchaseReceipt> {
            override fun onResponse(res: ApiRes.SetPurchaseReceipt?, headers: Headers) {
                try {
                    if (res == null) {
                        fireStoreManager.sendToServerFail(purchase.orderId, purchase.purchaseToken, requestId, purchaseHash, "response is null")
                        showDialog(getString(R.string.error_unknown), finishClickListener)
                        return
                    }
                    // Code 1550 clears lastMessage, calls the server cancel, then consumes, so
                    // onConsumeSuccess finishes without a dialog. Code 1541 keeps the server
                    // message, cancels and consumes, so that message is shown at the end. Any
                    // other non-success code stops before consuming.
                    if (res.code == ApiRes.CODE_SUCCESS) {
                        fireStoreManager.sendToServerSuccess(purchase.orderId, purchase.purchaseToken, requestId, purchaseHash)
                        lastMessage = res.message
                        consume()
                    } else if (res.code == 1550) {
                        // duplicate receipt
                        fireStoreManager.duplicateReceipt(purchase.orderId, purchase.purchaseToken, requestId, purchaseHash)
                        lastMessage = null
                        // consume() runs whether the cancel call succeeds or fails, so the
                        // purchase is consumed in both cases.
                        connectSetPurchaseCancel(requestId, purchaseHash, object : NetworkCallback<ApiRes.SetPurchaseCancel> {
                            override fun onResponse(res: ApiRes.SetPurchaseCancel?, headers: Headers) {
                                consume()
                            }
                            override fun onFailure(error: String) {
                                consume()
                            }
                        })
                    } else if (res.code == 1541) {
                        // wrong receipt
                        fireStoreManager.wrongReceipt(purchase.orderId, purchase.purchaseToken, requestId, purchaseHash)
                        lastMessage = res.message
                        connectSetPurchaseCancel(requestId, purchaseHash, object : NetworkCallback<ApiRes.SetPurchaseCancel> {
                            override fun onResponse(res: ApiRes.SetPurchaseCancel?, headers: Headers) {
                                consume()
                            }
                            override fun onFailure(error: String) {
                                consume()
                            }
                        })
                    } else {
                        fireStoreManager.sendToServerFail(purchase.orderId, purchase.purchaseToken, requestId, purchaseHash, res.message)
                        showDialog(res.message, finishClickListener)
                    }
                } catch (e: Exception) {
                    // Catches exceptions raised while handling the response. They are recorded
                    // with their message and reported as an unknown error.
                    fireStoreManager.sendToServerFail(purchase.orderId, purchase.purchaseToken, requestId, purchaseHash, e.localizedMessage)
                    e.printStackTrace()
                    showDialog(getString(R.string.error_unknown), finishClickListener)
                }
            }

            override fun onFailure(error: String) {
                // On a network failure the purchase is not consumed. Its local row stays until a
                // later consume.
                fireStoreManager.sendToServerFail(purchase.orderId, purchase.purchaseToken, requestId, purchaseHash, error)
                showDialog(error, finishClickListener)
            }
        })
    }

    /**
     * The parameters shadow the fields of the same names. The result is recorded and then passed
     * to listener on every outcome, including a null response. A null listener makes this
     * fire-and-forget.
     */
    internal fun connectSetPurchaseCancel(requestId: Int, purchaseHash: String?, listener: NetworkCallback<ApiRes.SetPurchaseCancel>?) {
        fireStoreManager.sendingToCancelServer(requestId, purchaseHash)
        reqSetPurchaseCancelNotCheckError(requestId, purchaseHash, object : NetworkCallback<ApiRes.SetPurchaseCancel> {
            override fun onResponse(res: ApiRes.SetPurchaseCancel?, headers: Headers) {
                if (res == null) {
                    fireStoreManager.sendToCancelServerFail(requestId, purchaseHash, "response is null")
                }
                else if (res.code == ApiRes.CODE_SUCCESS) {
                    fireStoreManager.sendToCancelServerSuccess(requestId, purchaseHash)
                } else {
                    fireStoreManager.sendToCancelServerFail(requestId, purchaseHash, res.message)
                }

                listener?.onResponse(res, headers)
            }

            override fun onFailure(error: String) {
                fireStoreManager.sendToCancelServerFail(requestId, purchaseHash, error)
                listener?.onFailure(error)
            }
        })
    }



    /**
     * Used by every error dialog, so dismissing one always ends the activity through finishInapp.
     */
    val finishClickListener = View.OnClickListener { finishInapp() }

    companion object {
        /**
         * Used as the log tag by the Log calls in the listener and helpers.
         */
        private val TAG = "InappGoogleActivity"

        /**
         * Key of the SKU string extra that onCreate reads.
         */
        @JvmField
        var INTENT_EXTRA_SKU = "intentExtraSku"
        @JvmField
        var RESULT_CODE_UPDATE_INAPP_DB = 100

        /**
         * Maps Play Billing response codes to string resources. Code 1 returns a fixed "user
         * canceled" text, -1005 shares the text of 6, and any unlisted code returns "error".
         */
        @JvmStatic
        fun getErrorMessage(context: Context, resultCode: Int): String {
            return when (resultCode) {
                -2 -> context.getString(R.string.error_inapp_feature_not_supported)
                -1 -> context.getString(R.string.error_inapp_service_desconnected)
                1 -> "user canceled"
                2 -> context.getString(R.string.error_network_unstable)
                3 -> context.getString(R.string.error_inapp_billing_unavailable)
                4 -> context.getString(R.string.error_inapp_item_unavailable)
                5 -> context.getString(R.string.error_inapp_developer_error)
                -1005, 6 -> context.getString(R.string.error_inapp_error)
                7 -> context.getString(R.string.error_inapp_item_already_owned)
                8 -> context.getString(R.string.error_inapp_item_not_owned)
                BillingManager.BILLING_RESPONSE_CODE_TOKEN_CONSUMING -> context.getString(R.string.error_inapp_already_scheduled_to_be_consumed)
                else -> "error"
            }
        }
    }
}
