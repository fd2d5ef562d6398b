/*
 * Wraps the app's HTTP endpoints in one shared object: each public method turns a request object
 * into form fields, posts it through a Retrofit proxy of ApiInterface, and hands the Gson-decoded
 * body and the reply headers, or a failure string, to the caller's NetworkCallback. The proxy
 * lives in the companion field api and is built by create(), which getInstance runs while api is
 * null; calling a wrapper before then throws NullPointerException. Every request passes through
 * one OkHttp interceptor that adds keep-alive, content-type, locale and WebView cookie headers. A
 * NetworkListener set through getInstance gets start() before each enqueue and stop() after each
 * result, so a caller can show progress across requests.
 */
package com.ixleren.app.fanpoint.network.api

import android.webkit.CookieManager
import com.ixleren.app.fanpoint.base.Config
import com.ixleren.app.fanpoint.network.pub.NetworkCallback
import com.ixleren.app.fanpoint.network.pub.NetworkListener
import com.ixleren.app.fanpoint.network.pub.NetworkMapper
import com.ixleren.app.fanpoint.network.req.ApiReq
import com.ixleren.app.fanpoint.network.res.ApiRes
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Extends NetworkMapper for getMapFromObject, which every wrapper uses to build its field map. The
 * constructor is private, so Holder.instance, reached through getInstance, is the only Api that
 * exists.
 */
class Api private constructor() : NetworkMapper() { // 반드시 싱글톤으로
    /**
     * Kotlin initializes this object on first access under the JVM's class-initialization lock, so
     * Api() runs once even if several threads call getInstance together.
     */
    private object Holder {
        val instance = Api()
    }

    /**
     * The listener given to the last getInstance call. Each request keeps the one set when it
     * starts, so stop() goes to the listener that received start().
     */
    private var listener: NetworkListener? = null

    /**
     * Holds the value Config.HTTP_SERVER had when the singleton was built. create() passes it to
     * Retrofit as the base URL, and the interceptor reads it on every request to choose which
     * cookies to send.
     */
    private var base: String? = Config.HTTP_SERVER

