/*
 * Shows a two-column grid of reward and ad platforms received from the launching intent, and sends
 * each tile tap to the matching offer wall, web page, purchase list or native screen. The same
 * `platformInfos` list drives SDK setup in onCreate, backs the adapter and is refilled in place on
 * pull-to-refresh. Tapjoy taps are gated by two shared flags: `clickEnabled` blocks repeat taps
 * while a connect or content request is pending, and `isTapjoyConnecting` stops overlapping
 * connects. Placement callbacks, connect callbacks, onStart and onResume all reset these flags.
 * Each resume also reloads the user's points.
 */
package com.ixleren.app.fanpoint.charge

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.base.UserData
import com.ixleren.app.fanpoint.browser.WebViewActivity
import com.ixleren.app.fanpoint.browser.WebViewInfo
import com.ixleren.app.fanpoint.charge.naswall.NaswallActivity
import com.ixleren.app.fanpoint.common.MypointFragment
import com.ixleren.app.fanpoint.common.OnItemClickListener
import com.ixleren.app.fanpoint.databinding.ActivityChargeBinding
import com.ixleren.app.fanpoint.db.DefaultDb
import com.ixleren.app.fanpoint.db.UserTable
import com.ixleren.app.fanpoint.decoration.GridSpacingItemDecoration
import com.ixleren.app.fanpoint.network.pub.AdPlatformInfo
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.util.DeviceUtils
import com.igaworks.adpopcorn.IgawAdpopcorn
import com.igaworks.adpopcorn.interfaces.IAdPOPcornEventListener
import com.igaworks.adpopcorn.style.ApStyleManager
import com.orhanobut.logger.Logger
import com.tapjoy.TJActionRequest
import com.tapjoy.TJConnectListener
import com.tapjoy.TJError
import com.tapjoy.TJGetCurrencyBalanceListener
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.TJPlacementVideoListener
import com.tapjoy.Tapjoy

import java.util.Hashtable

import okhttp3.Headers

class ChargeActivity : DefaultBaseActivity() {
  companion object {
    /**
     * Used both as the grid span count and as the spacing decoration's column count, so the two
     * always match.
     */
    private const val MAX_SPAN_COUNT = 2
    /**
     * Request code that onRequestPermissionsResult checks before opening the NAS wall.
     */
    private const val PERMISSION_FOR_NAS = 1
  }

  private lateinit var binding: ActivityChargeBinding
  /**
   * The adapter holds this same list object, and reloads clear and refill it rather than replace
   * it. A tapped position indexes into it directly.
   */
  private lateinit var platformInfos: ArrayList<AdPlatformInfo>
  private lateinit var adapter: ChargeListAdapter
  private lateinit var fragMypoint: MypointFragment
  /**
   * Set true by connectToTapjoy and cleared by the connect callbacks, by placement failure, show
   * and dismiss, and by onStart and onResume.
   */
  var isTapjoyConnecting = false
  /**
   * Created by initTapjoy. It is reported through tJPlacementListener, as the video placement is
   * too.
   */
  lateinit var tjPlacement: TJPlacement
  lateinit var videoPlayPlacement: TJPlacement
  /**
   * False while a Tapjoy connect or content request is outstanding. While it is false, taps on
   * either Tapjoy tile return at once.
   */
  var clickEnabled = true

