/*
 * Provides an abstract base Activity with lifecycle housekeeping, toolbar setup, dialog and toast
 * helpers, and a wrapper for each server call. On creation it passes any saved Bundle, then the
 * launching Intent, to the UserData singleton. On save it writes that singleton back into the
 * outgoing Bundle. The req* methods build an ApiReq, usually stamped with the current user id from
 * UserData, send it through an Api obtained from getHttpService, and wrap the caller's
 * NetworkCallback so that empty responses, server error codes and transport failures can raise a
 * dialog; each method chooses which of these outcomes still reach the caller. The goto* methods
 * chain one of these requests to starting the next screen, packing the response's lists into the
 * Intent as Parcelable extras.
 */
package com.ixleren.app.fanpoint.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.awards.AwardsActivity
import com.ixleren.app.fanpoint.charge.ChargeActivity
import com.ixleren.app.fanpoint.common.AniLogoProgressDialog
import com.ixleren.app.fanpoint.common.GlideApp
import com.ixleren.app.fanpoint.common.HtmlTextDialog
import com.ixleren.app.fanpoint.donate.DonateActivity
import com.ixleren.app.fanpoint.firebase.MyFirebaseMessagingService
import com.ixleren.app.fanpoint.history.HistoryActivity
import com.ixleren.app.fanpoint.login.SelectCountryNumberActivity
import com.ixleren.app.fanpoint.main.MainActivity
import com.ixleren.app.fanpoint.mypage.MypageActivity
import com.ixleren.app.fanpoint.network.api.Api
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.pub.NetworkListener
import com.ixleren.app.fanpoint.network.req.ApiReq
import com.ixleren.app.fanpoint.network.res.ApiRes
import com.ixleren.app.fanpoint.store.StoreActivity
import com.ixleren.app.fanpoint.support.SupportActivity
import com.ixleren.app.fanpoint.util.DeviceUtils
import com.ixleren.app.fanpoint.util.ScreenUtils
import com.ixleren.app.fanpoint.util.VersionUtils
import com.orhanobut.logger.Logger

import okhttp3.Headers

/**
 * Implementing NetworkListener lets the activity itself be handed to Api.getInstance, so its start
 * and stop below become the progress hooks for requests made with progress enabled; the quiet
 * variant of getHttpService swaps in empty hooks instead.
 */
abstract class DefaultBaseActivity : AppCompatActivity(), NetworkListener
{
    // Filled lazily by setToolbarTitle. It stays null until that call, and also stays null when
    // the current layout has no tvToolbarTitle view.
    private var toolbarTitle: TextView? = null
    // One HtmlTextDialog is shared by every showDialog call on this activity. It is created on
    // first use and dismissed in onDestroy, so a second message replaces the text and button of
    // the same dialog rather than opening another window.
    private var mDialog: HtmlTextDialog? = null
    
    override fun onCreate(savedInstanceState: Bundle?)
    {
        // The bundle is restored before the intent, so whatever onRestoreFromIntent writes into
        // UserData is applied last. On a recreation both run, because the activity still holds its
        // launching Intent.
        super.onCreate(savedInstanceState)
        
        // onSaveToBundle 데이터가 있다면 전달
        savedInstanceState?.let { onRestoreFromBundle(it) }
        
        // 이전 Activity에서 넘어온 Intent 정보가 있다면 전달
        intent?.let { onRestoreFromIntent(it) }
        
        // Runs after both restore hooks and on every creation, including recreation after a
        // configuration change.
        ScreenUtils.init(this)
    }
    
    // Returns to MainActivity with a fresh task. FLAG_ACTIVITY_CLEAR_TASK only takes effect
    // together with FLAG_ACTIVITY_NEW_TASK, and the pair removes every activity in the current
    // task, so the back stack is discarded and MainActivity becomes its root.
    protected fun gotoHome()
    {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // finish() also ends this activity explicitly, in addition to the task clear requested
        // above.
        finish()
    }
    
    protected fun setToolbarTitle(title: String?)
    {
        // findViewById needs the content view, so this must be called after setContentView. If the
        // view is missing, toolbarTitle is null and the safe call below skips the text without an
        // error.
        toolbarTitle = findViewById(R.id.tvToolbarTitle)
        // Blanking the action bar's own title keeps the default label from showing next to the
        // custom TextView.
        supportActionBar?.title = ""
        toolbarTitle?.text = title
    }
    
