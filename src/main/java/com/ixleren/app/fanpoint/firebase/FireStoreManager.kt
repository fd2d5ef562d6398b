/*
 * Records each step of the in-app purchase, restore, consume and server flows as one new document
 * in the Firestore collection "AndroidInappLog". Every public event method logs its state name to
 * Logcat and ends in the six-argument writeFireStore. That method builds a map of user, device,
 * product and transaction fields, adds a Seoul-time timestamp and adds the map asynchronously. The
 * processId set in reset is written into every document of this instance, so all of them share one
 * group until reset is called again. Writes are skipped while the owning activity is finishing.
 */
package com.ixleren.app.fanpoint.firebase

import android.app.Activity
import android.os.Build
import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.ixleren.app.fanpoint.base.UserData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

@Suppress("UNUSED")
class FireStoreManager @JvmOverloads constructor(private val activity: Activity, productId: String? = "", processId: String? = "") {
    companion object {
        private const val TAG = "FireStoreManager"
    }

    /**
     * Stored as "" when null is passed and written unchanged into every document.
     */
    private var productId: String = ""
    /**
     * Readable from outside but changed only by reset, so every write between two resets carries
     * the same value.
     */
    var processId: String = ""
        private set

    /**
     * Produces a 17-digit timestamp in the Asia/Seoul zone whatever the device zone is, so
     * processId and createDate sort the same way on every device.
     */
    private fun getDate(): String {
        val date = Date()
        val formatter = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("Asia/Seoul")
        return formatter.format(date)
    }

    @JvmOverloads
    fun reset(productId: String?, processId: String? = null) {
        // On a finishing activity nothing changes; if this happens during construction, both ids
        // stay "".
        if (activity.isFinishing) return

        val userCode = UserData.getInstance().userInfo?.userCode ?: ""
        // A non-empty processId is kept as given; otherwise it is the user code followed by the
        // 17-digit timestamp, e.g. user code "U1" gives "U1" plus 17 digits, and with no user info
        // it is the timestamp alone.
        this.processId = if (!processId.isNullOrEmpty()) processId else userCode + getDate()
        this.productId = productId ?: ""
    }

    /**
     * Declared after the property initializers, so their "" defaults run first and do not
     * overwrite what reset assigns.
     */
    init {
        reset(productId, processId)
    }

    //---------------------------
    // interface
    //---------------------------
    // 구매 Flow
    fun start() {
        Log.i(TAG, "Start")
        // Four-argument overload: the middle two "" are orderId and token, the last slot is
        // errMessage, and requestId and purchaseHash are written as "".
        writeFireStore("Start", "", "", "")
    }

    fun rechargeStart() {
        Log.i(TAG, "RechargeStart")
        writeFireStore("RechargeStart", "", "", "")
    }

    fun cancel() {
        Log.i(TAG, "Cancel")
        writeFireStore("Cancel", "", "", "")
    }

    fun finish() {
        Log.i(TAG, "Finish")
        writeFireStore("Finish", "", "", "")
    }

    fun error(errMessage: String?) {
        Log.i(TAG, "Error")
        // The message goes in the errMessage field; orderId, token, requestId and purchaseHash
        // stay empty.
        writeFireStore("Error", "", "", errMessage)
    }


    // 복원 Flow
    fun restoring(orderIds: Array<String?>?, tokens: Array<String?>?) {
        Log.i(TAG, "Restoring")
        // Arrays are flattened by stringJoin into the transactionId and receipt fields, e.g.
        // orders ["a","b"] become "a, b".
        writeFireStore("Restoring", stringJoin(orderIds), stringJoin(tokens), "", "", "")
    }

    fun restoreSuccess(orderIds: Array<String?>?, tokens: Array<String?>?) {
        Log.i(TAG, "RestoreSuccess")
        writeFireStore("RestoreSuccess", stringJoin(orderIds), stringJoin(tokens), "", "", "")
    }

    fun restorePass() {
        Log.i(TAG, "RestorePass")
        writeFireStore("RestorePass", "", "", "")
    }