  /**
   * Branches on the tapped tile's platformId. Tiles whose id matches no branch are only logged as
   * errors.
   */
  private val itemClickListener = object : OnItemClickListener {
    override fun onClick(position: Int) {
      val platformId = platformInfos[position].platformId
      if (platformId == Constant.AD_PLATFORM_TAPJOY) {
        if (clickEnabled == false) {
          Logger.d("Tapjoy clickEnabled false")
          return
        }

        // Tapjoy is pointed at this activity before any isConnected or placement call.
        Tapjoy.setActivity(this@ChargeActivity)
        if (Tapjoy.isConnected() == true) {
          // A Tapjoy tile added by a refresh had no placement made in onCreate.
          if (!this@ChargeActivity::tjPlacement.isInitialized) {
            initTapjoy()
          }
          // Cached content is shown at once. Otherwise content is requested with progress shown,
          // and onContentReady in tJPlacementListener shows it once it has loaded.
          if (tjPlacement.isContentReady == true) {
            tjPlacement.showContent()
          } else {
            clickEnabled = false
            showNetworkProgress()
            tjPlacement.requestContent()
          }
        } else {
          // This tap only starts the connect and shows nothing. Once onConnectSuccess re-enables
          // clicks, the user has to tap again.
          clickEnabled = false
          Logger.d("Tapjoy is not connected..")
          connectToTapjoy()
        }
      } else if (platformId == Constant.AD_PLATFORM_FOCUSM) {

      } else if (platformId == Constant.AD_PLATFORM_OKCACHE) {
        // The stored user row must be valid, because its email is appended to the base URL:
        // Constant.URL_OK_CASHBAG followed by the email opens in the web view. An invalid row
        // shows an error dialog instead.
        val row = UserTable(DefaultDb.getInstance()).select()
        if (row.isValid() == true) {
          val intent = Intent(this@ChargeActivity, WebViewActivity::class.java)
          intent.putExtra(Constant.webviewInfo,
            WebViewInfo(getString(R.string.title_charge_orange), Constant.URL_OK_CASHBAG + row.email))
          startActivity(intent)
        } else {
          showDialog(getString(R.string.error_invalid_email))
        }
      } else if (platformId == Constant.AD_PLATFORM_TMOA) {
        // Same flow as the tile above, but with the TMOA base URL and title.
        val row = UserTable(DefaultDb.getInstance()).select()
        if (row.isValid() == true) {
          val intent = Intent(this@ChargeActivity, WebViewActivity::class.java)
          intent.putExtra(Constant.webviewInfo, WebViewInfo(getString(R.string.title_charge_mint), Constant.URL_TMOA + row.email))
          startActivity(intent)
        } else {
          showDialog(getString(R.string.error_invalid_email))
        }
      } else if (platformId == Constant.AD_PLATFORM_ADPOPCORN) {
        // An empty user id is passed when no user info is loaded.
        val userId = UserData.getInstance().userInfo?.userId ?: ""
        IgawAdpopcorn.setUserId(this@ChargeActivity, userId)
        IgawAdpopcorn.openOfferWall(this@ChargeActivity)
      } else if (platformId == Constant.AD_PLATFORM_TNK) {

      } else if (platformId == Constant.AD_PLATFORM_NAS) {
        // If permissions are missing, the wall opens later from onRequestPermissionsResult instead
        // of here.
        requestPermissionShowNasWall()
      } else if (platformId == Constant.AD_PLATFORM_PURCHASE) {
        connectGetPurchases()
      } else if (platformId == Constant.AD_PLATFORM_TAPJOY_VIDEO) {
        if (clickEnabled == false) {
          Logger.d("Tapjoy clickEnabled false")
          return
        }

        Tapjoy.setActivity(this@ChargeActivity)
        if (Tapjoy.isConnected() == true) {
          // showTapjoyVideo creates the video placement itself if needed, so no initialization
          // check is required here.
          showTapjoyVideo()
        } else {
          clickEnabled = false
          Logger.d("Tapjoy is not connected..")
          connectToTapjoy()
        }
      } else {
        Logger.e("error ! platformId $platformId")
      }
    }
  }

