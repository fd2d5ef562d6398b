/*
 * Groups the reply types for the app's API calls as nested classes of one holder. Every reply type
 * extends Res, so code can be compared with CODE_SUCCESS and message read the same way for each.
 * Payload fields are nullable lists or objects from the pub package. Several endpoints have
 * numbered variants, and a variant with an empty body adds nothing beyond code and message.
 */
package com.ixleren.app.fanpoint.network.res

import com.ixleren.app.fanpoint.network.pub.AdPlatformInfo
import com.ixleren.app.fanpoint.network.pub.AwardInfo
import com.ixleren.app.fanpoint.network.pub.BannerInfo
import com.ixleren.app.fanpoint.network.pub.ChargeHistoryInfo2
import com.ixleren.app.fanpoint.network.pub.ConsumeHistoryInfo
import com.ixleren.app.fanpoint.network.pub.CountryCode
import com.ixleren.app.fanpoint.network.pub.CountryNumber
import com.ixleren.app.fanpoint.network.pub.DomainInfo
import com.ixleren.app.fanpoint.network.pub.NasFilter
import com.ixleren.app.fanpoint.network.pub.NasKey
import com.ixleren.app.fanpoint.network.pub.NasPrice
import com.ixleren.app.fanpoint.network.pub.NoticeInfo
import com.ixleren.app.fanpoint.network.pub.PurchaseInfo
import com.ixleren.app.fanpoint.network.pub.PurchaseRequestInfo
import com.ixleren.app.fanpoint.network.pub.RouteInfo
import com.ixleren.app.fanpoint.network.pub.StoreDetailInfo2
import com.ixleren.app.fanpoint.network.pub.StoreHistoryInfo
import com.ixleren.app.fanpoint.network.pub.UseHistoryInfo2
import com.ixleren.app.fanpoint.network.pub.UserConfig
import com.ixleren.app.fanpoint.network.pub.UserDetailInfo
import com.ixleren.app.fanpoint.network.pub.UserInfo
import com.ixleren.app.fanpoint.network.pub.UserMembership
import com.ixleren.app.fanpoint.network.pub.UserPoint

/**
 * Replies parsed by Gson, one per Api endpoint. Each carries code and message from Res; a key
 * missing from the JSON keeps its default.
 */
class ApiRes {
    /**
     * Holds the one shared constant; because of const, Java reads it as the static field
     * ApiRes.CODE_SUCCESS.
     */
    companion object {
        /**
         * Res defaults code to -1, so a reply object whose code is never set does not equal this
         * success value.
         */
        const val CODE_SUCCESS = 0
    }

    /**
     * open is required for the nested types below to subclass it, since Kotlin classes are final
     * otherwise.
     */
    open class Res(var code: Int = -1, var message: String? = null)

    /**
     * Replies from here down that declare no body carry only code and message.
     */
    class CheckEmail : Res()
    class RequestEmailAuth : Res()
    class RequestResetPassword : Res()

    /**
     * Register and Login2 declare the same six payload fields in the same order.
     */
    class Register(
        var userInfo: UserInfo? = null,
        var password: String? = null,
        var userPoint: UserPoint? = null,
        var userMembership: UserMembership? = null,
        var bannerInfos: ArrayList<BannerInfo>? = null,
        var awardInfos: ArrayList<AwardInfo>? = null
    ) : Res()

    class Login : Res()

    class Login2(
        var userInfo: UserInfo? = null,
        var password: String? = null,
        var userPoint: UserPoint? = null,
        var userMembership: UserMembership? = null,
        var bannerInfos: ArrayList<BannerInfo>? = null,
        var awardInfos: ArrayList<AwardInfo>? = null
    ) : Res()

    class GetDomainInfos : Res()

    /**
     * Returns domain entries next to the two term texts.
     */
    class GetEula(
        var domainInfos: ArrayList<DomainInfo>? = null,
        var useTerm: String? = null,
        var privacyTerm: String? = null
    ) : Res()

    class GetBanners : Res()
    class GetAwards(var awardInfos: ArrayList<AwardInfo>? = null) : Res()

    /**
     * Holds three lists of the same NoticeInfo type, one per field, so one reply can fill several
     * groups.
     */
    class GetNotices(
        var noticeInfos: ArrayList<NoticeInfo>? = null,
        var guideInfos: ArrayList<NoticeInfo>? = null,
        var eventInfos: ArrayList<NoticeInfo>? = null
    ) : Res()

    class GetHistories : Res()
    class GetHistories2 : Res()
    class GetHistories3 : Res()