    // Go Back 버튼 활성화시키려면 이 함수를 반드시 호출하여야 한다.
    protected fun setToolbarGoBack(set: Boolean)
    {
        // Only true has an effect. Passing false does not turn off an up button that was already
        // enabled, and calling setToolbarHome afterwards replaces this icon, because both methods
        // set the same home-as-up indicator slot.
        if(set){
            supportActionBar?.setHomeAsUpIndicator(R.drawable.gnr_btn_goback)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }
    
    // HomeUp 버튼 활성화시키려면 이 함수를 반드시 호출하여야 한다.
    protected fun setToolbarHome(set: Boolean)
    {
        // Same slot as setToolbarGoBack, with a different drawable. Whichever of the two is called
        // last decides the icon shown.
        if(set){
            supportActionBar?.setHomeAsUpIndicator(R.drawable.gnr_btn_home)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }
    
    // Returns false for every item without calling super, so the up or home button enabled above
    // triggers no navigation here. Subclasses that show it must override this and handle the home
    // item themselves.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean
    {
        return false
    }
    
    // Called through NetworkListener when this activity is the listener given to Api.getInstance.
    // It maps the start of a request onto the progress dialog.
    override fun start()
    {
        showNetworkProgress()
    }
    
    // Counterpart to start. It uses hide rather than forceHide, the same call hideNetworkProgress
    // makes.
    override fun stop()
    {
        hideNetworkProgress()
    }
    
    // The default overload shows progress, so every req* method without an isShowProgress
    // parameter brings up the progress dialog.
    fun getHttpService(): Api
    {
        return getHttpService(true)
    }
    
    fun getHttpService(isShowProgress: Boolean): Api
    {
        // With true the activity itself is passed as the listener. With false a throwaway listener
        // with empty start and stop is created on each call, so the request runs with no progress
        // dialog.
        return when(isShowProgress){
            true -> Api.getInstance(this)
            false -> {
                val networkListener = object: NetworkListener {
                    override fun start() {}
                    override fun stop () {}
                }
                
                Api.getInstance(networkListener)
            }
        }
    }
    
    // Default hooks delegate to the UserData singleton. A subclass override that does not call
    // super leaves UserData without the values these calls carry. onCreate only calls these
    // restore hooks with a non-null argument, although the parameter types allow null.
    protected open fun onRestoreFromIntent(intent: Intent?)
    {
        UserData.getInstance().onRestoreFromIntent(intent)
    }
    
    protected open fun onRestoreFromBundle(bundle: Bundle?)
    {
        UserData.getInstance().onRestoreFromBundle(bundle)
    }
    
    protected open fun onSaveToBundle(bundle: Bundle?)
    {
        UserData.getInstance().onSaveToBundle(bundle)
    }
    
    // super runs first and onSaveToBundle then adds to the same outState, so the UserData values
    // sit in the Bundle that onCreate later hands to onRestoreFromBundle.
    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        onSaveToBundle(outState)
    }
    
    override fun onDestroy()
    {
        // Clears Glide's in-memory image cache whenever any activity built on this base is
        // destroyed, including destruction for a configuration change.
        GlideApp.get(this).clearMemory()
        // The shared dialog is dismissed before super.onDestroy, so its window is not left
        // attached to a destroyed activity.
        mDialog?.dismiss()
        super.onDestroy()
    }
    
    override fun onPause()
    {
        // Runs before super.onPause, while currentFocus still points at the view that owns the
        // soft keyboard.
        hideKeyboard()
        super.onPause()
    }
    
    override fun onStop()
    {
        // The progress dialog is dismissed with forceHide whenever the activity stops, so a
        // request still in flight does not leave it on screen while the activity is in the
        // background.
        AniLogoProgressDialog.getInstance(this).forceHide()
        super.onStop()
    }
    
    // @JvmOverloads adds a one-argument overload for Java callers. The result is null when the
    // activity is finishing and no dialog is shown. Otherwise it is the shared dialog, which a
    // caller may keep and adjust.
    @JvmOverloads
    fun showDialog(message: String?, listener: View.OnClickListener? = null): HtmlTextDialog?
    {
        if(isFinishing){
            return null
        }
        
        // This when has a single null branch, so a dialog is created only on the first call; later
        // calls reuse it with a new message and button listener.
        when(mDialog){
            null -> mDialog = HtmlTextDialog(this)
        }
        
        mDialog?.setMessage(message)
        // The listener is set on every call, including null, so a listener from an earlier message
        // does not carry over unless this passes it again.
        mDialog?.setPositiveButton(listener)
        mDialog?.show()
        
        return mDialog
    }
    
    fun showToast(message: String?)
    {
        if(isFinishing){
            return
        }
        
        // A null message becomes an empty string. The isFinishing guard above skips the toast
        // entirely once finish() has been called.
        Toast.makeText(this, message ?: "", Toast.LENGTH_SHORT).show()
    }
    
    fun showToastLong(message: String?)
    {
        if(isFinishing){
            return
        }
        
        // Same as showToast but with Toast.LENGTH_LONG; a null message also shows as empty.
        Toast.makeText(this, message ?: "", Toast.LENGTH_LONG).show()
    }
    
    // The three progress methods are @Synchronized on the activity instance, so show, hide and
    // forceHide calls on the same activity cannot interleave.
    @Synchronized
    fun showNetworkProgress()
    {
        if(isFinishing){
            return
        }
        
        // Skipped when finishing so no dialog is attached to an activity that is closing.
        // hideNetworkProgress and forceHideNetworkProgress have no such guard, so closing calls
        // still go through after finish().
        AniLogoProgressDialog.getInstance(this).show(false)
    }
    
    @Synchronized
    fun hideNetworkProgress()
    {
        AniLogoProgressDialog.getInstance(this).hide()
    }
    
    @Synchronized
    fun forceHideNetworkProgress()
    {
        AniLogoProgressDialog.getInstance(this).forceHide()
    }
    
    // The flag suppresses the incoming activity's animation, and overridePendingTransition(0, 0)
    // right after startActivity clears the transition for this switch as well. When finish is
    // true, the caller closes after the new activity is already requested.
    fun startActivityNoAnimation(intent: Intent, finish: Boolean)
    {
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        overridePendingTransition(0, 0)
        
        when(finish){
            true -> finish()
            false -> Unit
        }
    }
    
    // Same as startActivityNoAnimation, but the target is started for a result. With finish set to
    // true this activity is gone before any result returns, so its onActivityResult will not see
    // that result.
    fun startActivityResultNoAnimation(intent: Intent, requestCode: Int, finish: Boolean)
    {
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivityForResult(intent, requestCode)
        overridePendingTransition(0, 0)
        
        when(finish){
            true -> finish()
            false -> Unit
        }
    }
    
    fun hideKeyboard()
    {
        // A null currentFocus means no view holds input focus, so there is no window token to hide
        // the keyboard from and the call is skipped.
        when(val focusedView = currentFocus){
            null -> Unit
            else -> {
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The focused view's window token tells InputMethodManager which window's keyboard
                // to close; the flags value 0 requests no special hide behavior.
                inputManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
            }
        }
    }
    
    fun gotoAwards()
    {
        // reqGetAwards returns early on a null response, so res is non-null by the time it reaches
        // this callback. reqGetAwards forwards non-success responses after showing their message,
        // so the code check below is what keeps AwardsActivity from opening after an error.
        reqGetAwards(true, object: NetworkCallback<ApiRes.GetAwards> {
            override fun onResponse(res: ApiRes.GetAwards?, headers: Headers) {
                if(res!!.code != ApiRes.CODE_SUCCESS){
                    return
                }
                
                val intent = Intent(this@DefaultBaseActivity, AwardsActivity::class.java)
                intent.putParcelableArrayListExtra(Constant.awardInfos, res.awardInfos)
                startActivity(intent)
            }
            
            override fun onFailure(error: String) { }
        })
    }
    
    fun gotoSupport()
    {
        // reqGetNotices forwards non-success responses after showing a dialog, so this callback
        // checks the code itself. Only a success response opens SupportActivity, carrying the
        // notice, guide and event lists as three separate extras.
        reqGetNotices(true, object: NetworkCallback<ApiRes.GetNotices> {
            override fun onResponse(res: ApiRes.GetNotices?, headers: Headers) {
                if(res!!.code != ApiRes.CODE_SUCCESS){
                    return
                }
                
                val intent = Intent(this@DefaultBaseActivity, SupportActivity::class.java)
                intent.putParcelableArrayListExtra(Constant.noticeInfos, res.noticeInfos)
                intent.putParcelableArrayListExtra(Constant.guideInfos, res.guideInfos)
                intent.putParcelableArrayListExtra(Constant.eventInfos, res.eventInfos)
                startActivity(intent)
            }
            
            override fun onFailure(error: String) { }
        })
    }
    
    fun gotoPointUseHistory()
    {
        // reqGetHistories returns on both a null response and a non-success code, so only
        // successful non-null responses arrive here. That is why there is no code check before the
        // four history lists are packed into the Intent.
        reqGetHistories(true, object: NetworkCallback<ApiRes.GetHistories4> {
            override fun onResponse(res: ApiRes.GetHistories4?, headers: Headers) {
                val intent = Intent(this@DefaultBaseActivity, HistoryActivity::class.java)
                intent.putParcelableArrayListExtra(Constant.chargeHistories, res!!.chargeHistories)
                intent.putParcelableArrayListExtra(Constant.consumeHistories, res.consumeHistories)
                intent.putParcelableArrayListExtra(Constant.storeHistories, res.storeHistories)
                intent.putParcelableArrayListExtra(Constant.useHistories, res.useHistories)
                startActivity(intent)
            }
            
            override fun onFailure(error: String) { }
        })
    }
    
    fun gotoDonate()
    {
        // The only goto method that starts its screen directly, without a request first.
        startActivity(Intent(this, DonateActivity::class.java))
    }
    
    fun gotoMypage()
    {
        // The response is not put into the Intent. By the time this callback runs,
        // reqGetUserDetailInfo has already passed it to UserData.onResponse.
        reqGetUserDetailInfo(object: NetworkCallback<ApiRes.GetUserDetailInfo> {
            override fun onResponse(res: ApiRes.GetUserDetailInfo?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                val intent = Intent(this@DefaultBaseActivity, MypageActivity::class.java)
                startActivity(intent)
            }
            override fun onFailure(error: String) { }
        })
    }
    
    fun gotoCharge()
    {
        // reqGetAdPlatform stops on a null response and on a non-success code, so res holds a
        // successful response and only its platformInfos list is forwarded.
        reqGetAdPlatform(object: NetworkCallback<ApiRes.GetAdPlatform5> {
            override fun onResponse(res: ApiRes.GetAdPlatform5?, headers: Headers) {
                val intent = Intent(this@DefaultBaseActivity, ChargeActivity::class.java)
                intent.putParcelableArrayListExtra(Constant.platformInfos, res!!.platformInfos)
                startActivity(intent)
            }
            override fun onFailure(error: String) { }
        })
    }
    
    fun gotoStore()
    {
        // The request is sent with limit 0 and progress shown. reqGetStores forwards error
        // responses, so the code check below decides whether StoreActivity opens.
        reqGetStores(0, true, object: NetworkCallback<ApiRes.GetStores2> {
            override fun onResponse(res: ApiRes.GetStores2?, headers: Headers) {
                if(res!!.code != ApiRes.CODE_SUCCESS){
                    return
                }
                
                val intent = Intent(this@DefaultBaseActivity, StoreActivity::class.java)
                intent.putParcelableArrayListExtra(Constant.storeInfos, res.storeInfos)
                startActivity(intent)
            }
            
            override fun onFailure(error: String) { }
        })
    }
    
    fun gotoSelectCountryNumber(requestCode: Int)
    {
        // reqGetCountryNumbers passes on only successful responses. The selection screen is
        // started for a result, so the chosen entry returns to this activity's onActivityResult
        // under requestCode.
        reqGetCountryNumbers(object: NetworkCallback<ApiRes.GetCountryNumbers> {
            override fun onResponse(res: ApiRes.GetCountryNumbers?, headers: Headers) {
                val intent = Intent(this@DefaultBaseActivity, SelectCountryNumberActivity::class.java)
                intent.putParcelableArrayListExtra(Constant.countryNumbers, res!!.countries)
                startActivityForResult(intent, requestCode)
            }
            
            override fun onFailure(error: String) { }
        })
    }
    
    /**
     * Error Handler 기능을 포함한 API 통신 Begin
     */
    
    fun reqGetVersion(listener: NetworkCallback<ApiRes.GetRoute>?)
    {
        // Every checked wrapper follows this shape. A null response shows the generic
        // unknown-error dialog and returns. A non-success code shows the server's message and
        // returns. A transport failure is logged, shows the network-unstable dialog, then calls
        // listener.onFailure. So in this variant the caller sees only successes and transport
        // failures, and hears nothing after a server-side error. If the answer arrives after
        // finish(), showDialog returns null without showing anything, but listener.onFailure is
        // still called.
        val req = ApiReq.GetRoute()
        req.deviceType = Constant.DEVICE_TYPE_ANDROID
        req.osVersion = VersionUtils.getVersionName(this)
        
        getHttpService().getRoute(req, object: NetworkCallback<ApiRes.GetRoute> {
            override fun onResponse(res: ApiRes.GetRoute?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    // The token listener's constructor receives encryptedPassword before email, the reverse of
    // this method's parameter order, so the two must not be swapped when this call is edited. The
    // caller's listener is handed over unwrapped, so whatever checks it receives happen inside
    // ReqRegisterTokenListener.
    fun reqRegister(email: String?, encryptedPassword: String?, listener: NetworkCallback<ApiRes.Register>?)
    {
        // Nothing is sent here directly. The register request is left to ReqRegisterTokenListener, which
        // is handed to the push-token lookup.
        MyFirebaseMessagingService.getToken(ReqRegisterTokenListener(this, encryptedPassword, email, listener))
    }
    
    // Unlike reqRegister, the arguments go to ReqLoginTokenListener in the same order as this
    // method's parameters, after the activity itself, which is passed first so the token listener
    // can reach this class.
    fun reqLogin(loginType: Int, userId: String?, email: String?, password: String?, listener: NetworkCallback<ApiRes.Login2>?)
    {
        // The login request is built inside ReqLoginTokenListener from these arguments once the token
        // lookup reports back.
        MyFirebaseMessagingService.getToken(ReqLoginTokenListener(this, loginType, userId, email, password, listener))
    }
    
    fun reqRequestResetPassword(email: String?, listener: NetworkCallback<ApiRes.RequestResetPassword>?)
    {
        // Along with the email, the request carries the device identifier from DeviceUtils and the
        // Android device-type constant, the same three fields reqRequestEmailAuth sends.
        val req = ApiReq.RequestResetPassword()
        req.deviceId = DeviceUtils.getDeviceIdentifier(this)
        req.deviceType = Constant.DEVICE_TYPE_ANDROID
        req.email = email
        
        getHttpService().requestResetPassword(req, object: NetworkCallback<ApiRes.RequestResetPassword> {
            override fun onResponse(res: ApiRes.RequestResetPassword?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetEula(listener: NetworkCallback<ApiRes.GetEula>?)
    {
        // The request has no fields set, and the response reaches the listener only when it is
        // non-null and its code is CODE_SUCCESS, as in reqGetVersion.
        val req = ApiReq.GetEula()
        
        getHttpService().getEula(req, object: NetworkCallback<ApiRes.GetEula> {
            override fun onResponse(res: ApiRes.GetEula?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetEulaUse(listener: NetworkCallback<ApiRes.GetEulaUse>?)
    {
        // Same empty-request, stop-on-error handling as reqGetEula, against the getEulaUse
        // endpoint.
        val req = ApiReq.GetEulaUse()
        
        getHttpService().getEulaUse(req, object: NetworkCallback<ApiRes.GetEulaUse> {
            override fun onResponse(res: ApiRes.GetEulaUse?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetEulaPrivacy(listener: NetworkCallback<ApiRes.GetEulaPrivacy>?)
    {
        // Same empty-request, stop-on-error handling as reqGetEula, against the getEulaPrivacy
        // endpoint.
        val req = ApiReq.GetEulaPrivacy()
        
        getHttpService().getEulaPrivacy(req, object: NetworkCallback<ApiRes.GetEulaPrivacy> {
            override fun onResponse(res: ApiRes.GetEulaPrivacy?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetMyPoint(listener: NetworkCallback<ApiRes.GetMyPoint>?)
    {
        // userId is null when UserData has no userInfo, and the request is still sent with that
        // null id; no login check happens here.
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.GetMyPoint()
        req.userId = userId
        
        getHttpService().getMyPoint(req, object: NetworkCallback<ApiRes.GetMyPoint> {
            override fun onResponse(res: ApiRes.GetMyPoint?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                // UserData is updated before the listener runs, so the listener and anything
                // reading the singleton afterwards see the refreshed values.
                UserData.getInstance().onResponse(res)
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqSetUserDetailInfo(year: Int, month: Int, day: Int, genderType: Int, countryCode: String?, listener: NetworkCallback<ApiRes.SetUserDetailInfo>?)
    {
        // Birth date parts, gender type and country code are copied into the request exactly as
        // given, with no range checks here.
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.SetUserDetailInfo()
        req.userId = userId
        req.birthYear = year
        req.birthMonth = month
        req.birthDay = day
        req.genderType = genderType
        req.countryCode = countryCode
        
        getHttpService().setUserDetailInfo(req, object: NetworkCallback<ApiRes.SetUserDetailInfo> {
            override fun onResponse(res: ApiRes.SetUserDetailInfo?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                // As in reqGetMyPoint, a successful response is stored in UserData before the
                // caller's listener is called.
                UserData.getInstance().onResponse(res)
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetUserDetailInfo(listener: NetworkCallback<ApiRes.GetUserDetailInfo>?)
    {
        // Sends only the current user id. On success UserData is updated before the listener runs,
        // which is what lets gotoMypage open MypageActivity without extras.
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.GetUserDetailInfo()
        req.userId = userId
        
        getHttpService().getUserDetailInfo(req, object: NetworkCallback<ApiRes.GetUserDetailInfo> {
            override fun onResponse(res: ApiRes.GetUserDetailInfo?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                UserData.getInstance().onResponse(res)
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqChangePasswordApp(orgPassword: String?, newPassword: String?, listener: NetworkCallback<ApiRes.ChangePasswordApp>?)
    {
        // Both passwords go into the request exactly as given. Unlike the user-detail calls, a
        // success here does not update UserData.
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.ChangePasswordApp()
        req.userId = userId
        req.orgPassword = orgPassword
        req.newPassword = newPassword
        
        getHttpService().changePasswordApp(req, object: NetworkCallback<ApiRes.ChangePasswordApp> {
            override fun onResponse(res: ApiRes.ChangePasswordApp?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqSetUserConfig(isPushYn: String?, listener: NetworkCallback<ApiRes.SetUserConfig>?)
    {
        // isPushYn is passed through as a string without checks. The response is not written into
        // UserData.
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.SetUserConfig()
        req.userId = userId
        req.isPushYn = isPushYn
        
        getHttpService().setUserConfig(req, object: NetworkCallback<ApiRes.SetUserConfig> {
            override fun onResponse(res: ApiRes.SetUserConfig?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetCountryCodes(listener: NetworkCallback<ApiRes.GetCountryCodes>?)
    {
        // The request has no fields. Errors stop before the listener, as in reqGetVersion.
        val req = ApiReq.GetCountryCodes()
        
        getHttpService().getCountryCodes(req, object: NetworkCallback<ApiRes.GetCountryCodes> {
            override fun onResponse(res: ApiRes.GetCountryCodes?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetUserConfig(listener: NetworkCallback<ApiRes.GetUserConfig>?)
    {
        // Fetches the stored configuration for the current user id. The result reaches only the
        // listener and is not written into UserData.
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.GetUserConfig()
        req.userId = userId
        
        getHttpService().getUserConfig(req, object: NetworkCallback<ApiRes.GetUserConfig> {
            override fun onResponse(res: ApiRes.GetUserConfig?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqDropUser(listener: NetworkCallback<ApiRes.DropUser>?)
    {
        // This method does not touch UserData even on success, so clearing local user state after
        // the account is dropped is left to the listener.
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.DropUser()
        req.userId = userId
        
        getHttpService().dropUser(req, object: NetworkCallback<ApiRes.DropUser> {
            override fun onResponse(res: ApiRes.DropUser?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetAwards(isShowProgress: Boolean, listener: NetworkCallback<ApiRes.GetAwards>?)
    {
        val req = ApiReq.GetAwards()
        
        // isShowProgress selects the Api flavour from getHttpService. A null response stops here,
        // but a non-success code shows its message and then still calls listener.onResponse. For
        // example, an error code gives both a dialog and a callback with that response, which is
        // why gotoAwards checks the code again.
        getHttpService(isShowProgress).getAwards(req, object: NetworkCallback<ApiRes.GetAwards> {
            override fun onResponse(res: ApiRes.GetAwards?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetHistories(isShowProgress: Boolean, listener: NetworkCallback<ApiRes.GetHistories4>?)
    {
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.GetHistories4()
        req.userId = userId
        
        // Unlike the paged history calls below, this one returns on a non-success code, so the
        // listener sees only successful combined histories.
        getHttpService(isShowProgress).getHistories4(req, object: NetworkCallback<ApiRes.GetHistories4> {
            override fun onResponse(res: ApiRes.GetHistories4?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetChargeHistories(minNum: Int, isShowProgress: Boolean, listener: NetworkCallback<ApiRes.GetChargeHistories2>?)
    {
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.GetChargeHistories2()
        req.userId = userId
        // minNum is sent as req.num unchanged. As in reqGetAwards, a non-success response shows
        // its message and is still forwarded, so listeners must check res.code before reading the
        // list.
        req.num = minNum
        
        getHttpService(isShowProgress).getChargeHistories2(req, object: NetworkCallback<ApiRes.GetChargeHistories2> {
            override fun onResponse(res: ApiRes.GetChargeHistories2?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetConsumeHistories(minNum: Int, isShowProgress: Boolean, listener: NetworkCallback<ApiRes.GetConsumeHistories>?)
    {
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.GetConsumeHistories()
        req.userId = userId
        // Same paging and forwarding rules as reqGetChargeHistories: minNum goes into req.num, and
        // a non-success response is shown as a dialog and still delivered.
        req.num = minNum
        
        getHttpService(isShowProgress).getConsumeHistories(req, object: NetworkCallback<ApiRes.GetConsumeHistories> {
            override fun onResponse(res: ApiRes.GetConsumeHistories?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetStoreHistories(minNum: Int, isShowProgress: Boolean, listener: NetworkCallback<ApiRes.GetStoreHistories2>?)
    {
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.GetStoreHistories2()
        req.userId = userId
        // Same paging and forwarding rules as reqGetChargeHistories, against getStoreHistories2.
        req.num = minNum
        
        getHttpService(isShowProgress).getStoreHistories2(req, object: NetworkCallback<ApiRes.GetStoreHistories2> {
            override fun onResponse(res: ApiRes.GetStoreHistories2?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetUseHistories(minNum: Int, isShowProgress: Boolean, listener: NetworkCallback<ApiRes.GetUseHistories2>?)
    {
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.GetUseHistories2()
        req.userId = userId
        // Same paging and forwarding rules as reqGetChargeHistories, against getUseHistories2.
        req.num = minNum
        
        getHttpService(isShowProgress).getUseHistories2(req, object: NetworkCallback<ApiRes.GetUseHistories2> {
            override fun onResponse(res: ApiRes.GetUseHistories2?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetMainNotices(listener: NetworkCallback<ApiRes.GetNotices>?)
    {
        // Uses the same getNotices endpoint as reqGetNotices, but always shows progress and drops
        // non-success responses after the dialog. reqGetNotices lets the caller turn progress off
        // and forwards those error responses.
        val req = ApiReq.GetNotices()
        
        getHttpService().getNotices(req, object: NetworkCallback<ApiRes.GetNotices> {
            override fun onResponse(res: ApiRes.GetNotices?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetNotices(isShowProgress: Boolean, listener: NetworkCallback<ApiRes.GetNotices>?)
    {
        val req = ApiReq.GetNotices()
        
        // The forwarding variant: a non-success code shows the server message and the response
        // still goes to the listener, which gotoSupport relies on by checking the code itself.
        getHttpService(isShowProgress).getNotices(req, object: NetworkCallback<ApiRes.GetNotices> {
            override fun onResponse(res: ApiRes.GetNotices?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetCountryNumbers(listener: NetworkCallback<ApiRes.GetCountryNumbers>?)
    {
        // Empty request. Only non-null success responses reach the listener, which is what lets
        // gotoSelectCountryNumber use res!! without a code check.
        val req = ApiReq.GetCountryNumbers()
        
        getHttpService().getCountryNumbers(req, object: NetworkCallback<ApiRes.GetCountryNumbers> {
            override fun onResponse(res: ApiRes.GetCountryNumbers?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqRequestEmailAuth(email: String?, listener: NetworkCallback<ApiRes.RequestEmailAuth>?)
    {
        val req = ApiReq.RequestEmailAuth()
        req.deviceId = DeviceUtils.getDeviceIdentifier(this)
        req.deviceType = Constant.DEVICE_TYPE_ANDROID
        req.email = email
        
        // Only a null response is intercepted. A non-success code produces no dialog and is
        // forwarded as is, so the caller must read res.code and res.message itself.
        getHttpService().requestEmailAuth(req, object: NetworkCallback<ApiRes.RequestEmailAuth> {
            override fun onResponse(res: ApiRes.RequestEmailAuth?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqCheckEmail(email: String?, listener: NetworkCallback<ApiRes.CheckEmail>?)
    {
        val req = ApiReq.CheckEmail()
        req.email = email
        
        // A non-success code shows the server message and the listener is not called.
        getHttpService().checkEmail(req, object: NetworkCallback<ApiRes.CheckEmail> {
            override fun onResponse(res: ApiRes.CheckEmail?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqRequestSMSAuth(countryNumber: Int, countryCode: String?, phoneNumber: String?, listener: NetworkCallback<ApiRes.RequestSMSAuth>?)
    {
        // The request carries the current user id with the numeric country number, the country
        // code string and the phone number, all as given.
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.RequestSMSAuth()
        req.userId = userId
        req.countryNumber = countryNumber
        req.countryCode = countryCode
        req.phone = phoneNumber
        
        getHttpService().requestSMSAuth(req, object: NetworkCallback<ApiRes.RequestSMSAuth> {
            override fun onResponse(res: ApiRes.RequestSMSAuth?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                // A failed code shows the server message and the response is still forwarded, so
                // the caller must check res.code before treating the SMS as sent.
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqRequestSMSReset(countryNumber: Int, countryCode: String?, phoneNumber: String?, listener: NetworkCallback<ApiRes.RequestSMSReset>?)
    {
        val userId = UserData.getInstance().userInfo?.userId
        
        // Same request fields and same forward-after-dialog handling as reqRequestSMSAuth, against
        // the requestSMSReset endpoint.
        val req = ApiReq.RequestSMSReset()
        req.userId = userId
        req.countryNumber = countryNumber
        req.countryCode = countryCode
        req.phone = phoneNumber
        
        getHttpService().requestSMSReset(req, object: NetworkCallback<ApiRes.RequestSMSReset> {
            override fun onResponse(res: ApiRes.RequestSMSReset?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqCheckSMS(countryNumber: Int, countryCode: String?, phoneNumber: String?, authCode: String?, listener: NetworkCallback<ApiRes.CheckSMS>?)
    {
        val userId = UserData.getInstance().userInfo?.userId
        
        // Adds the entered authCode as req.code to the SMS fields. Unlike the two request calls, a
        // non-success result stops here after the dialog, so the listener hears only a successful
        // check.
        val req = ApiReq.CheckSMS()
        req.userId = userId
        req.countryNumber = countryNumber
        req.countryCode = countryCode
        req.phone = phoneNumber
        req.code = authCode
        
        getHttpService().checkSMS(req, object: NetworkCallback<ApiRes.CheckSMS> {
            override fun onResponse(res: ApiRes.CheckSMS?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    // limit goes into the request unchanged. Non-success responses are shown and still forwarded,
    // as gotoStore expects.
    fun reqGetStores(limit: Int, isShowProgress: Boolean, listener: NetworkCallback<ApiRes.GetStores2>?)
    {
        val req = ApiReq.GetStores2()
        req.limit = limit
        
        getHttpService(isShowProgress).getStores2(req, object: NetworkCallback<ApiRes.GetStores2>{
            override fun onResponse(res: ApiRes.GetStores2?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetStoreDetailInfo(storeId: Int, listener: NetworkCallback<ApiRes.GetStoreDetailInfo2>?)
    {
        // Delegates with no click listener, so error dialogs fall back to whatever HtmlTextDialog
        // does with a null positive-button listener.
        reqGetStoreDetailInfo(storeId, null, listener)
    }
    
    // clickListener is attached to the dialog for a null response and for a non-success code, but
    // not to the network-unstable dialog in onFailure. A non-success response is still forwarded
    // after its dialog.
    fun reqGetStoreDetailInfo(storeId: Int, clickListener: View.OnClickListener?, listener: NetworkCallback<ApiRes.GetStoreDetailInfo2>?)
    {
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.GetStoreDetailInfo2()
        req.storeId = storeId
        req.userId = userId
        
        getHttpService().getStoreDetailInfo2(req, object: NetworkCallback<ApiRes.GetStoreDetailInfo2> {
            override fun onResponse(res: ApiRes.GetStoreDetailInfo2?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown), clickListener)
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message, clickListener)
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqSetStore(storeId: Int, listener: NetworkCallback<ApiRes.SetStore2>?)
    {
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.SetStore2()
        req.storeId = storeId
        req.userId = userId
        
        // Only a null response is caught. Any non-null response, whatever its code, goes to the
        // listener without a dialog, so the caller handles server errors itself.
        getHttpService().setStore2(req, object: NetworkCallback<ApiRes.SetStore2> {
            override fun onResponse(res: ApiRes.SetStore2?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetAdPlatform(listener: NetworkCallback<ApiRes.GetAdPlatform5>?)
    {
        val req = ApiReq.GetAdPlatform5()
        req.deviceType = Constant.DEVICE_TYPE_ANDROID
        
        // Sends the Android device-type constant. Errors stop before the listener, so callers such
        // as gotoCharge receive only successful responses.
        getHttpService().getAdPlatform5(req, object: NetworkCallback<ApiRes.GetAdPlatform5>{
            override fun onResponse(res: ApiRes.GetAdPlatform5?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetPurchases(limit: Int, isShowProgress: Boolean, listener: NetworkCallback<ApiRes.GetPurchases>?)
    {
        val req = ApiReq.GetPurchases()
        req.limit = limit
        // purchaseType is set from Constant.DEVICE_TYPE_ANDROID, the same constant other requests
        // use for deviceType. Non-success responses are shown and still forwarded.
        req.purchaseType = Constant.DEVICE_TYPE_ANDROID
        
        getHttpService(isShowProgress).getPurchases(req, object: NetworkCallback<ApiRes.GetPurchases>{
            override fun onResponse(res: ApiRes.GetPurchases?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetPurchaseDetailInfo(purchaseId: String?, listener: NetworkCallback<ApiRes.GetPurchaseDetailInfo>?)
    {
        val req = ApiReq.GetPurchaseDetailInfo()
        req.purchaseId = purchaseId
        req.purchaseType = Constant.DEVICE_TYPE_ANDROID
        
        // Keyed by purchaseId with the same purchaseType constant. Errors stop before the
        // listener.
        getHttpService().getPurchaseDetailInfo(req, object: NetworkCallback<ApiRes.GetPurchaseDetailInfo>{
            override fun onResponse(res: ApiRes.GetPurchaseDetailInfo?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    // 응답에 대한 Error Handler 없이 결과를 그대로 전달한다
    fun reqSetPurchaseRequestNotCheckError(purchaseId: String?, listener: NetworkCallback<ApiRes.SetPurchaseRequest>?)
    {
        // Even a null response is passed to the listener unchanged, so the listener must handle
        // null and every error code. Only a transport failure still logs and shows the
        // network-unstable dialog before onFailure.
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.SetPurchaseRequest()
        req.userId = userId
        req.purchaseId = purchaseId
        req.purchaseType = Constant.DEVICE_TYPE_ANDROID
        
        getHttpService().setPurchaseRequest(req, object: NetworkCallback<ApiRes.SetPurchaseRequest>{
            override fun onResponse(res: ApiRes.SetPurchaseRequest?, headers: Headers) {
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    // 응답에 대한 Error Handler 없이 결과를 그대로 전달한다
    fun reqSetPurchaseCancelNotCheckError(requestId: Int, purchaseHash: String?, listener: NetworkCallback<ApiRes.SetPurchaseCancel>?)
    {
        // Unlike the other purchase calls, this request carries no user id: only requestId and
        // purchaseHash are set. Responses, including null, pass straight to the listener.
        val req = ApiReq.SetPurchaseCancel()
        req.requestId = requestId
        req.purchaseHash = purchaseHash
        
        getHttpService().setPurchaseCancel(req, object: NetworkCallback<ApiRes.SetPurchaseCancel>{
            override fun onResponse(res: ApiRes.SetPurchaseCancel?, headers: Headers) {
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    // 응답에 대한 Error Handler 없이 결과를 그대로 전달한다
    fun reqSetPurchaseReceiptNotCheckError(requestId: Int, purchaseHash: String?, receiptId: String?, receipt: String?, listener: NetworkCallback<ApiRes.SetPurchaseReceipt>?)
    {
        // Carries the user id, requestId, purchaseHash, receiptId and receipt text. Every
        // response, null included, goes to the listener unchecked.
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.SetPurchaseReceipt()
        req.userId = userId
        req.requestId = requestId
        req.purchaseHash = purchaseHash
        req.receiptId = receiptId
        req.receipt = receipt
        
        getHttpService().setPurchaseReceipt(req, object: NetworkCallback<ApiRes.SetPurchaseReceipt>{
            override fun onResponse(res: ApiRes.SetPurchaseReceipt?, headers: Headers) {
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    // 응답에 대한 Error Handler 없이 결과를 그대로 전달한다
    fun reqSetPurchaseReceiptChargeNotCheckError(requestId: Int, purchaseHash: String?, receiptId: String?, receipt: String?, listener: NetworkCallback<ApiRes.SetPurchaseReceiptCharge>?)
    {
        // Same fields and pass-through handling as reqSetPurchaseReceiptNotCheckError, sent to the
        // setPurchaseReceiptCharge endpoint.
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.SetPurchaseReceiptCharge()
        req.userId = userId
        req.requestId = requestId
        req.purchaseHash = purchaseHash
        req.receiptId = receiptId
        req.receipt = receipt
        
        getHttpService().setPurchaseReceiptCharge(req, object: NetworkCallback<ApiRes.SetPurchaseReceiptCharge>{
            override fun onResponse(res: ApiRes.SetPurchaseReceiptCharge?, headers: Headers) {
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetPurchaseUnCharge(listener: NetworkCallback<ApiRes.GetPurchaseUnCharge>?)
    {
        // Sends only the current user id. A null response or error code stops after the dialog, so
        // the listener sees only successful responses.
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.GetPurchaseUnCharge()
        req.userId = userId
        
        getHttpService().getPurchaseUnCharge(req, object: NetworkCallback<ApiRes.GetPurchaseUnCharge> {
            override fun onResponse(res: ApiRes.GetPurchaseUnCharge?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    // 응답에 대한 Error Handler 없이 결과를 그대로 전달한다
    fun reqSetStoreCancelNotCheckError(num: Int, storeHash: String?, listener: NetworkCallback<ApiRes.SetStoreCancel>?)
    {
        // num and storeHash are sent as given with the user id. Any response, including null, is
        // forwarded without checks.
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.SetStoreCancel()
        req.userId = userId
        req.num = num
        req.storeHash = storeHash
        
        getHttpService().setStoreCancel(req, object: NetworkCallback<ApiRes.SetStoreCancel>{
            override fun onResponse(res: ApiRes.SetStoreCancel?, headers: Headers) {
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    // 응답에 대한 Error Handler 없이 결과를 그대로 전달한다
    fun reqSetStoreConsumeNotCheckError(num: Int, code: String?, listener: NetworkCallback<ApiRes.SetStoreConsume>?)
    {
        // num and code are sent as given with the user id. As with the other pass-through calls,
        // the listener gets the raw response and handles null and error codes.
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.SetStoreConsume()
        req.userId = userId
        req.num = num
        req.code = code
        
        getHttpService().setStoreConsume(req, object: NetworkCallback<ApiRes.SetStoreConsume>{
            override fun onResponse(res: ApiRes.SetStoreConsume?, headers: Headers) {
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqSetDonate(userCode: String?, point: Int, listener: NetworkCallback<ApiRes.SetGift>?)
    {
        // point and userCode go into an ApiReq.SetGift sent through setGift. point is not
        // range-checked here, and errors stop after the dialog.
        val userId = UserData.getInstance().userInfo?.userId
        
        val req = ApiReq.SetGift()
        req.userId = userId
        req.point = point
        req.userCode = userCode
        
        getHttpService().setGift(req, object: NetworkCallback<ApiRes.SetGift> {
            override fun onResponse(res: ApiRes.SetGift?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                if(res.code != ApiRes.CODE_SUCCESS){
                    showDialog(res.message)
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    fun reqGetNasInfo(listener: NetworkCallback<ApiRes.GetNasInfo>?)
    {
        // Empty request. Only a null response is intercepted; any non-null response is forwarded
        // whatever its code.
        val req = ApiReq.GetNasInfo()
        
        getHttpService().getNasInfo(req, object: NetworkCallback<ApiRes.GetNasInfo> {
            override fun onResponse(res: ApiRes.GetNasInfo?, headers: Headers) {
                if(res == null){
                    showDialog(getString(R.string.error_unknown))
                    return
                }
                
                listener?.onResponse(res, headers)
            }
            
            override fun onFailure(error: String) {
                Logger.e(error)
                showDialog(getString(R.string.error_network_unstable))
                listener?.onFailure(error)
            }
        })
    }
    
    /**
     * Error Handler 기능을 포함한 API 통신 End
     */
    
    // url에 해당하는 외부 서비스들의 애플리케이션 실행
    protected fun startUrlActivity(url: String?)
    {
        // A null or empty url returns quietly without any dialog.
        if(url.isNullOrEmpty()){
            return
        }
        
        // ACTION_VIEW lets the system choose the app registered for the URI's scheme. If no app
        // can take it, or starting fails for any other reason, the exception's toString text is
        // shown in the shared dialog instead of crashing.
        try {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                startActivity(this)
            }
        }
        catch (e: Exception){
            showDialog(e.toString())
        }
    }
}