  /**
   * Both placements share this listener, so its flag resets apply whichever Tapjoy tile started
   * the request.
   */
  private val tJPlacementListener = object : TJPlacementListener {
    override fun onRequestSuccess(tjPlacement: TJPlacement) {
      Logger.d("Tapjoy onRequestSuccess $tjPlacement")
      // Only the no-content case is handled here. When content is available, showing it waits for
      // onContentReady.
      if (tjPlacement.isContentAvailable == false) {
        // Hiding progress, re-enabling taps and the toast are posted together through
        // runOnUiThread.
        runOnUiThread {
          hideNetworkProgress()

          clickEnabled = true
          showToast(getString(R.string.error_no_ad_to_show))
        }
      }
    }

    override fun onRequestFailure(tjPlacement: TJPlacement, tjError: TJError) {
      Logger.d("Tapjoy onRequestFailure $tjError")

      // Progress is hidden and both flags are cleared so the user can tap again after a failed
      // request.
      hideNetworkProgress()

      clickEnabled = true
      isTapjoyConnecting = false
      Logger.d("Tapjoy clickEnabled $clickEnabled")
      runOnUiThread {
        showToast(tjError.message)
      }
    }

    // Completes the requestContent path started by a tile tap or by showTapjoyVideo.
    override fun onContentReady(tjPlacement: TJPlacement) {
      hideNetworkProgress()
      tjPlacement.showContent()
    }

    // Re-enables taps as soon as content is on screen rather than waiting for dismissal.
    override fun onContentShow(tjPlacement: TJPlacement) {
      Logger.d("Tapjoy onContentShow $tjPlacement")
      clickEnabled = true
      isTapjoyConnecting = false
      hideNetworkProgress()
      Logger.d("Tapjoy clickEnabled $clickEnabled")
    }

    override fun onContentDismiss(tjPlacement: TJPlacement) {
      Logger.d("Tapjoy onContentDismiss $tjPlacement")
      clickEnabled = true
      isTapjoyConnecting = false
      Logger.d("Tapjoy clickEnabled $clickEnabled")
    }

    override fun onPurchaseRequest(tjPlacement: TJPlacement, tjActionRequest: TJActionRequest, productId: String) {
      Logger.d("onPurchaseRequest $tjPlacement")
    }

    // Reward requests are only logged and change no local state.
    override fun onRewardRequest(tjPlacement: TJPlacement, tjActionRequest: TJActionRequest, itemId: String, quantity: Int) {
      Logger.d("onRewardRequest $tjPlacement")
      Logger.d("onRewardRequest $itemId")
      Logger.d("onRewardRequest $quantity")
    }

    override fun onClick(tjPlacement: TJPlacement) {

    }
  }

  private val tJPlacementVideoListener = object : TJPlacementVideoListener {
    override fun onVideoStart(tjPlacement: TJPlacement) {
      Logger.d("Video has started has started for: " + tjPlacement.name)
    }

    // Only the progress indicator is cleared here. `clickEnabled` is not reset by this callback.
    override fun onVideoError(tjPlacement: TJPlacement, message: String) {
      Logger.d("Video error: $message for ${tjPlacement.name}")

      hideNetworkProgress()
    }

    // When a video finishes, the currency balance is queried, and its result is only logged by
    // tJGetCurrencyBalanceListener.
    override fun onVideoComplete(tjPlacement: TJPlacement) {
      Logger.d("Video has completed for: ${tjPlacement.name}")
      Tapjoy.getCurrencyBalance(tJGetCurrencyBalanceListener)
    }
  }

  private val tJGetCurrencyBalanceListener = object : TJGetCurrencyBalanceListener {
    override fun onGetCurrencyBalanceResponse(currencyName: String, balance: Int) {
      Logger.d("onGetCurrencyBalanceResponse currencyName: $currencyName, balance: $balance")
    }

    override fun onGetCurrencyBalanceResponseFailure(currencyName: String) {
      Logger.d("onGetCurrencyBalanceResponseFailure currencyName: $currencyName")
    }
  }

  /**
   * Falls back to an empty list when the intent lacks the extra. That keeps `platformInfos`
   * initialized, and the grid simply shows nothing.
   */
  override fun onRestoreFromIntent(intent: Intent?) {
    super.onRestoreFromIntent(intent)
    platformInfos = intent?.getParcelableArrayListExtra<AdPlatformInfo>(Constant.platformInfos) ?: arrayListOf<AdPlatformInfo>()
  }

  override fun onRestoreFromBundle(bundle: Bundle?) {
    super.onRestoreFromBundle(bundle)
    // Same empty-list fallback as above, for a missing bundle or key.
    platformInfos = bundle?.getParcelableArrayList<AdPlatformInfo>(Constant.platformInfos) ?: arrayListOf<AdPlatformInfo>()
  }