    fun restoreFail(errMessage: String?) {
        Log.i(TAG, "RestoreFail")
        writeFireStore("RestoreFail", "", "", "", "", errMessage)
    }


    // 스토어 구매 Flow
    fun purchasing(requestId: Int, purchaseHash: String?) {
        Log.i(TAG, "Purchasing")
        // The Int request id is stored as its decimal string, e.g. 42 becomes "42", so every field
        // in the document is a string.
        writeFireStore("Purchasing", "", "", requestId.toString(), purchaseHash, "")
    }

    fun purchaseSuccess(orderIds: Array<String?>?, tokens: Array<String?>?, requestId: Int, purchaseHash: String?) {
        Log.i(TAG, "PurchaseSuccess")
        writeFireStore("PurchaseSuccess", stringJoin(orderIds), stringJoin(tokens), requestId.toString(), purchaseHash, "")
    }

    fun purchaseFail(requestId: Int, purchaseHash: String?, errMessage: String?) {
        Log.i(TAG, "PurchaseFail")
        writeFireStore("PurchaseFail", "", "", requestId.toString(), purchaseHash, errMessage)
    }


    // 스토어 상품처리 Flow
    fun consuming(orderId: String?, token: String?, requestId: Int, purchaseHash: String?) {
        Log.i(TAG, "Consuming")
        // Single-purchase events pass orderId and token directly instead of joining arrays.
        writeFireStore("Consuming", orderId, token, requestId.toString(), purchaseHash, "")
    }

    fun consumeSuccess(orderId: String?, token: String?, requestId: Int, purchaseHash: String?) {
        Log.i(TAG, "ConsumeSuccess")
        writeFireStore("ConsumeSuccess", orderId, token, requestId.toString(), purchaseHash, "")
    }

    fun consumeFail(orderId: String?, token: String?, requestId: Int, purchaseHash: String?, errMessage: String?) {
        Log.i(TAG, "ConsumeFail")
        writeFireStore("ConsumeFail", orderId, token, requestId.toString(), purchaseHash, errMessage)
    }

    fun acknowledgePurchaseSuccess(requestId: Int, purchaseHash: String?) {
        Log.i(TAG, "AcknowledgePurchaseSuccess")
        writeFireStore("AcknowledgePurchaseSuccess", "", "", requestId.toString(), purchaseHash, "")
    }

    fun acknowledgePurchaseFail(requestId: Int, purchaseHash: String?, errMessage: String?) {
        Log.i(TAG, "AcknowledgePurchaseFail")
        writeFireStore("AcknowledgePurchaseFail", "", "", requestId.toString(), purchaseHash, errMessage)
    }


    // 서버 상품처리 Flow
    fun sendingToServer(orderId: String?, token: String?, requestId: Int, purchaseHash: String?) {
        Log.i(TAG, "SendingToServer")
        writeFireStore("SendingToServer", orderId, token, requestId.toString(), purchaseHash, "")
    }

    fun sendToServerSuccess(orderId: String?, token: String?, requestId: Int, purchaseHash: String?) {
        Log.i(TAG, "SendToServerSuccess")
        writeFireStore("SendToServerSuccess", orderId, token, requestId.toString(), purchaseHash, "")
    }

    fun sendToServerFail(orderId: String?, token: String?, requestId: Int, purchaseHash: String?, errMessage: String?) {
        Log.i(TAG, "SendToServerFail")
        writeFireStore("SendToServerFail", orderId, token, requestId.toString(), purchaseHash, errMessage)
    }

    fun duplicateReceipt(orderId: String?, token: String?, requestId: Int, purchaseHash: String?) {
        Log.i(TAG, "DuplicateReceipt")
        // DuplicateReceipt and WrongReceipt record no error text; the state name alone marks the
        // outcome.
        writeFireStore("DuplicateReceipt", orderId, token, requestId.toString(), purchaseHash, "")
    }

    fun wrongReceipt(orderId: String?, token: String?, requestId: Int, purchaseHash: String?) {
        Log.i(TAG, "WrongReceipt")
        writeFireStore("WrongReceipt", orderId, token, requestId.toString(), purchaseHash, "")
    }


