/*
 * Lists the user's point-charge history and lets the user retry or cancel a pending purchase from
 * a row. Items start from the arguments bundle in onCreate and live in one shared list that the
 * adapter also reads; pull-down replaces that list from the server and pull-up appends older
 * entries. Tapping a row looks for a locally stored receipt whose product matches the row's
 * purchase request: if found, the receipt is sent to the server and then consumed through
 * BillingManager, otherwise the request is cancelled on the server. Each retry stage is logged
 * through FireStoreManager, and storedInAppInfo plus lastMessage carry state from the click,
 * through the server callback, to the billing listener, so those callbacks use whatever the latest
 * click stored.
 */
package com.ixleren.app.fanpoint.history.charge

import android.os.Bundle
import android.support.library21.custom.SwipeRefreshLayoutBottom
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.billingclient.api.Purchase
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.base.DefaultBaseFragment
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.charge.InappGoogleActivity
import com.ixleren.app.fanpoint.charge.inapputils.BillingManager
import com.ixleren.app.fanpoint.databinding.FragmentHistoryChargeBinding
import com.ixleren.app.fanpoint.db.inappDB.InAppDbInfo
import com.ixleren.app.fanpoint.db.inappDB.InAppListDB
import com.ixleren.app.fanpoint.firebase.FireStoreManager
import com.ixleren.app.fanpoint.history.HistoryItem
import com.ixleren.app.fanpoint.history.HistoryListAdaptor
import com.ixleren.app.fanpoint.network.pub.ChargeHistoryInfo2
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.orhanobut.logger.Logger

import kotlin.jvm.JvmStatic

import okhttp3.Headers

class HistoryChargeFragment : DefaultBaseFragment() {
    private lateinit var binding: FragmentHistoryChargeBinding
    private lateinit var adapter: HistoryListAdaptor
    private lateinit var fireStoreManager: FireStoreManager
    private lateinit var inAppDB: InAppListDB
    /**
     * Message to show once consumption finishes; the server callback sets it, and code 1550 clears
     * it so a successful consume then shows no dialog.
     */
    private var lastMessage: String? = null
    /**
     * Receipt picked by the latest click; reset to null on every click and read later by consume
     * and the billing callbacks to fill in receiptId, requestId and purchaseHash.
     */
    private var storedInAppInfo: InAppDbInfo? = null
    private lateinit var billingManager: BillingManager
    /**
     * The same list instance goes to the adapter, so every add, clear or remove below is followed
     * by a notify call to keep the rows in step.
     */
    private val historyItems = ArrayList<HistoryItem>()