    /**
     * Retrofit turns each method into a POST whose body is the map's entries, url-encoded.
     * GsonConverterFactory decodes the JSON reply into the declared ApiRes type. Paths begin with
     * a slash, so Retrofit resolves them against the host of base and drops any path part of the
     * base URL. Adding an endpoint means adding a method here and a wrapper below with the same
     * name and types.
     */
    interface ApiInterface {
        /**
         * Email group: checkEmail, requestEmailAuth and requestResetPassword all post under
         * /email.
         */
        @FormUrlEncoded
        @POST("/email/checkEmail")
        fun checkEmail(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.CheckEmail>

        @FormUrlEncoded
        @POST("/email/requestEmailAuth")
        fun requestEmailAuth(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.RequestEmailAuth>

        @FormUrlEncoded
        @POST("/email/requestResetPassword")
        fun requestResetPassword(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.RequestResetPassword>

        /**
         * Register and the two logins post under /api2, while most account calls post under /api.
         * login and login2 are distinct endpoints with distinct reply types.
         */
        @FormUrlEncoded
        @POST("/api2/register")
        fun register(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.Register>

        @FormUrlEncoded
        @POST("/api2/login")
        fun login(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.Login>

        @FormUrlEncoded
        @POST("/api2/login2")
        fun login2(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.Login2>

        @FormUrlEncoded
        @POST("/api/getDomainInfos")
        fun getDomainInfos(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetDomainInfos>

        @FormUrlEncoded
        @POST("/api/getEula")
        fun getEula(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetEula>

        @FormUrlEncoded
        @POST("/api/getBanners")
        fun getBanners(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetBanners>

        @FormUrlEncoded
        @POST("/api/getAwards")
        fun getAwards(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetAwards>

        @FormUrlEncoded
        @POST("/api/getNotices")
        fun getNotices(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetNotices>

        @FormUrlEncoded
        @POST("/api/getHistories")
        fun getHistories(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetHistories>

        @FormUrlEncoded
        @POST("/api/getHistories2")
        fun getHistories2(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetHistories2>

        /**
         * getHistories3 and getHistories4 sit under /history, while getHistories and getHistories2
         * above use /api. The numeric suffix selects a different path and reply class, not a
         * parameter.
         */
        @FormUrlEncoded
        @POST("/history/getHistories3")
        fun getHistories3(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetHistories3>


        @FormUrlEncoded
        @POST("/history/getHistories4")
        fun getHistories4(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetHistories4>

        @FormUrlEncoded
        @POST("/api/getUseHistories")
        fun getUseHistories(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetUseHistories>

        @FormUrlEncoded
        @POST("/api/getUseHistories2")
        fun getUseHistories2(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetUseHistories2>

        @FormUrlEncoded
        @POST("/api/getChargeHistories")
        fun getChargeHistories(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetChargeHistories>

        /**
         * getChargeHistories2 is the one charge call under /history; its sibling posts to /api.
         */
        @FormUrlEncoded
        @POST("/history/getChargeHistories2")
        fun getChargeHistories2(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetChargeHistories2>

        @FormUrlEncoded
        @POST("/api/getStoreHistories")
        fun getStoreHistories(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetStoreHistories>

        @FormUrlEncoded
        @POST("/api/getStoreHistories2")
        fun getStoreHistories2(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetStoreHistories2>

        @FormUrlEncoded
        @POST("/api/getConsumeHistories")
        fun getConsumeHistories(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetConsumeHistories>

        @FormUrlEncoded
        @POST("/api/dropUser")
        fun dropUser(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.DropUser>

        @FormUrlEncoded
        @POST("/api/getUserDetailInfo")
        fun getUserDetailInfo(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetUserDetailInfo>

        @FormUrlEncoded
        @POST("/api/getCountryCodes")
        fun getCountryCodes(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetCountryCodes>

        @FormUrlEncoded
        @POST("/api/getCountryNumbers")
        fun getCountryNumbers(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetCountryNumbers>

        @FormUrlEncoded
        @POST("/api/setUserDetailInfo")
        fun setUserDetailInfo(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.SetUserDetailInfo>

        @FormUrlEncoded
        @POST("/api/setUserConfig")
        fun setUserConfig(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.SetUserConfig>

        @FormUrlEncoded
        @POST("/api/getUserConfig")
        fun getUserConfig(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetUserConfig>

        @FormUrlEncoded
        @POST("/api/getEulaUse") //이용약관
        fun getEulaUse(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetEulaUse>

        @FormUrlEncoded
        @POST("/api/getEulaPrivacy") //개인정보 취급방침
        fun getEulaPrivacy(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetEulaPrivacy>

        @FormUrlEncoded
        @POST("/api2/changePasswordApp")
        fun changePasswordApp(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.ChangePasswordApp>

        /**
         * The five ad platform calls differ only in path suffix and reply type. Each has its own
         * ApiRes class, so their JSON shapes are decoded separately.
         */
        @FormUrlEncoded
        @POST("/api/getAdPlatform")
        fun getAdPlatform(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetAdPlatform>

        @FormUrlEncoded
        @POST("/api/getAdPlatform2")
        fun getAdPlatform2(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetAdPlatform2>

        @FormUrlEncoded
        @POST("/api/getAdPlatform3")
        fun getAdPlatform3(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetAdPlatform3>

        @FormUrlEncoded
        @POST("/api/getAdPlatform4")
        fun getAdPlatform4(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetAdPlatform4>

        @FormUrlEncoded
        @POST("/api/getAdPlatform5")
        fun getAdPlatform5(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetAdPlatform5>

        @FormUrlEncoded
        @POST("/api/getMyPoint")
        fun getMyPoint(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetMyPoint>

        @FormUrlEncoded
        @POST("/api/updatePushToken")
        fun updatePushToken(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.UpdatePushToken>

        @FormUrlEncoded
        @POST("/api/getStores")
        fun getStores(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetStores>

        @FormUrlEncoded
        @POST("/api/getStores2")
        fun getStores2(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetStores2>

        @FormUrlEncoded
        @POST("/api/getStoreDetailInfo")
        fun getStoreDetailInfo(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetStoreDetailInfo>

        @FormUrlEncoded
        @POST("/api/getStoreDetailInfo2")
        fun getStoreDetailInfo2(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetStoreDetailInfo2>

        @FormUrlEncoded
        @POST("/api/setStore")
        fun setStore(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.SetStore>

        @FormUrlEncoded
        @POST("/api/setStore2")
        fun setStore2(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.SetStore2>

        /**
         * SMS group, all under /sms.
         */
        @FormUrlEncoded
        @POST("/sms/checkSMS")
        fun checkSMS(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.CheckSMS>

        @FormUrlEncoded
        @POST("/sms/requestSMSAuth")
        fun requestSMSAuth(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.RequestSMSAuth>

        @FormUrlEncoded
        @POST("/sms/requestSMSReset")
        fun requestSMSReset(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.RequestSMSReset>

        /**
         * All purchase calls share /purchase. setPurchaseReceipt and setPurchaseReceiptCharge are
         * separate endpoints with separate reply classes.
         */
        @FormUrlEncoded
        @POST("/purchase/getPurchases")
        fun getPurchases(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetPurchases>

        @FormUrlEncoded
        @POST("/purchase/getPurchaseDetailInfo")
        fun getPurchaseDetailInfo(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetPurchaseDetailInfo>

        @FormUrlEncoded
        @POST("/purchase/setPurchaseRequest")
        fun setPurchaseRequest(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.SetPurchaseRequest>

        @FormUrlEncoded
        @POST("/purchase/setPurchaseCancel")
        fun setPurchaseCancel(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.SetPurchaseCancel>

        @FormUrlEncoded
        @POST("/purchase/setPurchaseReceipt")
        fun setPurchaseReceipt(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.SetPurchaseReceipt>

        @FormUrlEncoded
        @POST("/purchase/setPurchaseReceiptCharge")
        fun setPurchaseReceiptCharge(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.SetPurchaseReceiptCharge>

        @FormUrlEncoded
        @POST("/purchase/getPurchaseUnCharge")
        fun getPurchaseUnCharge(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetPurchaseUnCharge>

        /**
         * Cancel and consume post under /store, while setStore and setStore2 above post under
         * /api.
         */
        @FormUrlEncoded
        @POST("/store/setStoreCancel")
        fun setStoreCancel(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.SetStoreCancel>

        @FormUrlEncoded
        @POST("/store/setStoreConsume")
        fun setStoreConsume(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.SetStoreConsume>

        /**
         * setGift is the only call under /consume.
         */
        @FormUrlEncoded
        @POST("/consume/setGift")
        fun setGift(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.SetGift>

        /**
         * getRoute and getNasInfo each sit alone under their own prefix.
         */
        @FormUrlEncoded
        @POST("/route/getRoute")
        fun getRoute(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetRoute>

        @FormUrlEncoded
        @POST("/openapi/getNasInfo")
        fun getNasInfo(@FieldMap req: HashMap<String, Any>?): Call<ApiRes.GetNasInfo>
    }

    /**
     * Builds a fresh OkHttp client and Retrofit proxy and stores the proxy in the companion field
     * api, replacing any earlier one. Wrapper calls made afterwards use the new proxy, while calls
     * already enqueued keep the proxy they were made from. getInstance calls this only while api
     * is null.
     */
    fun create() {
        val clientBuilder = OkHttpClient.Builder()

        // Runs for each outgoing request before it is sent. It builds a modified copy because
        // OkHttp requests are immutable.
        clientBuilder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                val original: Request = chain.request()
                // The same CookieManager backs the app's WebViews, so cookies set during WebView
                // loads of the base host are sent on these calls too.
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)
                val requestBuilder: Request.Builder = original.newBuilder()
                val locale: Locale = Locale.getDefault()
                // Example: a device set to Korean in Korea gives "ko_KR". A locale with no
                // country, such as plain English, gives "en_" with a trailing underscore.
                val lang: String = locale.language + '_' + locale.country
                // addHeader appends rather than replaces, so a header of the same name already on
                // the request stays alongside the one added here.
                requestBuilder.addHeader("Connection", "Keep-Alive")
                requestBuilder.addHeader("Content-Type", "multipart/form-data;boundary=*****")
                requestBuilder.addHeader("Accept-Language", lang)
                // getCookie returns null when the store holds nothing for base, and then no cookie
                // header is sent. Otherwise the value is the "name=value; name2=value2" string for
                // that URL.
                val cookies: String? = cookieManager.getCookie(base)
                if (cookies != null) {
                    requestBuilder.addHeader("cookie", cookies)
                }
                // Passes the rebuilt request down the chain and returns the response to Retrofit
                // unchanged.
                return chain.proceed(requestBuilder.build())
            }
        })
        // The client is built after the interceptor is registered; interceptors added to the
        // builder later would not reach this client.
        val okHttpClient: OkHttpClient = clientBuilder.build()
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(okHttpClient)
        retrofitBuilder.baseUrl(base)
        // No callback executor is set, so on Android Retrofit delivers onResponse and onFailure on
        // the main thread.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        val retrofit = retrofitBuilder.build()
        // Once this field is set, later getInstance calls skip create().
        api = retrofit.create(ApiInterface::class.java)
    }

    /**
     * Posts the CheckEmail request to /email/checkEmail. Every wrapper below follows the same
     * sequence: build the Call, signal start, enqueue, then in either callback deliver the result
     * first and signal stop. The method returns at once; the result arrives later through
     * networkCallback.
     */
    fun checkEmail(req: ApiReq.CheckEmail, networkCallback: NetworkCallback<ApiRes.CheckEmail>) {
        // The Call is built before listener.start(). If create() has not run and api is null, the
        // NullPointerException is thrown before the listener gets a start() that would never be
        // matched by a stop().
        val call = api?.checkEmail(getMapFromObject(req)) ?: throw NullPointerException()
        // Copying into a local val also lets Kotlin smart-cast it to non-null inside the
        // callbacks, which a mutable property would not allow.
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }
        // enqueue runs the call on OkHttp's dispatcher threads, and exactly one of onResponse or
        // onFailure follows.
        call.enqueue(object : Callback<ApiRes.CheckEmail>{
            // Reached for any HTTP reply, including error statuses. For a 404 or 500,
            // response.body() is null while the headers are still passed, so NetworkCallback
            // implementations must handle a null body.
            override fun onResponse(
                call: Call<ApiRes.CheckEmail>, response: Response<ApiRes.CheckEmail>) {
                networkCallback.onResponse(response.body(), response.headers())
                // stop() comes after delivery, so a progress indicator stays up until the caller
                // has seen the result.
                if (listener != null) {
                    listener.stop()
                }
            }

            // Reached when there is no usable reply, such as a timeout or a JSON body Gson cannot
            // map. The Throwable is flattened to its toString, for example
            // "java.net.SocketTimeoutException: timeout", so callers get only text, not the
            // exception.
            override fun onFailure(call: Call<ApiRes.CheckEmail>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /email/requestEmailAuth and reports an ApiRes.RequestEmailAuth. start() runs on the
     * calling thread and stop() on the main thread, so a listener used from a background thread
     * sees its two events on different threads.
     */
    fun requestEmailAuth(req: ApiReq.RequestEmailAuth,
                         networkCallback: NetworkCallback<ApiRes.RequestEmailAuth>) {
        // The null-proxy guard throws synchronously on the caller's thread; it does not go through
        // onFailure.
        val call = api?.requestEmailAuth(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }
        call.enqueue(object : Callback<ApiRes.RequestEmailAuth>{
            override fun onResponse(
                call: Call<ApiRes.RequestEmailAuth>, response: Response<ApiRes.RequestEmailAuth>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.RequestEmailAuth>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /email/requestResetPassword. The two-line Call expression behaves like the one-line
     * form elsewhere: proxy first, then start(), then enqueue.
     */
    fun requestResetPassword(req: ApiReq.RequestResetPassword,
                             networkCallback: NetworkCallback<ApiRes.RequestResetPassword>) {
        val call =
            api?.requestResetPassword(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }
        call.enqueue(object : Callback<ApiRes.RequestResetPassword>{
            override fun onResponse(
                call: Call<ApiRes.RequestResetPassword>, response: Response<ApiRes.RequestResetPassword>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.RequestResetPassword>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts the Register fields to /api2/register. Only body() and headers() reach the caller. The
     * HTTP status code and any error body of a rejected registration are not forwarded, so a null
     * body is the caller's only sign of a non-2xx reply.
     */
    fun register(req: ApiReq.Register, networkCallback: NetworkCallback<ApiRes.Register>) {
        val call = api?.register(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }
        call.enqueue(object : Callback<ApiRes.Register>{
            override fun onResponse(
                call: Call<ApiRes.Register>, response: Response<ApiRes.Register>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.Register>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api2/login. The headers handed to networkCallback are the server's response
     * headers, so any Set-Cookie lines from the login appear there. The interceptor only reads
     * cookies from CookieManager; it does not store these.
     */
    fun login(req: ApiReq.Login, networkCallback: NetworkCallback<ApiRes.Login>) {
        val call = api?.login(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }
        call.enqueue(object : Callback<ApiRes.Login>{
            override fun onResponse(call: Call<ApiRes.Login>, response: Response<ApiRes.Login>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.Login>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api2/login2 with its own request and reply classes. Nothing here links it to
     * login, so the caller decides which one a screen uses.
     */
    fun login2(req: ApiReq.Login2, networkCallback: NetworkCallback<ApiRes.Login2>) {
        val call = api?.login2(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }
        call.enqueue(object : Callback<ApiRes.Login2> {
            override fun onResponse(call: Call<ApiRes.Login2>, response: Response<ApiRes.Login2>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.Login2>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getDomainInfos. It returns Unit at once, so code that needs the domain data
     * must continue inside networkCallback.onResponse, not after this call.
     */
    fun getDomainInfos(req: ApiReq.GetDomainInfos, networkCallback: NetworkCallback<ApiRes.GetDomainInfos>) {
        val call = api?.getDomainInfos(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetDomainInfos> {
            override fun onResponse(
                call: Call<ApiRes.GetDomainInfos>, response: Response<ApiRes.GetDomainInfos>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetDomainInfos>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getEula. The anonymous Callback holds networkCallback and the listener until
     * the reply or failure arrives, so whatever those capture, such as a screen, stays reachable
     * at least that long.
     */
    fun getEula(req: ApiReq.GetEula, networkCallback: NetworkCallback<ApiRes.GetEula>) {
        val call = api?.getEula(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetEula> {
            override fun onResponse(call: Call<ApiRes.GetEula>, response: Response<ApiRes.GetEula>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetEula>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getBanners. create() leaves OkHttp's default 10-second connect, read and write
     * timeouts unchanged, so a server that stops answering ends in onFailure about 10 seconds into
     * the stalled phase.
     */
    fun getBanners(req: ApiReq.GetBanners, networkCallback: NetworkCallback<ApiRes.GetBanners>) {
        val call = api?.getBanners(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetBanners>{
            override fun onResponse(
                call: Call<ApiRes.GetBanners>, response: Response<ApiRes.GetBanners>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetBanners>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getAwards. A 204 or 205 reply reaches onResponse with a null body, which
     * networkCallback cannot tell apart from an error status.
     */
    fun getAwards(req: ApiReq.GetAwards, networkCallback: NetworkCallback<ApiRes.GetAwards>) {
        val call = api?.getAwards(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetAwards> {
            override fun onResponse(call: Call<ApiRes.GetAwards>, response: Response<ApiRes.GetAwards>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetAwards>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getNotices. If this overlaps another wrapper call, the shared listener gets
     * start, start, then two stops in completion order. A listener must therefore count active
     * requests rather than toggle a flag.
     */
    fun getNotices(req: ApiReq.GetNotices, networkCallback: NetworkCallback<ApiRes.GetNotices>) {
        val call = api?.getNotices(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetNotices> {
            override fun onResponse(
                call: Call<ApiRes.GetNotices>, response: Response<ApiRes.GetNotices>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetNotices>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getHistories. The numbered variants below post to other paths and decode other
     * classes, so switching variants changes both the endpoint and the reply type.
     */
    fun getHistories(req: ApiReq.GetHistories, networkCallback: NetworkCallback<ApiRes.GetHistories>) {
        val call = api?.getHistories(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetHistories>{
            override fun onResponse(
                call: Call<ApiRes.GetHistories>, response: Response<ApiRes.GetHistories>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetHistories>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getHistories2. All wrappers share one OkHttpClient, so under OkHttp's default
     * dispatcher limits at most 5 calls to the server's host run at once, and a sixth waits in the
     * queue.
     */
    fun getHistories2(req: ApiReq.GetHistories2, networkCallback: NetworkCallback<ApiRes.GetHistories2>) {
        val call = api?.getHistories2(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetHistories2> {
            override fun onResponse(
                call: Call<ApiRes.GetHistories2>, response: Response<ApiRes.GetHistories2>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetHistories2>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /history/getHistories3, the first history call outside /api. start() fires on
     * enqueue even when the dispatcher queues the call, so a progress display also covers time
     * spent waiting for a free slot.
     */
    fun getHistories3(req: ApiReq.GetHistories3, networkCallback: NetworkCallback<ApiRes.GetHistories3>) {
        val call = api?.getHistories3(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetHistories3> {
            override fun onResponse(
                call: Call<ApiRes.GetHistories3>, response: Response<ApiRes.GetHistories3>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetHistories3>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /history/getHistories4. The interceptor computes its headers, including
     * Accept-Language, when OkHttp sends the request, so a locale change between enqueue and send
     * is already reflected.
     */
    fun getHistories4(req: ApiReq.GetHistories4, networkCallback: NetworkCallback<ApiRes.GetHistories4>) {
        val call = api?.getHistories4(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetHistories4> {
            override fun onResponse(
                call: Call<ApiRes.GetHistories4>, response: Response<ApiRes.GetHistories4>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetHistories4>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getUseHistories. Gson skips unknown JSON keys and leaves fields unset for
     * missing ones, so a change in the reply's shape often shows up as empty fields rather than as
     * onFailure.
     */
    fun getUseHistories(req: ApiReq.GetUseHistories, networkCallback: NetworkCallback<ApiRes.GetUseHistories>) {
        val call = api?.getUseHistories(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetUseHistories> {
            override fun onResponse(
                call: Call<ApiRes.GetUseHistories>, response: Response<ApiRes.GetUseHistories>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetUseHistories>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getUseHistories2. The request object is turned into a map before the Call
     * exists. If getMapFromObject throws, the exception reaches the caller here, and neither
     * start() nor any callback follows.
     */
    fun getUseHistories2(
        req: ApiReq.GetUseHistories2, networkCallback: NetworkCallback<ApiRes.GetUseHistories2>) {
        val call = api?.getUseHistories2(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetUseHistories2> {
            override fun onResponse(
                call: Call<ApiRes.GetUseHistories2>, response: Response<ApiRes.GetUseHistories2>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetUseHistories2>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getChargeHistories; its numbered sibling below posts under /history instead.
     */
    fun getChargeHistories(req: ApiReq.GetChargeHistories,
                           networkCallback: NetworkCallback<ApiRes.GetChargeHistories>) {
        val call = api?.getChargeHistories(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetChargeHistories> {
            override fun onResponse(
                call: Call<ApiRes.GetChargeHistories>, response: Response<ApiRes.GetChargeHistories>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetChargeHistories>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /history/getChargeHistories2. networkCallback runs before listener.stop(), so while
     * the caller's handler runs, the listener still reports the request as active.
     */
    fun getChargeHistories2(
        req: ApiReq.GetChargeHistories2, networkCallback: NetworkCallback<ApiRes.GetChargeHistories2>) {
        val call = api?.getChargeHistories2(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetChargeHistories2> {
            override fun onResponse(
                call: Call<ApiRes.GetChargeHistories2>, response: Response<ApiRes.GetChargeHistories2>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetChargeHistories2>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getStoreHistories. The cookie header is looked up for base rather than the
     * full request URL, so every call sends the cookies CookieManager holds for that one address.
     */
    fun getStoreHistories(req: ApiReq.GetStoreHistories,
                          networkCallback: NetworkCallback<ApiRes.GetStoreHistories>) {
        val call = api?.getStoreHistories(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetStoreHistories> {
            override fun onResponse(
                call: Call<ApiRes.GetStoreHistories>, response: Response<ApiRes.GetStoreHistories>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetStoreHistories>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getStoreHistories2. Both callbacks run on the main thread, so networkCallback
     * may touch views directly but must not block with long work.
     */
    fun getStoreHistories2(
        req: ApiReq.GetStoreHistories2, networkCallback: NetworkCallback<ApiRes.GetStoreHistories2>) {
        val call = api?.getStoreHistories2(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetStoreHistories2> {
            override fun onResponse(
                call: Call<ApiRes.GetStoreHistories2>, response: Response<ApiRes.GetStoreHistories2>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetStoreHistories2>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getConsumeHistories. OkHttp follows redirects before the callback runs, so
     * networkCallback sees only the final response's body and headers.
     */
    fun getConsumeHistories(
        req: ApiReq.GetConsumeHistories, networkCallback: NetworkCallback<ApiRes.GetConsumeHistories>) {
        val call = api?.getConsumeHistories(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetConsumeHistories> {
            override fun onResponse(
                call: Call<ApiRes.GetConsumeHistories>, response: Response<ApiRes.GetConsumeHistories>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetConsumeHistories>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/dropUser. No handle to the Call leaves this method, so once enqueued the
     * request runs to its result and cannot be cancelled by the caller.
     */
    fun dropUser(req: ApiReq.DropUser, networkCallback: NetworkCallback<ApiRes.DropUser>) {
        val call = api?.dropUser(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.DropUser> {
            override fun onResponse(call: Call<ApiRes.DropUser>, response: Response<ApiRes.DropUser>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.DropUser>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getUserDetailInfo and decodes ApiRes.GetUserDetailInfo. The reply object is
     * not kept in Api, so each screen must hold its own copy.
     */
    fun getUserDetailInfo(req: ApiReq.GetUserDetailInfo,
                          networkCallback: NetworkCallback<ApiRes.GetUserDetailInfo>) {
        val call = api?.getUserDetailInfo(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetUserDetailInfo> {
            override fun onResponse(
                call: Call<ApiRes.GetUserDetailInfo>, response: Response<ApiRes.GetUserDetailInfo>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetUserDetailInfo>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getCountryCodes. Api keeps no result cache and the client has none configured,
     * so every call costs a full round trip.
     */
    fun getCountryCodes(req: ApiReq.GetCountryCodes, networkCallback: NetworkCallback<ApiRes.GetCountryCodes>) {
        val call = api?.getCountryCodes(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetCountryCodes> {
            override fun onResponse(
                call: Call<ApiRes.GetCountryCodes>, response: Response<ApiRes.GetCountryCodes>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetCountryCodes>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getCountryNumbers. Whatever map getMapFromObject returns is posted as-is, one
     * url-encoded form field per entry. Each value is turned into text with toString, so an Int 3
     * is sent as "3".
     */
    fun getCountryNumbers(req: ApiReq.GetCountryNumbers,
                          networkCallback: NetworkCallback<ApiRes.GetCountryNumbers>) {
        val call = api?.getCountryNumbers(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetCountryNumbers> {
            override fun onResponse(
                call: Call<ApiRes.GetCountryNumbers>, response: Response<ApiRes.GetCountryNumbers>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetCountryNumbers>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/setUserDetailInfo. Retrofit url-encodes the values, so characters such as & or
     * = inside a field are sent escaped and do not split the form.
     */
    fun setUserDetailInfo(req: ApiReq.SetUserDetailInfo,
                          networkCallback: NetworkCallback<ApiRes.SetUserDetailInfo>) {
        val call = api?.setUserDetailInfo(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.SetUserDetailInfo> {
            override fun onResponse(
                call: Call<ApiRes.SetUserDetailInfo>, response: Response<ApiRes.SetUserDetailInfo>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.SetUserDetailInfo>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/setUserConfig. A non-null body only means the server answered with a success
     * status. Whether the setting was saved must be read from the ApiRes.SetUserConfig fields.
     */
    fun setUserConfig(req: ApiReq.SetUserConfig, networkCallback: NetworkCallback<ApiRes.SetUserConfig>) {
        val call = api?.setUserConfig(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.SetUserConfig> {
            override fun onResponse(
                call: Call<ApiRes.SetUserConfig>, response: Response<ApiRes.SetUserConfig>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.SetUserConfig>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getUserConfig. getInstance replaces the listener each time, so a screen that
     * wants progress for this call must pass its listener in the getInstance call that leads here.
     */
    fun getUserConfig(req: ApiReq.GetUserConfig, networkCallback: NetworkCallback<ApiRes.GetUserConfig>) {
        val call = api?.getUserConfig(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetUserConfig> {
            override fun onResponse(
                call: Call<ApiRes.GetUserConfig>, response: Response<ApiRes.GetUserConfig>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetUserConfig>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getEulaUse and decodes ApiRes.GetEulaUse. getEulaPrivacy below differs only in
     * path and reply class.
     */
    fun getEulaUse(req: ApiReq.GetEulaUse, networkCallback: NetworkCallback<ApiRes.GetEulaUse>) {
        val call = api?.getEulaUse(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetEulaUse> {
            override fun onResponse(
                call: Call<ApiRes.GetEulaUse>, response: Response<ApiRes.GetEulaUse>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetEulaUse>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getEulaPrivacy. On an offline device, onFailure delivers the text of an
     * UnknownHostException or ConnectException, and that string is all networkCallback receives.
     */
    fun getEulaPrivacy(req: ApiReq.GetEulaPrivacy, networkCallback: NetworkCallback<ApiRes.GetEulaPrivacy>) {
        val call = api?.getEulaPrivacy(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetEulaPrivacy> {
            override fun onResponse(
                call: Call<ApiRes.GetEulaPrivacy>, response: Response<ApiRes.GetEulaPrivacy>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetEulaPrivacy>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api2/changePasswordApp, the only /api2 call besides registration and the logins. A
     * rejected change and a server error can be told apart only through the decoded body, because
     * a non-2xx reply gives just a null body.
     */
    fun changePasswordApp(req: ApiReq.ChangePasswordApp,
                          networkCallback: NetworkCallback<ApiRes.ChangePasswordApp>) {
        val call = api?.changePasswordApp(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.ChangePasswordApp> {
            override fun onResponse(
                call: Call<ApiRes.ChangePasswordApp>, response: Response<ApiRes.ChangePasswordApp>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.ChangePasswordApp>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getAdPlatform. Each of the five ad platform wrappers starts its own request,
     * so calling several in a row sends them in parallel, and their callbacks may arrive in any
     * order.
     */
    fun getAdPlatform(req: ApiReq.GetAdPlatform, networkCallback: NetworkCallback<ApiRes.GetAdPlatform>) {
        val call = api?.getAdPlatform(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetAdPlatform> {
            override fun onResponse(
                call: Call<ApiRes.GetAdPlatform>, response: Response<ApiRes.GetAdPlatform>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetAdPlatform>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getAdPlatform2 and decodes ApiRes.GetAdPlatform2, a class separate from the
     * other four. A field added to one reply type does not appear in the others.
     */
    fun getAdPlatform2(req: ApiReq.GetAdPlatform2, networkCallback: NetworkCallback<ApiRes.GetAdPlatform2>) {
        val call = api?.getAdPlatform2(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetAdPlatform2> {
            override fun onResponse(
                call: Call<ApiRes.GetAdPlatform2>, response: Response<ApiRes.GetAdPlatform2>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetAdPlatform2>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getAdPlatform3. The NullPointerException thrown when the proxy is missing
     * carries no message; here it can only mean create() has not run.
     */
    fun getAdPlatform3(req: ApiReq.GetAdPlatform3, networkCallback: NetworkCallback<ApiRes.GetAdPlatform3>) {
        val call = api?.getAdPlatform3(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetAdPlatform3> {
            override fun onResponse(
                call: Call<ApiRes.GetAdPlatform3>, response: Response<ApiRes.GetAdPlatform3>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetAdPlatform3>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getAdPlatform4. A call made before create() has ever run throws, because only
     * create() sets api.
     */
    fun getAdPlatform4(req: ApiReq.GetAdPlatform4, networkCallback: NetworkCallback<ApiRes.GetAdPlatform4>) {
        val call = api?.getAdPlatform4(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetAdPlatform4> {
            override fun onResponse(
                call: Call<ApiRes.GetAdPlatform4>, response: Response<ApiRes.GetAdPlatform4>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetAdPlatform4>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getAdPlatform5, the last of the five. Each ad wrapper holds its own copy of
     * the start, enqueue and stop sequence rather than calling a helper, so all five must be kept
     * in step when that sequence changes.
     */
    fun getAdPlatform5(req: ApiReq.GetAdPlatform5, networkCallback: NetworkCallback<ApiRes.GetAdPlatform5>) {
        val call = api?.getAdPlatform5(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetAdPlatform5> {
            override fun onResponse(
                call: Call<ApiRes.GetAdPlatform5>, response: Response<ApiRes.GetAdPlatform5>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetAdPlatform5>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getMyPoint. Api stores nothing from the reply, so a value shown from it stays
     * as it was until this wrapper is called again.
     */
    fun getMyPoint(req: ApiReq.GetMyPoint, networkCallback: NetworkCallback<ApiRes.GetMyPoint>) {
        val call = api?.getMyPoint(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetMyPoint> {
            override fun onResponse(
                call: Call<ApiRes.GetMyPoint>, response: Response<ApiRes.GetMyPoint>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetMyPoint>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/updatePushToken. If this runs from background code while the listener from a
     * screen's last getInstance call is still set, that screen's listener also gets start and stop
     * for it.
     */
    fun updatePushToken(req: ApiReq.UpdatePushToken, networkCallback: NetworkCallback<ApiRes.UpdatePushToken>) {
        val call = api?.updatePushToken(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.UpdatePushToken> {
            override fun onResponse(
                call: Call<ApiRes.UpdatePushToken>, response: Response<ApiRes.UpdatePushToken>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.UpdatePushToken>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getStores. Accept-Language is built from the device locale when the request is
     * sent, so the header differs between calls made before and after the user changes language.
     */
    fun getStores(req: ApiReq.GetStores, networkCallback: NetworkCallback<ApiRes.GetStores>) {
        val call = api?.getStores(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetStores> {
            override fun onResponse(call: Call<ApiRes.GetStores>, response: Response<ApiRes.GetStores>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetStores>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getStores2 and decodes ApiRes.GetStores2. Switching from getStores changes
     * both the path and the class the JSON must fit.
     */
    fun getStores2(req: ApiReq.GetStores2, networkCallback: NetworkCallback<ApiRes.GetStores2>) {
        val call = api?.getStores2(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetStores2> {
            override fun onResponse(call: Call<ApiRes.GetStores2>, response: Response<ApiRes.GetStores2>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetStores2>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getStoreDetailInfo. The failure text from Throwable.toString is the
     * exception's class name, then a colon and the message when there is one; with no message,
     * only the class name is sent.
     */
    fun getStoreDetailInfo(
        req: ApiReq.GetStoreDetailInfo, networkCallback: NetworkCallback<ApiRes.GetStoreDetailInfo>) {
        val call = api?.getStoreDetailInfo(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetStoreDetailInfo> {
            override fun onResponse(
                call: Call<ApiRes.GetStoreDetailInfo>, response: Response<ApiRes.GetStoreDetailInfo>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetStoreDetailInfo>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/getStoreDetailInfo2. When a screen fires this together with
     * getStoreDetailInfo, the two replies are independent; nothing here orders them or waits for
     * both.
     */
    fun getStoreDetailInfo2(
        req: ApiReq.GetStoreDetailInfo2, networkCallback: NetworkCallback<ApiRes.GetStoreDetailInfo2>) {
        val call = api?.getStoreDetailInfo2(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetStoreDetailInfo2> {
            override fun onResponse(
                call: Call<ApiRes.GetStoreDetailInfo2>, response: Response<ApiRes.GetStoreDetailInfo2>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetStoreDetailInfo2>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/setStore. Each invocation posts once, so calling it twice, for example from a
     * double tap, sends two requests and gives two start and stop pairs.
     */
    fun setStore(req: ApiReq.SetStore, networkCallback: NetworkCallback<ApiRes.SetStore>) {
        val call = api?.setStore(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.SetStore> {
            override fun onResponse(call: Call<ApiRes.SetStore>, response: Response<ApiRes.SetStore>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.SetStore>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /api/setStore2, a separate endpoint and reply class from setStore. The request
     * object is ApiReq.SetStore2, so its fields, not SetStore's, form the body.
     */
    fun setStore2(req: ApiReq.SetStore2, networkCallback: NetworkCallback<ApiRes.SetStore2>) {
        val call = api?.setStore2(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.SetStore2> {
            override fun onResponse(call: Call<ApiRes.SetStore2>, response: Response<ApiRes.SetStore2>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.SetStore2>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /sms/checkSMS. As with checkEmail, a body is delivered for any 2xx status, so the
     * check result itself is in the decoded ApiRes.CheckSMS fields.
     */
    fun checkSMS(req: ApiReq.CheckSMS, networkCallback: NetworkCallback<ApiRes.CheckSMS>) {
        val call = api?.checkSMS(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.CheckSMS>{
            override fun onResponse(call: Call<ApiRes.CheckSMS>, response: Response<ApiRes.CheckSMS>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.CheckSMS>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /sms/requestSMSAuth. start() is called synchronously before this method returns, so
     * a listener that shows a dialog has done so before the caller's next line.
     */
    fun requestSMSAuth(req: ApiReq.RequestSMSAuth, networkCallback: NetworkCallback<ApiRes.RequestSMSAuth>) {
        val call = api?.requestSMSAuth(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.RequestSMSAuth> {
            override fun onResponse(
                call: Call<ApiRes.RequestSMSAuth>, response: Response<ApiRes.RequestSMSAuth>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.RequestSMSAuth>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /sms/requestSMSReset. On failure the caller gets only a string, so it cannot branch
     * on exception type; any such branching has to parse the text.
     */
    fun requestSMSReset(req: ApiReq.RequestSMSReset, networkCallback: NetworkCallback<ApiRes.RequestSMSReset>) {
        val call = api?.requestSMSReset(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.RequestSMSReset> {
            override fun onResponse(
                call: Call<ApiRes.RequestSMSReset>, response: Response<ApiRes.RequestSMSReset>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.RequestSMSReset>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /purchase/getPurchases, the first of the purchase group. All of them resolve
     * against the same base host and carry the same cookies.
     */
    fun getPurchases(req: ApiReq.GetPurchases, networkCallback: NetworkCallback<ApiRes.GetPurchases>) {
        val call = api?.getPurchases(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetPurchases> {
            override fun onResponse(
                call: Call<ApiRes.GetPurchases>, response: Response<ApiRes.GetPurchases>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetPurchases>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /purchase/getPurchaseDetailInfo and decodes ApiRes.GetPurchaseDetailInfo. A reply
     * shaped for another call would be read into this class's fields, and the rest would be left
     * unset.
     */
    fun getPurchaseDetailInfo(
        req: ApiReq.GetPurchaseDetailInfo, networkCallback: NetworkCallback<ApiRes.GetPurchaseDetailInfo>) {
        val call =
            api?.getPurchaseDetailInfo(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetPurchaseDetailInfo> {
            override fun onResponse(
                call: Call<ApiRes.GetPurchaseDetailInfo>, response: Response<ApiRes.GetPurchaseDetailInfo>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetPurchaseDetailInfo>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /purchase/setPurchaseRequest. An onFailure after the body was sent, such as a read
     * timeout, does not show whether the server acted on the request.
     */
    fun setPurchaseRequest(req: ApiReq.SetPurchaseRequest,
                           networkCallback: NetworkCallback<ApiRes.SetPurchaseRequest>) {
        val call = api?.setPurchaseRequest(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.SetPurchaseRequest> {
            override fun onResponse(
                call: Call<ApiRes.SetPurchaseRequest>, response: Response<ApiRes.SetPurchaseRequest>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.SetPurchaseRequest>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /purchase/setPurchaseCancel, using ApiReq.SetPurchaseCancel as the form source and
     * the same callback sequence as the other wrappers.
     */
    fun setPurchaseCancel(req: ApiReq.SetPurchaseCancel,
                          networkCallback: NetworkCallback<ApiRes.SetPurchaseCancel>) {
        val call = api?.setPurchaseCancel(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.SetPurchaseCancel> {
            override fun onResponse(
                call: Call<ApiRes.SetPurchaseCancel>, response: Response<ApiRes.SetPurchaseCancel>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.SetPurchaseCancel>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /purchase/setPurchaseReceipt. Each map value becomes one form field through its
     * toString, so a nested object in the map is sent as its toString text, not as JSON.
     */
    fun setPurchaseReceipt(req: ApiReq.SetPurchaseReceipt,
                           networkCallback: NetworkCallback<ApiRes.SetPurchaseReceipt>) {
        val call = api?.setPurchaseReceipt(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.SetPurchaseReceipt> {
            override fun onResponse(
                call: Call<ApiRes.SetPurchaseReceipt>, response: Response<ApiRes.SetPurchaseReceipt>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.SetPurchaseReceipt>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /purchase/setPurchaseReceiptCharge, separate from setPurchaseReceipt in both path
     * and reply class.
     */
    fun setPurchaseReceiptCharge(
        req: ApiReq.SetPurchaseReceiptCharge, networkCallback: NetworkCallback<ApiRes.SetPurchaseReceiptCharge>) {
        val call =
            api?.setPurchaseReceiptCharge(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.SetPurchaseReceiptCharge> {
            override fun onResponse(
                call: Call<ApiRes.SetPurchaseReceiptCharge>, response: Response<ApiRes.SetPurchaseReceiptCharge>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.SetPurchaseReceiptCharge>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /purchase/getPurchaseUnCharge and decodes ApiRes.GetPurchaseUnCharge. As with every
     * read here, the result exists only inside networkCallback.
     */
    fun getPurchaseUnCharge(
        req: ApiReq.GetPurchaseUnCharge, networkCallback: NetworkCallback<ApiRes.GetPurchaseUnCharge>) {
        val call = api?.getPurchaseUnCharge(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetPurchaseUnCharge> {
            override fun onResponse(
                call: Call<ApiRes.GetPurchaseUnCharge>, response: Response<ApiRes.GetPurchaseUnCharge>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetPurchaseUnCharge>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /store/setStoreCancel, under the /store prefix rather than /api or /purchase.
     */
    fun setStoreCancel(req: ApiReq.SetStoreCancel, networkCallback: NetworkCallback<ApiRes.SetStoreCancel>) {
        val call = api?.setStoreCancel(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.SetStoreCancel> {
            override fun onResponse(
                call: Call<ApiRes.SetStoreCancel>, response: Response<ApiRes.SetStoreCancel>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.SetStoreCancel>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /store/setStoreConsume. Both outcomes end with stop(), so a failed consume does not
     * leave a progress display running.
     */
    fun setStoreConsume(req: ApiReq.SetStoreConsume, networkCallback: NetworkCallback<ApiRes.SetStoreConsume>) {
        val call = api?.setStoreConsume(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.SetStoreConsume> {
            override fun onResponse(
                call: Call<ApiRes.SetStoreConsume>, response: Response<ApiRes.SetStoreConsume>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.SetStoreConsume>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /consume/setGift. A failure string and a null body are the two error shapes the
     * caller can receive, and neither carries the HTTP status.
     */
    fun setGift(req: ApiReq.SetGift, networkCallback: NetworkCallback<ApiRes.SetGift>) {
        val call = api?.setGift(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.SetGift> {
            override fun onResponse(call: Call<ApiRes.SetGift>, response: Response<ApiRes.SetGift>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.SetGift>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /route/getRoute through the same proxy as every other call. The route prefix is
     * part of the path, so it resolves against the base host like the rest.
     */
    fun getRoute(req: ApiReq.GetRoute, networkCallback: NetworkCallback<ApiRes.GetRoute>) {
        val call = api?.getRoute(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetRoute> {
            override fun onResponse(call: Call<ApiRes.GetRoute>, response: Response<ApiRes.GetRoute>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetRoute>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Posts to /openapi/getNasInfo, the only call under that prefix. It still gets the
     * interceptor's cookie and locale headers like every other request.
     */
    fun getNasInfo(req: ApiReq.GetNasInfo, networkCallback: NetworkCallback<ApiRes.GetNasInfo>) {
        val call = api?.getNasInfo(getMapFromObject(req)) ?: throw NullPointerException()
        val listener = this.listener
        if (listener != null) {
            listener.start()
        }

        call.enqueue(object : Callback<ApiRes.GetNasInfo> {
            override fun onResponse(call: Call<ApiRes.GetNasInfo>, response: Response<ApiRes.GetNasInfo>) {
                networkCallback.onResponse(response.body(), response.headers())
                if (listener != null) {
                    listener.stop()
                }
            }

            override fun onFailure(call: Call<ApiRes.GetNasInfo>, t: Throwable) {
                networkCallback.onFailure(t.toString())
                if (listener != null) {
                    listener.stop()
                }
            }
        })
    }

    /**
     * Holds the Retrofit proxy outside the instance, so getInstance can test it without reaching
     * into the singleton's fields.
     */
    companion object {
        /**
         * Null until create() assigns it. Every wrapper dereferences it with ?: throw, so it must
         * be set before any request.
         */
        private var api: ApiInterface? = null

        @JvmStatic
        @JvmOverloads
        fun getInstance(listener: NetworkListener? = null): Api {
            // Assigned on every call, before the proxy check, so the most recent caller's
            // listener, or null, applies to the next wrapper call from any thread.
            Holder.instance.listener = listener
            // After the first create(), this test is false, and later calls only swap the
            // listener.
            if (api == null) {
                // Locks on the companion object itself.
                synchronized(this) { Holder.instance.create() }
            }
            // The same Holder instance comes back whatever listener was passed.
            return Holder.instance
        }
    }
}