    // 구매 취소 Flow
    fun sendingToCancelServer(requestId: Int, purchaseHash: String?) {
        Log.i(TAG, "SendingToCancelServer")
        writeFireStore("SendingToCancelServer", "", "", requestId.toString(), purchaseHash, "")
    }

    fun sendToCancelServerSuccess(requestId: Int, purchaseHash: String?) {
        Log.i(TAG, "SendToCancelServerSuccess")
        writeFireStore("SendToCancelServerSuccess", "", "", requestId.toString(), purchaseHash, "")
    }

    fun sendToCancelServerFail(requestId: Int, purchaseHash: String?, errMessage: String?) {
        Log.i(TAG, "SendToCancelServerFail")
        writeFireStore("SendToCancelServerFail", "", "", requestId.toString(), purchaseHash, errMessage)
    }

    // 구매 요청 Flow
    fun sendingToPurchaseServer() {
        Log.i(TAG, "SendingToPurchaseServer")
        // No request id exists at this step; the success event is the first in this flow to carry
        // requestId and purchaseHash.
        writeFireStore("SendingToPurchaseServer", "", "", "", "", "")
    }

    fun sendToPurchaseServerSuccess(requestId: Int, purchaseHash: String?) {
        Log.i(TAG, "SendToPurchaseServerSuccess")
        writeFireStore("SendToPurchaseServerSuccess", "", "", requestId.toString(), purchaseHash, "")
    }

    fun sendToPurchaseServerFail(errMessage: String?) {
        Log.i(TAG, "SendToPurchaseServerFail")
        writeFireStore("SendToPurchaseServerFail", "", "", "", "", errMessage)
    }

    //-------------------------
    // Function
    //-------------------------
    private fun writeFireStore(state: String?, orderId: String?, token: String?, errMessage: String?) {
        writeFireStore(state, orderId, token, "", "", errMessage)
    }

    private fun writeFireStore(
            state: String?,
            orderId: String?,
            token: String?,
            requestId: String?,
            purchaseHash: String?,
            errMessage: String?) {
        // Checked at write time, so events logged after the activity starts finishing are dropped
        // without notice.
        if (activity.isFinishing) return

        // User info is read on every write, so userCode here reflects the current login and can
        // differ from the one used to build processId.
        val userCode = UserData.getInstance().userInfo?.userCode ?: ""
        val email = UserData.getInstance().userInfo?.email ?: ""
        val data = HashMap<String, Any>()
        data["processId"] = processId
        data["userCode"] = userCode
        data["email"] = email
        data["os"] = "android"
        data["osVersion"] = Build.VERSION.RELEASE
        data["model"] = Build.MODEL
        // Nulls are replaced with "", so every document has the same 14 keys.
        data["state"] = state ?: ""
        data["productId"] = productId
        data["transactionId"] = orderId ?: ""
        data["receipt"] = token ?: ""
        data["errMessage"] = errMessage ?: ""
        data["requestId"] = requestId ?: ""
        data["purchaseHash"] = purchaseHash ?: ""
        // Taken at write time, independent of the timestamp inside processId.
        data["createDate"] = getDate()

        val db = FirebaseFirestore.getInstance()
        val reference = db.collection("AndroidInappLog")

        // add creates a new document with a generated id on every call, so events are never merged
        // or overwritten; success and failure are only logged, with no retry or report to the
        // caller.
        reference.add(data)
                .addOnSuccessListener {
                    Log.d(TAG, "success firestore InappLog collection")
                }
                .addOnFailureListener { e ->
                    Log.w(TAG, "Error firestore InappLog collection : ", e)
                }
    }

    /**
     * A null or empty array gives ""; null elements are appended as the text "null", so ["a",
     * null] gives "a, null".
     */
    private fun stringJoin(strs: Array<String?>?): String {
        val result = StringBuilder()
        if (strs != null) {
            for (i in strs.indices) {
                if (i == 0) {
                    result.append(strs[i])
                } else {
                    result.append(", ").append(strs[i])
                }
            }
        }

        return result.toString()
    }
}