  override fun onSaveToBundle(bundle: Bundle?) {
    super.onSaveToBundle(bundle)
    // Saves the current list, including any refreshed content, so onRestoreFromBundle gets it
    // back.
    bundle?.putParcelableArrayList(Constant.platformInfos, platformInfos)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView<ActivityChargeBinding>(this, R.layout.activity_charge)
    setSupportActionBar(binding.toolbar)
    setToolbarGoBack(true)
    setToolbarTitle(getString(R.string.title_point_charge))

    // Only platforms present in the list get SDK setup. If both Tapjoy ids appear, initTapjoy runs
    // twice but its isInitialized checks create each placement once.
    for (info in platformInfos) {
      when (info.platformId) {
        Constant.AD_PLATFORM_TAPJOY, Constant.AD_PLATFORM_TAPJOY_VIDEO -> initTapjoy()
        Constant.AD_PLATFORM_ADPOPCORN -> initAdpopcorn()
        Constant.AD_PLATFORM_TNK -> {}
        Constant.AD_PLATFORM_NAS -> {}
      }
    }

    // The cast requires the layout's fragMypoint fragment to be a MypointFragment.
    fragMypoint = supportFragmentManager.findFragmentById(R.id.fragMypoint) as MypointFragment

    // The adapter gets the same list reference that connectGetAdPlatform later refills.
    adapter = ChargeListAdapter(platformInfos, itemClickListener)

    binding.recyclerView.layoutManager = GridLayoutManager(this@ChargeActivity, MAX_SPAN_COUNT, GridLayoutManager.VERTICAL, false)
    val itemDecor = GridSpacingItemDecoration(MAX_SPAN_COUNT, resources.getDimensionPixelSize(R.dimen.grid_spacing_size), true)
    binding.recyclerView.addItemDecoration(itemDecor)
    binding.recyclerView.adapter = adapter

    // Both swipe layouts run the same reload, and stopRefresh clears both spinners whichever one
    // started it.
    binding.refreshLayoutBottom.setOnRefreshListener {
      reloadData()
    }
    binding.refreshLayout.setOnRefreshListener {
      reloadData()
    }
  }

