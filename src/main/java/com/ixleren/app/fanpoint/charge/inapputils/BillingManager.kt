/*
 * Wraps a Play Billing client for one activity. It connects on demand, queries owned in-app and
 * subscription purchases, launches purchase flows, and consumes or acknowledges purchase tokens,
 * reporting each outcome through BillingUpdatesListener. Each request is built as a Runnable and
 * handed to executeServiceRequest, which runs it at once when the service is connected, or
 * otherwise starts a connection and runs it on successful setup. Purchases from inventory queries
 * and purchase updates pass signature verification in handlePurchase before joining the shared
 * purchases list, which each inventory result clears first. An empty or placeholder public key
 * makes construction throw.
 */
package com.ixleren.app.fanpoint.charge.inapputils

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import java.io.IOException
import java.util.HashSet
import java.util.UUID

class BillingManager @JvmOverloads constructor(
    private val activity: Activity,
    private val base64EncodedPublicKey: String,
    private val productId: String,
    private val billingUpdatesListener: BillingUpdatesListener? = null
) : PurchasesUpdatedListener {

    /** The billing client.  */
    private var billingClient: BillingClient? = null

    /** True if billing service is connected now.  */
    private var isServiceConnected: Boolean = false

    /**
     * Holds the last setup response code. It starts at BILLING_MANAGER_NOT_INITIALIZED and returns
     * to that value on disconnect.
     */
    private var billingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED
    /**
     * Created lazily on the first consume or acknowledge request and shared by both, so a token
     * already passed to acknowledgePurchase is refused by consumeAsync, and the other way round.
     * Nothing here removes entries, so each token is accepted once per instance.
     */
    private var tokensToBeConsumed: MutableSet<String>? = null

    /**
     * Holds verified purchases only. Each inventory result clears it, but onPurchasesUpdated
     * appends without clearing, so it can hold inventory items plus later purchases.
     */
    private val purchases = mutableListOf<Purchase>()

    /**
     * This overload passes an empty productId, so inventory matching in
     * onInventoryPurchasesUpdated only finds a purchase whose sku equals the empty string.
     */
    @JvmOverloads
    constructor(
        activity: Activity,
        base64EncodedPublicKey: String,
        billingUpdatesListener: BillingUpdatesListener? = null
    ) : this(activity, base64EncodedPublicKey, "", billingUpdatesListener)

    /**
     * Returns the code stored by startServiceConnection. That code is written after the success
     * runnable has run, so code inside that runnable still sees the previous value.
     */
    fun getBillingClientResponseCode(): Int {
        return billingClientResponseCode
    }

    /**
     * The client is built before the key check, so a bad key throws from the constructor after the
     * client exists. No connection starts until queryInventory or another request runs.
     */
    init {
        Log.d(TAG, "Creating Billing client.")
        billingClient =
            BillingClient.newBuilder(activity).enablePendingPurchases().setListener(this).build()

        if (base64EncodedPublicKey.isEmpty() || base64EncodedPublicKey.contains("CONSTRUCT_YOUR")) {
            throw RuntimeException("Please update your app's public key at: " + "BASE_64_ENCODED_PUBLIC_KEY")
        }

        Log.d(TAG, "Starting setup.")
    }

    /**
     * Always starts a fresh connection instead of going through executeServiceRequest. Because
     * isServiceConnected is set before this runnable runs, queryPurchases then executes its
     * request immediately inside the same setup callback.
     */
    fun queryInventory() {
        startServiceConnection(Runnable {
            billingUpdatesListener?.onBillingClientSetupFinished()
            Log.d(TAG, "Setup successful. Querying inventory.")
            queryPurchases()
        })
    }

    /**
     * queryPurchases의 결과를 처리한다.
     * 보유한 아이템이 없어도 호출된다.
     */
    private fun onInventoryPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // The loop verifies purchases in order and stops at the first whose sku equals productId.
        // For [A, B(productId), C], only A and B are handled and C is skipped. The match is
        // recorded even if B fails verification.
        if (billingResult.responseCode == BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            var isExist = false
            for (purchase in purchases) {
                handlePurchase(purchase)
                if(purchase.sku == productId){
                    isExist = true
                    break
                }
            }
            Log.i(TAG, "onInventoryPurchasesUpdated() - inventory purchase updated")
            // onInventoryPurchasesSuccess receives the verified subset collected so far, not the
            // raw list.
            if (isExist) {
                billingUpdatesListener?.onInventoryPurchasesSuccess(this.purchases)
            } else {
                billingUpdatesListener?.onReadyPurchase(true)
            }
        } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
            Log.i(TAG, "onInventoryPurchasesUpdated() - user cancelled the inventory purchase flow - skipping")
            billingUpdatesListener?.onUserCancel(billingResult.responseCode)
        } else if (!purchases.isNullOrEmpty()) {
            Log.w(TAG, "onInventoryPurchasesUpdated() got resultCode: " + billingResult.responseCode)
            billingUpdatesListener?.onInventoryPurchasesFail(billingResult.responseCode)
        }else{
            billingUpdatesListener?.onReadyPurchase(false)
        }
    }

    /**
     * 결제 후 콜백이다.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // An OK code with a null list does not match this branch and ends in onPurchasesFail with
        // the OK code.
        if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
            // Reports the whole shared list, which may still contain purchases from the last
            // inventory query.
            billingUpdatesListener?.onPurchasesSuccess(this.purchases)
        } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
            Log.i(TAG, "onPurchasesUpdated() - user cancelled the purchase flow - skipping")
            billingUpdatesListener?.onUserCancel(billingResult.responseCode)
        } else {
            Log.w(TAG, "onPurchasesUpdated() got resultCode: " + billingResult.responseCode)
            billingUpdatesListener?.onPurchasesFail(billingResult.responseCode)
        }
    }

    /**
     * 상품 코드로 선택한 상품의 결제창을 initate한다.
     * @param skuId - 상품 코드
     * @param billingType - BillingClient.SkuType
     */
    fun initiatePurchaseFlow(skuId: String, @BillingClient.SkuType billingType: String) {
        // The request chain nests: executeServiceRequest runs this runnable, which calls
        // querySkuDetailsAsync, which goes through executeServiceRequest again. Once connected,
        // both levels run straight through.
        val purchaseFlowRequest = Runnable {
            querySkuDetailsAsync(
                billingType,
                listOf(skuId)
            ) { result, skuDetailsList ->
                if (billingClient == null || !billingClient!!.isReady) {
                    billingUpdatesListener?.onError(BillingResponseCode.ERROR)
                    return@querySkuDetailsAsync
                }

                if (result.responseCode != BillingResponseCode.OK) {
                    Log.w(TAG, "Fail querySkuDetailsAsync. response code : ${result.responseCode}")
                    billingUpdatesListener?.onPurchasesFail(result.responseCode)
                    return@querySkuDetailsAsync
                }

                if(skuDetailsList.isNullOrEmpty()){
                    Log.w(TAG, "Fail querySkuDetailsAsync. not exist sku details list")
                    billingUpdatesListener?.onPurchasesFail(BillingResponseCode.ITEM_UNAVAILABLE)
                    return@querySkuDetailsAsync
                }

                // Only the first returned SkuDetails is used; with a single skuId requested, that
                // is the one product.
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList[0])
                    .build()

                // The purchase outcome arrives later through onPurchasesUpdated, since this class
                // is the client's listener.
                billingClient!!.launchBillingFlow(activity, billingFlowParams)
            }
        }
        executeServiceRequest(purchaseFlowRequest)
    }

    /**
     * 메모리에서 Billing클라이언트를 제거한다.
     */
    fun destroy() {
        Log.d(TAG, "Destroying the manager.")

        // If the client was ready, it is ended and set to null. isServiceConnected stays true, so
        // later requests run directly, find the null client and report onError(ERROR).
        if (billingClient != null) {
            if (billingClient!!.isReady) {
                billingClient!!.endConnection()
                billingClient = null
            }
        }
    }

    /**
     * 상품코드 리스트로 상품정보를 가져온다.
     */
    fun querySkuDetailsAsync(
        @BillingClient.SkuType itemType: String, skuList: List<String>, listener: SkuDetailsResponseListener
    ) {
        // Readiness is rechecked inside the runnable because it may run later from a setup
        // callback. A null or not-ready client reports onError(ERROR), and the caller's listener
        // is never called.
        val queryRequest = Runnable {
            if (billingClient == null || !billingClient!!.isReady) {
                billingUpdatesListener?.onError(BillingResponseCode.ERROR)
                return@Runnable
            }

            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(itemType)
            // Forwards the client's response code and list unchanged to the caller's listener.
            billingClient!!.querySkuDetailsAsync(params.build()) { responseCode, skuDetailsList ->
                listener.onSkuDetailsResponse(
                    responseCode,
                    skuDetailsList
                )
            }
        }

        executeServiceRequest(queryRequest)
    }

    /**
     * Consume the specified token. The result is reported to the listener.
     *
     * @param purchaseToken a token that uniquely identifies a purchase for a given product and
     * user pair.
     */
    fun consumeAsync(purchaseToken: String) {
        // If we've already scheduled to consume this token - no action is needed
        if (tokensToBeConsumed == null) {
            tokensToBeConsumed = HashSet()
        } else if (tokensToBeConsumed!!.contains(purchaseToken)) {
            Log.i(TAG, "Token was already scheduled to be consumed - skipping...")
            billingUpdatesListener?.onConsumeFail(purchaseToken, BILLING_RESPONSE_CODE_TOKEN_CONSUMING)

            return
        }
        // The token is recorded before the request is sent. A second call with the same token,
        // even before the first completes, is therefore rejected with onConsumeFail and
        // BILLING_RESPONSE_CODE_TOKEN_CONSUMING.
        tokensToBeConsumed!!.add(purchaseToken)

        // Generating Consume Response listener
        val onConsumeListener = ConsumeResponseListener { result, token ->
            if (result.responseCode == BillingResponseCode.OK && !token.isNullOrEmpty()) {
                // Success needs both OK and a non-empty token; OK with an empty token goes to
                // onConsumeFail.
                billingUpdatesListener?.onConsumeSuccess(token, result.responseCode)
            } else if (result.responseCode == BillingResponseCode.USER_CANCELED) {
                Log.i(TAG, "onConsumeResponse() - user cancelled the consume flow - skipping")
                billingUpdatesListener?.onUserCancel(result.responseCode)
            } else {
                Log.w(TAG, "onConsumeResponse() got resultCode: " + result.responseCode)
                billingUpdatesListener?.onConsumeFail(token, result.responseCode)
            }
        }

        // Creating a runnable from the request so it can run once the service is connected
        val consumeRequest = Runnable {
            // Consume the purchase async
            if (billingClient == null || !billingClient!!.isReady) {
                billingUpdatesListener?.onError(BillingResponseCode.ERROR)
                return@Runnable
            }

            // Each attempt gets a fresh random UUID as developer payload.
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .setDeveloperPayload(UUID.randomUUID().toString())
                .build()
            billingClient!!.consumeAsync(consumeParams, onConsumeListener)
        }

        executeServiceRequest(consumeRequest)
    }

    /**
     * Acknowledge the specified token. The result is reported to the listener.
     *
     * @param purchaseToken a token that uniquely identifies a purchase for a given product and
     * user pair.
     */
    fun acknowledgePurchase(purchaseToken: String) {
        // If we've already scheduled to consume this token - no action is needed
        if (tokensToBeConsumed == null) {
            tokensToBeConsumed = HashSet()
        } else if (tokensToBeConsumed!!.contains(purchaseToken)) {
            Log.i(TAG, "Token was already scheduled to be consumed - skipping...")
            billingUpdatesListener?.onAcknowledgePurchaseFail(BILLING_RESPONSE_CODE_TOKEN_CONSUMING)
            return
        }
        // Uses the same shared set as consumeAsync. A duplicate reports onAcknowledgePurchaseFail,
        // which carries no token.
        tokensToBeConsumed!!.add(purchaseToken)

        // Generating Acknowledge Purchase Response listener
        val onAcknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { result ->
            when (result.responseCode) {
                BillingResponseCode.OK ->
                    billingUpdatesListener?.onAcknowledgePurchaseSuccess(result.responseCode)
                BillingResponseCode.USER_CANCELED -> {
                    Log.i(TAG, "onAcknowledgePurchaseResponse() - user cancelled the acknowledge purchase flow - skipping")
                    billingUpdatesListener?.onUserCancel(result.responseCode)
                }
                else -> {
                    Log.w(TAG, "onAcknowledgePurchaseResponse() got resultCode: " + result.responseCode)
                    billingUpdatesListener?.onAcknowledgePurchaseFail(result.responseCode)
                }
            }
        }

        // Creating a runnable from the request so it can run once the service is connected
        val acknowledgePurchaseRequest = Runnable {
            // Acknowledge the purchase async
            if (billingClient == null || !billingClient!!.isReady) {
                billingUpdatesListener?.onError(BillingResponseCode.ERROR)
                return@Runnable
            }

            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .setDeveloperPayload(UUID.randomUUID().toString())
                .build()
            // The outcome arrives on the listener above and is mapped to success, cancel or fail
            // by response code.
            billingClient!!.acknowledgePurchase(
                acknowledgePurchaseParams,
                onAcknowledgePurchaseResponseListener
            )
        }

        executeServiceRequest(acknowledgePurchaseRequest)
    }

    /**
     * Handle a result from querying of purchases and report an updated list to the listener
     */
    private fun onQueryInventoryPurchasesFinished(result: Purchase.PurchasesResult?) {
        // A null result becomes an ERROR BillingResult with null purchases, which
        // onInventoryPurchasesUpdated routes to onReadyPurchase(false).
        var purchases: List<Purchase>? = null
        var billingResult: BillingResult? = null
        if (result != null) {
            purchases = result.purchasesList
            billingResult = result.billingResult
        }

        if (null == billingResult) { billingResult = BillingResult.newBuilder().setResponseCode(BillingResponseCode.ERROR).build()}

        // onInventoryPurchases receives the raw list before filtering, including purchases that
        // may later fail verification.
        if (!purchases.isNullOrEmpty()) {
            Log.i(TAG, "inventory item exist.")
            billingUpdatesListener?.onInventoryPurchases(purchases)
        }
        // Clearing here lets handlePurchase rebuild the list from this result only.
        this.purchases.clear()
        onInventoryPurchasesUpdated(billingResult!!, purchases)
    }

    /**
     * Checks support for subscriptions.
     */
    fun areSubscriptionsSupported(): Boolean {
        // Requires billingClient to be non-null: after destroy has cleared it, the !! throws. Only
        // an OK result counts as supported.
        val billingResult =
            billingClient!!.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        if (billingResult.responseCode != BillingResponseCode.OK) {
            Log.w(
                TAG,
                "areSubscriptionsSupported() got an error response: " + billingResult.responseCode
            )
        }
        return billingResult.responseCode == BillingResponseCode.OK
    }

    /**
     * Query purchases across various use cases and deliver the result in a formalized way through
     * a listener
     */
    private fun queryPurchases() {
        val queryToExecute = Runnable {
            if (billingClient == null || !billingClient!!.isReady) {
                billingUpdatesListener?.onError(BillingResponseCode.ERROR)
                return@Runnable
            }

            // The timing covers the synchronous queries and is used only in the log lines.
            val time = System.currentTimeMillis()
            val purchasesResult = billingClient!!.queryPurchases(BillingClient.SkuType.INAPP)
            Log.i(TAG, "Querying purchases elapsed time: " + (System.currentTimeMillis() - time) + "ms")
            // If there are subscriptions supported, we add subscription rows as well
            if (areSubscriptionsSupported()) {
                val subscriptionResult = billingClient!!.queryPurchases(BillingClient.SkuType.SUBS)
                Log.i(
                    TAG,
                    "Querying purchases and subscriptions elapsed time: " + (System.currentTimeMillis() - time) + "ms"
                )
                Log.i(
                    TAG, "Querying subscriptions result code: " + subscriptionResult.responseCode + ", res: "
                            + subscriptionResult.purchasesList.size
                )

                if (subscriptionResult.responseCode == BillingResponseCode.OK) {
                    // Subscription purchases are appended to the in-app result's list, so the
                    // combined result keeps the in-app response code. A failed subscription query
                    // leaves the in-app list as it was.
                    purchasesResult.purchasesList.addAll(subscriptionResult.purchasesList)
                } else {
                    Log.e(TAG, "Got an error response trying to query subscription purchases")
                }
            } else if (purchasesResult.responseCode == BillingResponseCode.OK) {
                Log.i(TAG, "Skipped subscription purchases query since they are not supported")
            } else {
                Log.w(
                    TAG,
                    "queryPurchases() got an error response code: " + purchasesResult.responseCode
                )
            }
            onQueryInventoryPurchasesFinished(purchasesResult)
        }

        executeServiceRequest(queryToExecute)
    }

    private fun startServiceConnection(executeOnSuccess: Runnable?) {
        // Each call registers a new state listener with its own pending runnable.
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.d(TAG, "Setup finished. Response code: " + billingResult.responseCode)

                // The flag is set before executeOnSuccess runs, so executeServiceRequest calls
                // nested inside it run immediately instead of starting another connection.
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    isServiceConnected = true
                    executeOnSuccess?.run()
                } else {
                    // On setup failure the pending request is dropped, and only onError with the
                    // setup code is reported.
                    billingUpdatesListener?.onError(billingResult.responseCode)
                }
                billingClientResponseCode = billingResult.responseCode
            }

            override fun onBillingServiceDisconnected() {
                // Clearing the flag makes the next executeServiceRequest reconnect; requests
                // already sent are not retried here.
                isServiceConnected = false
                billingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED
                billingUpdatesListener?.onError(BILLING_MANAGER_NOT_INITIALIZED)
            }
        })
    }

    /**
     * Only the runnable passed in runs after connecting. If two requests arrive while
     * disconnected, each starts its own connection.
     */
    private fun executeServiceRequest(runnable: Runnable) {
        if (isServiceConnected) {
            runnable.run()
        } else {
            // Not connected yet: connect first and run the request on success.
            startServiceConnection(runnable)
        }
    }

    /**
     * Handle a new purchase
     * @param purchase The purchase to be handled
     */
    private fun handlePurchase(purchase: Purchase) {
        val originalJson = purchase.originalJson
        val signature = purchase.signature
        // Purchases that fail verification are logged and kept out of purchases; only
        // onInventoryPurchases sees them, through the raw list.
        if (!verifyValidSignature(originalJson, signature)) {
            Log.i(TAG, "Got a purchase: $purchase; but signature is bad. Skipping...")
            return
        }

        Log.d(TAG, "Got a verified purchase: $purchase")
        purchases.add(purchase)
    }

    /**
     * Verifies that the purchase was signed correctly for this developer's public key.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        // Refuse to run with a missing or placeholder public key
        if (base64EncodedPublicKey.isEmpty() || base64EncodedPublicKey.contains("CONSTRUCT_YOUR")) {
            // Repeats the constructor's key check at verification time.
            throw RuntimeException("Please update your app's public key at: " + "BASE_64_ENCODED_PUBLIC_KEY")
        }

        // Only IOException is turned into false. Other exceptions from Security.verifyPurchase
        // propagate to the caller of handlePurchase.
        return try {
            Security.verifyPurchase(base64EncodedPublicKey, signedData, signature)
        } catch (e: IOException) {
            Log.e(TAG, "Got an exception trying to validate a purchase: $e")
            false
        }
    }

    /**
     * Callback interface that clients of [BillingManager] should implement in order to
     * receive updates to events managed by [BillingManager]
     */
    interface BillingUpdatesListener {
        /**
         * Called on each successful setup started by queryInventory, before the purchase query
         * runs.
         */
        fun onBillingClientSetupFinished()
        fun onInventoryPurchases(purchases: List<Purchase>)                  // 보유하고 있는 아이템 목록
        fun onInventoryPurchasesSuccess(purchases: List<Purchase>)           // 보유하고 있는 아이템 중 productId 상품이 있는 상태
        fun onInventoryPurchasesFail(resultCode: Int)                        // 보유하고 있는 아이템이 있는 상황에서 조회 결과가 실패된 상태
        fun onReadyPurchase(isExistInventoryPurchases: Boolean)                       // productId 상품을 보유하지 않아 바로 구매 가능 상태
        fun onPurchasesSuccess(purchases: List<Purchase>)                    // 개별 구매 요청 성공
        fun onPurchasesFail(resultCode: Int)                                 // 개별 구매 요청 실패
        /**
         * Shared by the purchase, inventory, consume and acknowledge paths, each passing
         * USER_CANCELED.
         */
        fun onUserCancel(resultCode: Int)
        fun onError(resultCode: Int)                                         // 결제 서비스 연결 등 기타 문제가 있는 상태
        /**
         * Only reached for an OK code with a non-empty token.
         */
        fun onConsumeSuccess(token: String, resultCode: Int)
        fun onConsumeFail(token: String, resultCode: Int)
        fun onAcknowledgePurchaseSuccess(resultCode: Int)
        fun onAcknowledgePurchaseFail(resultCode: Int)
    }

    companion object {
        private const val TAG = "BillingManager"
        /**
         * getBillingClientResponseCode returns this value before setup and after disconnect, and
         * it is passed to onError on disconnect.
         */
        private const val BILLING_MANAGER_NOT_INITIALIZED = -1
        /**
         * Exposed to Java as a mutable static field. consumeAsync and acknowledgePurchase report
         * its current value for a duplicate token, so changing it changes those fail codes.
         */
        @JvmField
        var BILLING_RESPONSE_CODE_TOKEN_CONSUMING = 100
    }
}
