/*
 * Connects a BaseWebView to its host activity: load progress goes to an optional listener,
 * JavaScript alert and confirm become dialogs, and a picker or the camera supplies files that
 * uploadFile posts to the page's own URL. Without camera permission, openFileChooser stores a
 * retry in pendingChooser. That retry runs only if the host forwards permission results to
 * setOnRequestPermissionsResult. Each picker result replaces chosenUris, so uploadFile sends
 * whatever the last finished pick left, which may be nothing.
 */
package com.ixleren.app.fanpoint.browser

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.common.HtmlTextDialog

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Reports load progress, shows JavaScript alert and confirm in an HtmlTextDialog, and picks files
 * for uploadFile.
 */
class BaseWebChromeClient(private val context: Context, private val webView: BaseWebView) : WebChromeClient() {
    private var pageChangeListener: OnWebViewPageChangeListener? = null
    /**
     * Each picker result replaces this array rather than adding to it, and a cancel empties it;
     * when it is empty, uploadFile sends only userPid.
     */
    private var chosenUris: Array<Uri> = arrayOf()
    private var pendingChooser: (() -> Unit)? = null

    fun setOnWebViewPageChangeListener(listener: OnWebViewPageChangeListener) {
        pageChangeListener = listener
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        pageChangeListener?.onPageProgress(newProgress)
    }

    /**
     * Returning true tells WebView that the app shows the dialog itself. The page stays blocked
     * until result is completed, and that is left to the listener that receives result.
     */
    override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult?): Boolean {
        HtmlTextDialog(context).setMessage(message).setPositiveButton(JsAlertConfirmListener(result)).show()
        return true
    }

    override fun onJsConfirm(view: WebView, url: String?, message: String?, result: JsResult?): Boolean {
        HtmlTextDialog(context).setMessage(message)
            .setPositiveButton(JsConfirmConfirmListener(result))
            .setNegativeButton(JsConfirmCancelListener(result))
            .show()
        return true
    }

    /**
     * The picked files are kept for uploadFile.
     */
    fun openFileChooser(acceptType: String?, allowMultiple: Boolean, useCamera: Boolean) {
        // The context must be a ComponentActivity for both the permission request and the result
        // registry; any other Context fails this cast.
        val activity = context as ComponentActivity
        if (useCamera && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            pendingChooser = { openFileChooser(acceptType, allowMultiple, true) }
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
            return
        }
        // An empty MediaStore image row for the camera app to write into; it is null when the
        // camera is not used.
        val photoUri = if (useCamera) context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues()) else null
        val intent = if (useCamera) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        } else {
            Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(if (acceptType.isNullOrEmpty()) "*/*" else acceptType)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        }
        activity.activityResultRegistry.register("fileChooser", ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            val clip = data?.clipData
            // The order of these cases matters. A cancel yields no files, even if a photo row was
            // inserted. A camera shot yields photoUri. A multiple pick of, say, three files yields
            // all three clip items. A single pick yields data.data, or nothing if that is null.
            chosenUris = when {
                result.resultCode != Activity.RESULT_OK -> arrayOf()
                photoUri != null -> arrayOf(photoUri)
                clip != null -> Array(clip.itemCount) { clip.getItemAt(it).uri }
                else -> listOfNotNull(data?.data).toTypedArray()
            }
        }.launch(intent)
    }

    fun setOnRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The pending chooser runs once.
        val chooser = pendingChooser
        if (requestCode != REQUEST_CODE_CAMERA || chooser == null) {
            return
        }
        // Cleared before the call so one grant cannot run the same closure twice.
        pendingChooser = null
        // An empty grantResults, as when the request was interrupted, counts as a denial.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            chooser()
        } else {
            Toast.makeText(context, R.string.error_denied_permission, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Posts the files picked last, with userPid, to the current page as multipart form data and
     * shows the reply in the WebView.
     */
    fun uploadFile(userPid: String?) {
        // Nothing is sent while no page URL is loaded.
        val url = webView.url ?: return
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("userPid", userPid ?: "")
        for (uri in chosenUris) {
            // A Uri whose stream cannot be opened is skipped, and each file is read fully into
            // memory.
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: continue
            val type = MediaType.parse(context.contentResolver.getType(uri) ?: "application/octet-stream")
            body.addFormDataPart("file", uri.lastPathSegment, RequestBody.create(type, bytes))
        }
        // Copies the cookies that WebView holds for this URL; if there are none, the header is
        // empty.
        val request = Request.Builder().url(url)
            .header("cookie", CookieManager.getInstance().getCookie(url) ?: "")
            .post(body.build()).build()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                val html = response.body()?.string() ?: ""
                // WebView must be used on its own thread, hence post; using the upload URL as the
                // base makes relative links in the reply resolve against it.
                webView.post { webView.loadDataWithBaseURL(url, html, "text/html", "utf-8", null) }
            }
        })
    }

    companion object {
        private const val REQUEST_CODE_CAMERA = 1006
    }
}