  private fun requestPermissionShowNasWall() {
    // All three permissions must be granted. If any one is missing, all three are requested again
    // under PERMISSION_FOR_NAS.
    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
      ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED &&
      ContextCompat.checkSelfPermission(this, android.Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
      showNaswall()
    } else {
      ActivityCompat.requestPermissions(this, arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.GET_ACCOUNTS),
        PERMISSION_FOR_NAS)
    }
  }

  /**
   * Safe to call repeatedly: existing placements are kept, so their cached content and listeners
   * are not replaced.
   */
  private fun initTapjoy() {
    Tapjoy.setActivity(this@ChargeActivity)

    if (!this::tjPlacement.isInitialized) {
      tjPlacement = Tapjoy.getPlacement("ShowRewardAndroid", tJPlacementListener)
    }

    if (!this::videoPlayPlacement.isInitialized) {
      // Uses the shared placement listener plus the video listener for start, error and completion
      // events.
      videoPlayPlacement = Tapjoy.getPlacement("ShowVideoAndroid", tJPlacementListener)
      videoPlayPlacement.setVideoListener(tJPlacementVideoListener)
    }
  }

  /**
   * Follows the same ready-or-request pattern as the plain Tapjoy tile, closing the click gate
   * while the request is pending.
   */
  private fun showTapjoyVideo() {
    if (!this::videoPlayPlacement.isInitialized) {
      initTapjoy()
    }

    if (videoPlayPlacement.isContentReady == true) {
      videoPlayPlacement.showContent()
    } else {
      clickEnabled = false
      showNetworkProgress()
      videoPlayPlacement.requestContent()
    }
  }

  private fun initAdpopcorn() {
    // Style keys and colors for the Adpopcorn offer wall are collected and handed to
    // ApStyleManager before any wall is opened.
    val extraParams = HashMap<String, Any>()
    extraParams["OFFERWALL_TITLE_TEXT"] = getString(R.string.title_charge_blue)
    extraParams["TOP_BAR_BG_COLOR"] = ContextCompat.getColor(this@ChargeActivity, R.color.color_charge_blue)
    extraParams["TOP_BAR_TEXT_COLOR"] = ContextCompat.getColor(this@ChargeActivity, android.R.color.white)
    extraParams["CAMPAIGN_LIST_REWARD_VIEW_LINE_COLOR"] = ContextCompat.getColor(this@ChargeActivity, R.color.color_charge_blue)
    extraParams["CAMPAIGN_LIST_REWARD_VIEW_TEXT_COLOR"] = ContextCompat.getColor(this@ChargeActivity, R.color.color_charge_blue)
    ApStyleManager.setCustomOfferwallStyle(extraParams)

    // The offer-wall close event is only logged.
    IgawAdpopcorn.setEventListener(this@ChargeActivity, object : IAdPOPcornEventListener {
      override fun OnClosedOfferWallPage() {
        Logger.d("Adpopcorn.OnClosedOfferWallPage")
      }
    })
  }

  private fun stopRefresh() {
    binding.refreshLayout.isRefreshing = false
    binding.refreshLayoutBottom.isRefreshing = false
  }

  override fun onStart() {
    super.onStart()

    // Runs once per Tapjoy entry, so a list holding both Tapjoy ids calls onActivityStart twice.
    // onStop calls onActivityStop the same number of times. The repeated connect is stopped by
    // connectToTapjoy's guards.
    for (info in platformInfos) {
      when (info.platformId) {
        Constant.AD_PLATFORM_TAPJOY, Constant.AD_PLATFORM_TAPJOY_VIDEO -> {
          Tapjoy.onActivityStart(this@ChargeActivity)
          connectToTapjoy()
        }
      }
    }

    // Resets both flags on every start, so a gate left closed by an unfinished request on an
    // earlier visit does not block taps.
    isTapjoyConnecting = false
    clickEnabled = true
    Logger.d("ChargeActivity.onStart")
  }

  override fun onResume() {
    super.onResume()
    Logger.d("ChargeActivity.onResume")
    // Reloads points on every resume, including on return from an offer wall or web page.
    connectGetMyPoint()
    isTapjoyConnecting = false
    clickEnabled = true
  }

  override fun onStop() {
    // Mirrors onStart with the same per-entry count. super.onStop runs last, after Tapjoy is told
    // the activity stopped.
    for (info in platformInfos) {
      when (info.platformId) {
        Constant.AD_PLATFORM_TAPJOY, Constant.AD_PLATFORM_TAPJOY_VIDEO -> {
          Tapjoy.onActivityStop(this@ChargeActivity)
        }
      }
    }

    Logger.d("ChargeActivity.onStop")
    super.onStop()
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    if (requestCode == PERMISSION_FOR_NAS) {
      // An empty results array, as when the request is interrupted, does nothing. Any single
      // denial skips the wall without a message.
      if (grantResults.isNotEmpty() == true) {
        var isAllGranted = true
        for (i in grantResults.indices) {
          if (grantResults[i] != PackageManager.PERMISSION_GRANTED) isAllGranted = false
        }

        if (isAllGranted == true) {
          showNaswall()
        }
      }
    }
  }

  /**
   * Synchronized on the activity, so the check and set of `isTapjoyConnecting` cannot interleave
   * between callers. The connect callbacks themselves run outside the lock.
   */
  @Synchronized
  private fun connectToTapjoy() {
    // Skip when already connected or a connection attempt is in progress
    if (Tapjoy.isConnected() == true) return
    if (isTapjoyConnecting == true) return
    isTapjoyConnecting = true
    Logger.d("Tapjoy isTapjoyConnecting $isTapjoyConnecting")

    val connectFlags = Hashtable<String, String>()
    // Connect options are passed as string values, with SDK logging turned off here.
    connectFlags["TJC_OPTION_ENABLE_LOGGING"] = "false"

    Tapjoy.setActivity(this@ChargeActivity)
    Tapjoy.connect(this@ChargeActivity, getString(R.string.tapjoy_key), connectFlags, object : TJConnectListener {
      override fun onConnectSuccess() {
        // Tapjoy gets the logged-in user id, or an empty string when no user info is loaded.
        val userId = UserData.getInstance().userInfo?.userId

        Tapjoy.setUserID(userId ?: "")
        Tapjoy.setActivity(this@ChargeActivity)
        isTapjoyConnecting = false
        clickEnabled = true

        Logger.d("Tapjoy onConnectSuccess isTapjoyConnecting $isTapjoyConnecting")
        Logger.d("Tapjoy clickEnabled $clickEnabled")
      }

      override fun onConnectFailure() {
        Logger.d("connectToTapjoy failed.")
        isTapjoyConnecting = false
        clickEnabled = true

        Logger.d("Tapjoy onConnectFailure isTapjoyConnecting $isTapjoyConnecting")
        Logger.d("Tapjoy clickEnabled $clickEnabled")
      }
    })
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.default_menu, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem?): Boolean {
    // The home action goes to the parent screen through DeviceUtils, and the toolbar up arrow
    // simply finishes this activity.
    when (item?.itemId) {
      R.id.action_home -> {
        DeviceUtils.navigateToParent(this@ChargeActivity)
        return true
      }

      android.R.id.home -> {
        finish()
        return true
      }

      else -> return super.onOptionsItemSelected(item)
    }
  }

  private fun showNaswall() {
    startActivity(Intent(this@ChargeActivity, NaswallActivity::class.java))
  }

  private fun reloadData() {
    connectGetAdPlatform()
  }

  private fun connectGetAdPlatform() {
    reqGetAdPlatform(object : NetworkCallback<ApiRes.GetAdPlatform5> {
      override fun onResponse(res: ApiRes.GetAdPlatform5?, headers: Headers) {
        try {
          // Clear and addAll keep the adapter's list reference. A null response leaves the list
          // empty.
          platformInfos.clear()
          platformInfos.addAll(res?.platformInfos ?: arrayListOf())
        } catch (e: Exception) {
          e.printStackTrace()
        } finally {
          // Runs in finally, so the grid is redrawn and both spinners stop even if filling the
          // list throws.
          adapter.notifyDataSetChanged()
          stopRefresh()
        }
      }

      override fun onFailure(error: String) {
        // On failure the spinners stop and the old list stays on screen.
        stopRefresh()
      }
    })
  }

  private fun connectGetMyPoint() {
    reqGetMyPoint(object : NetworkCallback<ApiRes.GetMyPoint> {
      override fun onResponse(res: ApiRes.GetMyPoint?, headers: Headers) {
        // A null response shows an error dialog and skips resetting the point fragment.
        if (res == null) {
          showDialog(getString(R.string.error_unknown))
          return
        }

        // The response body is not read here. The point fragment is only told to reset.
        fragMypoint.reset()
      }

      override fun onFailure(error: String) {
        Logger.d(error)
        showDialog(getString(R.string.error_network_unstable))
      }
    })
  }

  private fun connectGetPurchases() {
    // The arguments 0 and true are passed as they stand. Only a response whose code equals
    // ApiRes.CODE_SUCCESS opens PurchasesActivity with the returned purchase list.
    reqGetPurchases(0, true, object : NetworkCallback<ApiRes.GetPurchases> {
      override fun onResponse(res: ApiRes.GetPurchases?, headers: Headers) {
        if (res?.code != ApiRes.CODE_SUCCESS) return

        val intent = Intent(this@ChargeActivity, PurchasesActivity::class.java)
        intent.putParcelableArrayListExtra(Constant.purchaseInfos, res!!.purchaseInfos)
        startActivity(intent)
      }

      // A failed purchase request produces no message, and the screen stays as it is.
      override fun onFailure(error: String) {

      }
    })
  }
}