    /**
     * Bundles the four history lists that GetChargeHistories2, GetConsumeHistories,
     * GetStoreHistories2 and GetUseHistories2 each return on their own.
     */
    class GetHistories4(
        var chargeHistories: ArrayList<ChargeHistoryInfo2>? = null,
        var consumeHistories: ArrayList<ConsumeHistoryInfo>? = null,
        var storeHistories: ArrayList<StoreHistoryInfo>? = null,
        var useHistories: ArrayList<UseHistoryInfo2>? = null
    ) : Res()

    class GetUseHistories : Res()
    class GetUseHistories2(var useHistories: ArrayList<UseHistoryInfo2>? = null) : Res()
    class GetChargeHistories : Res()
    class GetChargeHistories2(var chargeHistories: ArrayList<ChargeHistoryInfo2>? = null) : Res()
    class GetStoreHistories : Res()
    class GetStoreHistories2(var storeHistories: ArrayList<StoreHistoryInfo>? = null) : Res()
    class GetConsumeHistories(var consumeHistories: ArrayList<ConsumeHistoryInfo>? = null) : Res()
    class DropUser : Res()

    /**
     * Returns membership alongside the detail record; SetUserDetailInfo below adds the point
     * balance as well.
     */
    class GetUserDetailInfo(
        var userDetailInfo: UserDetailInfo? = null,
        var userMembership: UserMembership? = null
    ) : Res()

    class GetCountryCodes(var codes: ArrayList<CountryCode>? = null) : Res()
    class GetCountryNumbers(var countries: ArrayList<CountryNumber>? = null) : Res()

    class SetUserDetailInfo(
        var userDetailInfo: UserDetailInfo? = null,
        var userPoint: UserPoint? = null,
        var userMembership: UserMembership? = null
    ) : Res()

    class SetUserConfig : Res()
    class GetUserConfig(var userConfig: UserConfig? = null) : Res()
    class GetEulaUse(var content: String? = null) : Res()
    class GetEulaPrivacy(var content: String? = null) : Res()
    class ChangePasswordApp(var password: String? = null) : Res()
    class GetAdPlatform : Res()
    class GetAdPlatform2 : Res()
    class GetAdPlatform3 : Res()
    class GetAdPlatform4 : Res()
    /**
     * Of the five ad platform replies, only GetAdPlatform5 carries a body.
     */
    class GetAdPlatform5(var platformInfos: ArrayList<AdPlatformInfo>? = null) : Res()

    /**
     * userPoint and userMembership appear together here and in Register, Login2 and
     * SetUserDetailInfo.
     */
    class GetMyPoint(
        var userPoint: UserPoint? = null,
        var userMembership: UserMembership? = null
    ) : Res()

    class UpdatePushToken : Res()
    class GetStores : Res()
    /**
     * GetStores2, GetStoreDetailInfo2 and SetStore2 all use StoreDetailInfo2, either as a list or
     * as one item.
     */
    class GetStores2(var storeInfos: ArrayList<StoreDetailInfo2>? = null) : Res()
    class GetStoreDetailInfo : Res()
    class GetStoreDetailInfo2(var storeDetailInfo: StoreDetailInfo2? = null) : Res()
    class SetStore : Res()
    class SetStore2(var storeDetailInfo: StoreDetailInfo2? = null) : Res()
    class CheckSMS : Res()
    class RequestSMSAuth : Res()
    class RequestSMSReset : Res()
    /**
     * The purchase replies reuse PurchaseInfo for both list and detail. They use
     * PurchaseRequestInfo for a single request and for the uncharged list.
     */
    class GetPurchases(var purchaseInfos: ArrayList<PurchaseInfo>? = null) : Res()
    class GetPurchaseDetailInfo(var purchaseDetailInfo: PurchaseInfo? = null) : Res()
    class SetPurchaseRequest(var purchaseRequestInfo: PurchaseRequestInfo? = null) : Res()
    class SetPurchaseCancel : Res()
    class SetPurchaseReceipt : Res()
    /**
     * Returns the charge entry as ChargeHistoryInfo2, the same type that GetChargeHistories2
     * lists.
     */
    class SetPurchaseReceiptCharge(var chargeHistoryInfo: ChargeHistoryInfo2? = null) : Res()
    class GetPurchaseUnCharge(var purchaseRequestInfos: ArrayList<PurchaseRequestInfo>? = null) : Res()

    /**
     * storeHash is a plain string returned beside the history entry.
     */
    class SetStoreCancel(
        var storeHash: String? = null,
        var storeHistoryInfo: StoreHistoryInfo? = null
    ) : Res()

    class SetStoreConsume(var storeHistoryInfo: StoreHistoryInfo? = null) : Res()
    class SetGift : Res()
    class GetRoute(var routeInfo: RouteInfo? = null) : Res()

    /**
     * Holds three separate objects, any of which may be null.
     */
    class GetNasInfo(
        var filter: NasFilter? = null,
        var key: NasKey? = null,
        var price: NasPrice? = null
    ) : Res()
}