    companion object {
        @JvmStatic
        fun newInstance(histories: ArrayList<ChargeHistoryInfo2>?): HistoryChargeFragment {
            // Callers use newInstance, so the histories arrive in the arguments bundle, which the
            // system keeps when it rebuilds the fragment.
            val fragment = HistoryChargeFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(Constant.chargeHistories, histories)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * onCreate runs before onCreateView, so the items built here are already in the list when the
     * adapter is created; if the bundle holds no list, nothing is added and the empty label shows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val histories = arguments?.getParcelableArrayList<ChargeHistoryInfo2>(Constant.chargeHistories)
        histories?.apply {
            forEach {
                val item = HistoryItem()
                setItem(item, it)
                historyItems.add(item)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryChargeBinding.inflate(inflater, container, false)
        adapter = HistoryListAdaptor(historyItems, btnClickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Shows the empty-state label only when there are no items; both network callbacks repeat
        // this check after changing the list.
        binding.tvNoContents.visibility = if (historyItems.isNotEmpty()) View.GONE else View.VISIBLE
        // The bottom refresh layout loads older entries and appends them, while the top one at the
        // next listener reloads the whole list.
        binding.refreshLayoutBottom.setOnRefreshListener(object : SwipeRefreshLayoutBottom.OnRefreshListener {
            override fun onRefresh() {
                moreData()
            }
        })
        binding.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                reloadData()
            }
        })
        // These helpers are rebuilt on every onCreateView and need an attached activity;
        // activity!! throws if the fragment is detached.
        inAppDB = InAppListDB(activity!!)
        fireStoreManager = FireStoreManager(activity!!, "")
        // The listener field is initialised when the fragment is constructed, before any
        // onCreateView, so it is set by the time it is passed here.
        billingManager = BillingManager(activity!!, getString(R.string.key_google_base64_encoded_public), mBillingUpdatesListener)
        return binding.root
    }

    /**
     * Clears both indicators because either gesture may have started the request that just
     * finished.
     */
    private fun stopRefresh() {
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayoutBottom.isRefreshing = false
    }

    private fun reloadData() {
        connectGetHistories()
    }

    private fun moreData() {
        connectGetChargeHistories()
    }

    /**
     * Copies one server record into a row, with 0 or an empty string for every missing value and
     * subName always blank; it is also used to overwrite an existing row in place after a
     * successful receipt charge. The item's position is not set here.
     */
    private fun setItem(item: HistoryItem, chargeHistoryInfo: ChargeHistoryInfo2?) {
        item.num = chargeHistoryInfo?.num ?: 0
        item.name = chargeHistoryInfo?.name ?: ""
        item.subName = ""
        item.point = chargeHistoryInfo?.point?.toLong() ?: 0
        item.datetime = chargeHistoryInfo?.chargeDt ?: ""
        item.chargeType = chargeHistoryInfo?.chargeType ?: 0
        item.purchaseRequestInfo = chargeHistoryInfo?.purchaseRequestInfo
    }

    /**
     * Validates the tapped row, its purchase request and the logged-in user in turn, showing the
     * same empty-field dialog for each failure, then picks between resubmitting a stored receipt
     * and cancelling the request.
     */
    private val btnClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            if (activity == null) return
            if (activity!!.isFinishing == true) return
            // The adapter is expected to tag each clickable view with its HistoryItem under
            // R.id.data; a missing tag yields null.
            val item = view.getTag(R.id.data) as HistoryItem?
            if (item == null) {
                (activity as DefaultBaseActivity).showDialog(getString(R.string.error_empty_field))
                return
            }
            val request = item.purchaseRequestInfo
            if (request == null) {
                (activity as DefaultBaseActivity).showDialog(getString(R.string.error_empty_field))
                return
            }
            val userId = UserData.getInstance().userInfo?.userId
            if (userId.isNullOrEmpty() == true) {
                (activity as DefaultBaseActivity).showDialog(getString(R.string.error_empty_field))
                return
            }
            // Only the first receipt whose product id matches purchaseId is used; later matches
            // are ignored.
            val list = inAppDB.selectForServer(UserData.getInstance().userInfo?.userId ?: "")
            storedInAppInfo = null
            // take the first stored receipt whose product matches this purchase request
            if (list != null) {
                for (info in list) {
                    val productId = inAppDB.getProductIdFromReceipt(info.receipt)
                    if (request.purchaseId == productId) {
                        storedInAppInfo = info
                        break
                    }
                }
            }
            if (storedInAppInfo != null) {
                var productId = inAppDB.getProductIdFromReceipt(storedInAppInfo?.receipt)
                val token = inAppDB.getTokenFromReceipt(storedInAppInfo?.receipt)
                // Starts a new FireStore log session for this product before the send is recorded;
                // the session ends in finish() on the failure paths or in the consume callbacks.
                fireStoreManager.reset(productId)
                fireStoreManager.rechargeStart()
                fireStoreManager.sendingToServer(storedInAppInfo?.receiptId, token, request.requestId, request.purchaseHash)
                // The row position is passed along so a successful response can update that row in
                // place.
                connectSetPurchaseReceiptCharge(request.requestId, request.purchaseHash, storedInAppInfo?.receiptId, storedInAppInfo?.receipt, item.position)
            } else {
                connectSetPurchaseCancelNotCheckError(item)
            }
        }
    }

    /**
     * Replaces the list with the server's full history. A return inside try still runs finally, so
     * on a null or failed response the adapter is notified and the indicators stop, and the old
     * rows stay because clear() was not reached.
     */
    private fun connectGetHistories() {
        if (activity == null) return
        if (activity!!.isFinishing == true) return
        (activity as DefaultBaseActivity).reqGetHistories(false, object
        : NetworkCallback<ApiRes.GetHistories4> {
            override fun onResponse(res: ApiRes.GetHistories4?, headers: Headers) {
                try {
                    if (res == null) return
                    if (res.code != ApiRes.CODE_SUCCESS) return
                    historyItems.clear()
                    res.chargeHistories?.forEach {
                        val item = HistoryItem()
                        setItem(item, it)
                        historyItems.add(item)
                    }
                    binding.tvNoContents.visibility = if(historyItems.isNotEmpty()) View.GONE else View.VISIBLE
                }catch (e: Exception){
                    e.printStackTrace()
                }finally {
                    adapter.notifyDataSetChanged()
                    stopRefresh()
                }
            }

            override fun onFailure(error: String) {
                stopRefresh()
            }
        })
    }

    /**
     * Appends the next page after the current last row. The request key is the num of the last
     * item, e.g. rows numbered 50 down to 41 send 41; with an empty list Int.MAX_VALUE is sent
     * instead.
     */
    private fun connectGetChargeHistories() {
        if (activity == null) return
        if (activity!!.isFinishing == true) return
        var minNum = Int.MAX_VALUE
        if(historyItems.isNotEmpty()){
            minNum = historyItems[historyItems.size - 1].num
        }
        (activity as DefaultBaseActivity).reqGetChargeHistories(minNum, false, object : NetworkCallback<ApiRes.GetChargeHistories2> {
            override fun onResponse(res: ApiRes.GetChargeHistories2?, headers: Headers)  {
                try {
                    if (res == null) return
                    if (res.code != ApiRes.CODE_SUCCESS) return
                    // Rows are appended without clearing and without checking for nums already in
                    // the list.
                    res.chargeHistories?.forEach {
                        val item = HistoryItem()
                        setItem(item, it)
                        historyItems.add(item)
                    }
                    binding.tvNoContents.visibility = if(historyItems.isNotEmpty()) View.GONE else View.VISIBLE
                }catch (e: Exception){
                    e.printStackTrace()
                }finally {
                    adapter.notifyDataSetChanged()
                    stopRefresh()
                }
            }

            override fun onFailure(error: String) {
                stopRefresh()
            }
        })
    }

    /**
     * Sends a stored receipt for a purchase request and maps the server code to a FireStore log
     * entry. Success, 1550 and 1541 all go on to consume the purchase, while null, other codes,
     * exceptions and network failures end the log session and show a dialog without consuming, so
     * the receipt stays in the local DB, which this fragment deletes from only in the consume
     * callbacks.
     */
    private fun connectSetPurchaseReceiptCharge(requestId: Int, purchaseHash: String?, receiptId: String?, receipt: String?, position: Int) {
        (activity as DefaultBaseActivity).reqSetPurchaseReceiptChargeNotCheckError(requestId, purchaseHash, receiptId, receipt, object : NetworkCallback<ApiRes.SetPurchaseReceiptCharge> {
            // Read once when the callback object is created, from the receipt selected by the
            // click that started this request.
            val token = inAppDB.getTokenFromReceipt(storedInAppInfo?.receipt)
            override fun onResponse(res: ApiRes.SetPurchaseReceiptCharge?, headers: Headers) {
                try {
                    if (res == null) {
                        fireStoreManager.sendToServerFail(storedInAppInfo?.receiptId, token, requestId, purchaseHash, "response is null")
                        fireStoreManager.finish()
                        if (activity == null) return
                        if (activity!!.isFinishing == true) return
                        (activity as DefaultBaseActivity).showDialog("response is null")
                        return
                    }
                    if (res.code == ApiRes.CODE_SUCCESS) {
                        fireStoreManager.sendToServerSuccess(storedInAppInfo?.receiptId, token, requestId, purchaseHash)
                        if (activity == null) return
                        if (activity!!.isFinishing == true) return
                        lastMessage = res.message
                        val chargeHistoryInfo = res.chargeHistoryInfo
                        // Updates the tapped row with the server's returned record and redraws
                        // only that row.
                        val item = historyItems[position]
                        setItem(item, chargeHistoryInfo)
                        adapter.notifyItemChanged(position)
                        (activity as DefaultBaseActivity).reqGetMyPoint(null)
                        consume(storedInAppInfo?.receiptId ?: "", token)
                        return
                    } else if (res.code == 1550) {
                        fireStoreManager.duplicateReceipt(storedInAppInfo?.receiptId, token, requestId, purchaseHash)
                        lastMessage = null
                        if (activity == null) return
                        if (activity!!.isFinishing == true) return
                        consume(storedInAppInfo?.receiptId ?: "", token)
                        return
                    } else if (res.code == 1541) {
                        fireStoreManager.wrongReceipt(storedInAppInfo?.receiptId, token, requestId, purchaseHash)
                        // Unlike 1550, this keeps the server's message so it is shown after
                        // consumption finishes.
                        lastMessage = res.message
                        if (activity == null) return
                        if (activity!!.isFinishing == true) return
                        consume(storedInAppInfo?.receiptId ?: "", token)
                        return
                    } else {
                        fireStoreManager.sendToServerFail(storedInAppInfo?.receiptId, token, requestId, purchaseHash, res.message)
                        fireStoreManager.finish()
                        if (activity == null) return
                        if (activity!!.isFinishing == true) return
                        (activity as DefaultBaseActivity).showDialog(res.message)
                    }
                } catch (e: Exception) {
                    fireStoreManager.sendToServerFail(storedInAppInfo?.receiptId, token, requestId, purchaseHash, e.localizedMessage)
                    fireStoreManager.finish()
                    if (activity == null) return
                    if (activity!!.isFinishing == true) return
                    (activity as DefaultBaseActivity).showDialog(e.localizedMessage)
                }
            }

            override fun onFailure(error: String) {
                fireStoreManager.sendToServerFail(storedInAppInfo?.receiptId, token, requestId, purchaseHash, error)
                fireStoreManager.finish()
                if (activity == null) return
                if (activity!!.isFinishing == true) return
                (activity as DefaultBaseActivity).showDialog(error)
            }
        })
    }

    /**
     * Cancels a purchase request on the server when no matching receipt is stored; nothing is
     * consumed. A missing requestId is sent as 0.
     */
    private fun connectSetPurchaseCancelNotCheckError(item: HistoryItem) {
        (activity as DefaultBaseActivity).reqSetPurchaseCancelNotCheckError(item.purchaseRequestInfo?.requestId ?: 0, item.purchaseRequestInfo?.purchaseHash, object : NetworkCallback<ApiRes.SetPurchaseCancel> {
            override fun onResponse(res: ApiRes.SetPurchaseCancel?, headers: Headers)  {
                if (activity == null) return
                if (activity!!.isFinishing == true) return
                if(res == null){
                    (activity as DefaultBaseActivity).showDialog(getString(R.string.error_unknown))
                    return
                }
                if (res.code == ApiRes.CODE_SUCCESS) {
                    // Removes the row object, then notifies using the position stored on the item.
                    historyItems.remove(item)
                    adapter.notifyItemRemoved(item.position)
                } else {
                    (activity as DefaultBaseActivity).showDialog(res.message)
                }
            }

            override fun onFailure(error: String) {
                if (activity == null) return
                if (activity!!.isFinishing == true) return
                (activity as DefaultBaseActivity).showDialog(error)
            }
        })
    }

    /**
     * Cancels the row's purchase request on the server and then consumes the given purchase token.
     * On a non-success code or network failure the purchase is consumed only when the user taps
     * the dialog; on a null response it is not consumed at all. Returns early if the row has no
     * purchase request, and an empty string stands in for a missing hash.
     */
    private fun connectSetPurchaseCancel(
        item: HistoryItem?,
        orderId: String,
        purchaseToken: String
    ) {
        if (item?.purchaseRequestInfo == null) return
        val requestId = item.purchaseRequestInfo!!.requestId
        val purchaseHash = item.purchaseRequestInfo!!.purchaseHash ?: ""
        fireStoreManager.sendingToCancelServer(requestId, purchaseHash)
        if (activity == null) return
        if (activity!!.isFinishing == true) return
        (activity as DefaultBaseActivity).reqSetPurchaseCancelNotCheckError(requestId, purchaseHash, object : NetworkCallback<ApiRes.SetPurchaseCancel> {
            override fun onResponse(res: ApiRes.SetPurchaseCancel?, headers: Headers)  {
                if(res == null) {
                    fireStoreManager.sendToCancelServerFail(requestId, purchaseHash, "response is null")
                    return
                }
                if (res.code != ApiRes.CODE_SUCCESS) {
                    fireStoreManager.sendToCancelServerFail(requestId, purchaseHash, res.message)
                    if (activity == null) return
                    if (activity!!.isFinishing == true) return
                    (activity as DefaultBaseActivity).showDialog(res.message,
                    View.OnClickListener {
                        consume(orderId, purchaseToken)
                    })
                    return
                }
                fireStoreManager.sendToCancelServerSuccess(requestId, purchaseHash)
                historyItems.remove(item)
                adapter.notifyItemRemoved(item.position)
                consume(orderId, purchaseToken)
            }

            override fun onFailure(error: String) {
                fireStoreManager.sendToCancelServerFail(requestId, purchaseHash, error)
                if (activity == null) return
                if (activity!!.isFinishing == true) return
                (activity as DefaultBaseActivity).showDialog(error,
                    View.OnClickListener {
                        consume(orderId, purchaseToken)
                    })
            }
        })
    }

    /**
     * Logs the consume with requestId and purchaseHash taken from storedInAppInfo, not from the
     * caller, then asks BillingManager to consume the token; orderId goes only to the log. The
     * result arrives in mBillingUpdatesListener below.
     */
    fun consume(orderId: String, purchaseToken: String) {
        val requestId = storedInAppInfo?.requestId ?: 0
        val purchaseHash = storedInAppInfo?.purchaseHash ?: ""
        fireStoreManager.consuming(orderId, purchaseToken, requestId, purchaseHash)
        billingManager.consumeAsync(purchaseToken)
    }

    private val mBillingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        // Deletes the stored receipt by its receiptId so later clicks cannot resubmit it, closes
        // the log session, and shows lastMessage only when the server left one.
        override fun onConsumeSuccess(token: String, resultCode: Int) {
            Logger.d("onConsumeSuccess")
            val receiptId = storedInAppInfo?.receiptId ?: ""
            inAppDB.delete(receiptId)
            val requestId = storedInAppInfo?.requestId ?: 0
            val purchaseHash = storedInAppInfo?.purchaseHash ?: ""
            fireStoreManager.consumeSuccess(receiptId, token, requestId, purchaseHash)
            fireStoreManager.finish()
            if (activity == null) return
            if (activity!!.isFinishing == true) return
            if (lastMessage != null) {
                (activity as DefaultBaseActivity).showDialog(lastMessage)
            }
        }

        // For resultCode 1 the log session is cancelled and the stored receipt is kept in the DB;
        // for every other code the receipt is deleted and an error dialog is shown.
        override fun onConsumeFail(token: String, resultCode: Int) {
            if (resultCode == 1) {
                fireStoreManager.cancel()
                fireStoreManager.finish()
                return
            }
            val receiptId = storedInAppInfo?.receiptId ?: ""
            inAppDB.delete(receiptId)
            var message = InappGoogleActivity.getErrorMessage(activity!!, resultCode)
            Logger.d("onConsumeFail message : $message")
            val requestId = storedInAppInfo?.requestId ?: 0
            val purchaseHash = storedInAppInfo?.purchaseHash ?: ""
            fireStoreManager.consumeFail(receiptId, token, requestId, purchaseHash, message)
            fireStoreManager.finish()
            if (activity == null) return
            if (activity!!.isFinishing == true) return
            // A server message from the charge step takes priority over the billing error text.
            if (lastMessage != null) {
                message = lastMessage!!
            }
            (activity as DefaultBaseActivity).showDialog(message)
        }

        // Builds the message before checking the activity again because the log session must be
        // closed even when no dialog can be shown.
        override fun onError(resultCode: Int) {
            val message = if(activity == null){
                "error : not exist activity."
            } else if(activity!!.isFinishing == true){
                "error : not exist activity."
            }else {
                InappGoogleActivity.getErrorMessage(activity!!, resultCode)
            }
            Logger.e("onError message : $message")
            fireStoreManager.error(message)
            fireStoreManager.finish()
            if (activity == null) return
            if (activity!!.isFinishing == true) return
            (activity as DefaultBaseActivity).showDialog(message)
        }

        // The remaining callbacks are left empty since this fragment only consumes purchases and
        // never starts or queries one.
        override fun onBillingClientSetupFinished() {
        }

        override fun onReadyPurchase(isExistInventoryPurchases: Boolean) {
        }

        override fun onInventoryPurchasesSuccess(purchases: List<Purchase>) {
        }

        override fun onPurchasesSuccess(purchases: List<Purchase>) {
        }

        override fun onInventoryPurchasesFail(resultCode: Int) {
        }

        override fun onPurchasesFail(resultCode: Int) {
        }

        override fun onInventoryPurchases(purchases: List<Purchase>) {
        }

        override fun onAcknowledgePurchaseSuccess(resultCode: Int) {
        }

        override fun onAcknowledgePurchaseFail(resultCode: Int) {
        }

        override fun onUserCancel(resultCode: Int) {
        }
    }

}
