/*
 * Shows one store item's detail screen and sends the user's request to take part in it. The item
 * comes from the launching intent's extra or a saved bundle, or it is fetched by the storeId query
 * parameter of an ACTION_VIEW link. Every redraw goes through reset(), which paints default
 * zero-point labels and then, if storeInfo is set, the title, info view, remaining-quota texts and
 * guide HTML. onResume requests the user's points, and a non-null answer calls reset(). The
 * participation button opens a confirm dialog that calls connectSetStore; on success, storeInfo is
 * replaced by the server's copy and the dialog's button fetches points again, which redraws.
 */
package com.ixleren.app.fanpoint.store

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.base.ListenerManager
import com.ixleren.app.fanpoint.common.HtmlTextDialog
import com.ixleren.app.fanpoint.common.MypointFragment
import com.ixleren.app.fanpoint.databinding.ActivityStoreDetailBinding
import com.ixleren.app.fanpoint.login.PhoneAuthActivity
import com.ixleren.app.fanpoint.network.pub.Code
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.pub.StoreDetailInfo2
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.DeviceUtils
import com.ixleren.app.fanpoint.util.NumberUtils
import com.ixleren.app.fanpoint.util.WebViewUtils
import com.orhanobut.logger.Logger
import okhttp3.Headers

class StoreDetailActivity : DefaultBaseActivity(){
    /**
     * Set in onCreate; reset() and the listeners read it, so none of them may run before onCreate
     * assigns it.
     */
    private lateinit var binding: ActivityStoreDetailBinding
    private lateinit var fragMypoint: MypointFragment
    private lateinit var storeInfoView: StoreInfoView
    /**
     * Stays null until an extra, bundle or server response supplies it; while it is null, reset()
     * draws only the defaults.
     */
    private var storeInfo: StoreDetailInfo2? = null

    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)
        // Uses the same Constant.storeInfo key that onSaveToBundle writes, so both paths yield the
        // same object type.
        storeInfo = intent?.getParcelableExtra(Constant.storeInfo)
    }

    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)
        storeInfo = bundle?.getParcelable(Constant.storeInfo)
    }

    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)

        bundle?.let {
            it.putParcelable(Constant.storeInfo, storeInfo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_detail)

        setSupportActionBar(binding.toolbar)
        setToolbarGoBack(true)
        setToolbarTitle(getString(R.string.title_store_detail))

        binding.htvParticipation.setOnClickListener(clickListener)

        // Throws ClassCastException if the layout's fragMypoint view is not a MypointFragment.
        fragMypoint = supportFragmentManager.findFragmentById(R.id.fragMypoint) as MypointFragment

        storeInfoView = StoreInfoView(binding.incItem.root)

        // JavaScript is enabled for the guide HTML that reset() hands to WebViewUtils.loadData.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.defaultTextEncodingName = "UTF-8";
        binding.webview.settings.standardFontFamily = "sans-serif";

        // A deep link draws nothing from the intent here; the screen fills in once the detail
        // request succeeds. Any other launch draws at once from the extra or bundle.
        if (intent != null && Intent.ACTION_VIEW == intent.action) {
            //Custom scheme을 받았을 경우
            processCustomScheme(intent)
        } else
            reset()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Any new intent is treated as a link; one without a data URI is ignored and the current
        // screen stays.
        processCustomScheme(intent)
    }

    private fun processCustomScheme(intent: Intent?) {
        if (intent == null) return

        if (intent.data != null) {
            try {
                // A missing parameter fails on the !! and a non-numeric value such as "abc" fails
                // in parseInt. Both land in the catch, which shows a toast and closes the screen;
                // "storeId=42" fetches store 42.
                val storeId = intent.data!!.getQueryParameter(QUERY_STORE_ID)!!
                connectGetStoreDetailInfo(Integer.parseInt(storeId))
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(getString(R.string.error_unknown))
                finish()
            }
        }
    }

    private fun reset() {
        // Defaults are written before the null check so the button shows a zero-point entry label
        // even when there is no item.
        fragMypoint.reset()
        val point = NumberUtils.toPointString(0L)
        binding.htvParticipation.setHtmlText(getString(R.string.label_participate_in_entry, point))

        val item = storeInfo ?: return

        setToolbarTitle(item.subject)
        storeInfoView.set(item)

        val itemPoint = NumberUtils.toPointString(item.point)
        val remDay = item.quotaDay//참여제한 횟수에 대한 일적용
        val remMonth = item.quotaMonth//참여제한 횟수에 대한 월적용
        val remTotal = item.quota//참여제한 횟수에 대한 총적용

        // If storeType matches neither constant, the remain-times texts keep whatever they held
        // before, and the button keeps the zero-point entry label.
        if (item.storeType == Constant.STORE_TYPE_ENTRY) {
            binding.tvLabelRemainTimes.setText(R.string.label_remaining_entry_times)
            binding.htvParticipation.setHtmlText(getString(R.string.label_participate_in_entry, itemPoint))
            binding.tvRemainTimesDay.text = getString(R.string.format_remain_unit_day, getString(R.string.format_unit_entry, remDay))
            binding.tvRemainTimesMonth.text = getString(R.string.format_remain_unit_month, getString(R.string.format_unit_entry, remMonth))
            binding.tvRemainTimesTotal.text = getString(R.string.format_remain_unit_total, getString(R.string.format_unit_entry, remTotal))
        } else if (item.storeType == Constant.STORE_TYPE_PURCHASE) {
            binding.tvLabelRemainTimes.setText(R.string.label_remaining_purchase_times)
            binding.htvParticipation.setHtmlText(getString(R.string.label_participate_in_purchase, itemPoint))
            binding.tvRemainTimesDay.text = getString(R.string.format_remain_unit_day, getString(R.string.format_unit_purchase, remDay))
            binding.tvRemainTimesMonth.text = getString(R.string.format_remain_unit_month, getString(R.string.format_unit_purchase, remMonth))
            binding.tvRemainTimesTotal.text = getString(R.string.format_remain_unit_total, getString(R.string.format_unit_purchase, remTotal))
        }

        // A negative quota means no limit and overrides the count set above; for example, quotaDay
        // -1 with quotaMonth 3 shows unlimited per day and 3 per month.
        if (remDay < 0)
            binding.tvRemainTimesDay.text = getString(R.string.format_remain_unit_day, getString(R.string.unit_unlimit))
        if (remMonth < 0)
            binding.tvRemainTimesMonth.text = getString(R.string.format_remain_unit_month, getString(R.string.unit_unlimit))
        if (remTotal < 0)
            binding.tvRemainTimesTotal.text = getString(R.string.format_remain_unit_total, getString(R.string.unit_unlimit))

        // A null guide loads an empty page.
        WebViewUtils.loadData(binding.webview, item.guide ?: "")
    }

    override fun onResume() {
        // Runs on every return to the screen, so each resume ends in a redraw if the point request
        // answers non-null.
        super.onResume()

        //사용자 포인트 내역 가져오기
        connectGetMyPoint()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId) {
            // Up finishes this screen only; action_home hands navigation to
            // DeviceUtils.navigateToParent.
            android.R.id.home -> {
                finish()
                return true
            }

            R.id.action_home -> {
                DeviceUtils.navigateToParent(this)
                return true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * 참여하기 클릭 이벤트 리스너
     */
    private val clickListener = View.OnClickListener {
        // The listener is a property initialized at construction, so it already exists when
        // onCreate attaches it.
        when(it.id) {
            R.id.htvParticipation -> {

                // A null storeInfo throws on the !!, and the catch makes the dialog show "0"
                // instead.
                val amount = try {
                    NumberUtils.toPointString(storeInfo!!.point)
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0"
                }

                HtmlTextDialog(this)
                        .setTitle(storeInfo?.subject ?: "")
                        .setMessage(getString(R.string.dialog_store_entry_confirm_text, amount))
                        .setPositiveButton(R.string.label_store_entry_request, object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                connectSetStore()
                            }
                        })
                        .setNegativeButton()
                        .show()
            }

            else -> {}
        }
    }

    /**
     * Connect to the server for store entry
     */
    private fun connectSetStore() {
        // With no storeInfo, the request is sent for store id 0.
        reqSetStore(storeInfo?.storeId ?: 0, object: NetworkCallback<ApiRes.SetStore2> {
            override fun onResponse(res: ApiRes.SetStore2?, headers: Headers) {
                // This code means phone authentication is needed; the dialog shows the server's
                // message and its positive button opens PhoneAuthActivity.
                if(res != null && res.code == Code.ERROR_STORE_AUTH) {
                    val message = res.message

                    HtmlTextDialog(this@StoreDetailActivity)
                            .setTitle(R.string.label_title_phone_auth)
                            .setMessage(message)
                            .setPositiveButton(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    val intent = Intent(this@StoreDetailActivity, PhoneAuthActivity::class.java)
                                    startActivity(intent)
                                }
                            })
                            .setNegativeButton()
                            .show()
                } else if(res != null && res.code == ApiRes.CODE_SUCCESS) {
                    // Reports success to the launching screen and stores the server's updated
                    // item. The view is not redrawn until the completion dialog's button fetches
                    // points, or until the next onResume.
                    setResult(RESULT_OK)

                    //정상적으로 참여되었을 경우 완료 팝업을 보여줌
                    this@StoreDetailActivity.storeInfo = res.storeDetailInfo

                    HtmlTextDialog(this@StoreDetailActivity)
                            .setTitle(storeInfo?.subject ?: "")
                            .setMessage(R.string.dialog_store_entry_complete_text)
                            .setPositiveButton(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    connectGetMyPoint()
                                }
                            })
                            .show()
                } else {
                    // Any other code, or a null response, shows the server message, or an empty
                    // dialog when the response is null.
                    showDialog(res?.message ?: "")
                }
            }

            override fun onFailure(error: String) {}
        })
    }

    /**
     * Connect to the server and get user point info.
     */
    private fun connectGetMyPoint() {
        reqGetMyPoint(object : NetworkCallback<ApiRes.GetMyPoint> {
            override fun onResponse(res: ApiRes.GetMyPoint?, headers: Headers) {
                // A null body is reported as an unknown error and the screen is left as it is.
                if (res == null) {
                    showDialog(getString(R.string.error_unknown))
                    return
                }

                // The returned points are not read here; reset() redraws everything from storeInfo
                // and resets the point fragment.
                this@StoreDetailActivity.reset()
            }

            override fun onFailure(error: String) {
                Logger.d(error)
                showDialog(getString(R.string.error_network_unstable))
            }
        })
    }

    /**
     * Connect to the server and get the detail info for stores.
     */
    private fun connectGetStoreDetailInfo(storeId: Int) {
        // The finish listener from ListenerManager is handed to the request helper along with the
        // callback.
        reqGetStoreDetailInfo(storeId, ListenerManager.finishClickListener(this), object : NetworkCallback<ApiRes.GetStoreDetailInfo2> {
            override fun onResponse(res: ApiRes.GetStoreDetailInfo2?, headers: Headers) {
                // A non-success code or a null response leaves storeInfo and the screen unchanged.
                if (res != null && res.code == ApiRes.CODE_SUCCESS) {
                    this@StoreDetailActivity.storeInfo = res.storeDetailInfo
                    reset()
                }
            }

            override fun onFailure(error: String) {}
        })
    }

    companion object {
        /**
         * The query parameter name that processCustomScheme reads from the link URI.
         */
        private const val QUERY_STORE_ID = "storeId"
    }
}
