/*
 * Nested types under ApiReq describe the fields of individual requests, one type per request, and
 * ApiReq itself holds no state. Every field is a mutable var with a default: String fields are
 * nullable and start as null, and Int fields start as -1. An instance can therefore be built empty
 * and filled in step by step. Types with fields are data classes, so they get value equality, copy
 * and componentN in constructor order, while the field-less types are plain classes. Several types
 * have numbered variants whose fields match or extend those of the unnumbered type.
 */
package com.ixleren.app.fanpoint.network.req

/**
 * The types are nested, not inner, so callers create them without an ApiReq instance, for example
 * ApiReq.Login().
 */
class ApiReq {
    data class CheckEmail(
        var email: String? = null
    )

    data class RequestEmailAuth(
        var deviceId: String? = null,
        var deviceType: Int = -1,
        var email: String? = null
    )

    data class RequestResetPassword(
        var deviceId: String? = null,
        var deviceType: Int = -1,
        var email: String? = null
    )

    /**
     * Holds the device fields of UpdatePushToken except userId, and adds email and password.
     */
    data class Register(
        var email: String? = null,
        var password: String? = null,
        var deviceId: String? = null,
        var deviceType: Int = -1,
        var setupVersion: String? = null,
        var osVersion: String? = null,
        var sdkVersion: String? = null,
        var pushToken: String? = null
    )

    data class Login(
        var loginType: Int = -1,
        var userId: String? = null,
        var password: String? = null,
        var email: String? = null,
        var setupVersion: String? = null,
        var deviceId: String? = null,
        var pushToken: String? = null
    )

    /**
     * Holds every Login field plus deviceType, osVersion and sdkVersion, but deviceId comes before
     * setupVersion here and after it in Login. Positional constructor arguments and componentN
     * numbers therefore do not line up between the two, so use named arguments when moving a call
     * from one type to the other.
     */
    data class Login2(
        var loginType: Int = -1,
        var userId: String? = null,
        var password: String? = null,
        var email: String? = null,
        var deviceId: String? = null,
        var deviceType: Int = -1,
        var setupVersion: String? = null,
        var osVersion: String? = null,
        var sdkVersion: String? = null,
        var pushToken: String? = null
    )


    /**
     * Field-less types like this one are not data classes, so equals falls back to identity and
     * two separate instances are never equal.
     */
    class GetDomainInfos

    class GetEula

    class GetBanners

    class GetAwards

    class GetNotices

    data class GetHistories(
        var userId: String? = null
    )

    data class GetHistories2(
        var userId: String? = null
    )
    data class GetHistories3(
        var userId: String? = null
    )
    data class GetHistories4(
        var userId: String? = null
    )

    data class GetUseHistories(
        var userId: String? = null,
        var num: Int = -1
    )
    data class GetUseHistories2(
        var userId: String? = null,
        var num: Int = -1
    )

    data class GetChargeHistories(
        var userId: String? = null,
        var num: Int = -1
    )

    data class GetChargeHistories2(
        var userId: String? = null,
        var num: Int = -1
    )

    data class GetStoreHistories(
        var userId: String? = null,
        var num: Int = -1
    )

    data class GetStoreHistories2(
        var userId: String? = null,
        var num: Int = -1
    )

    data class GetConsumeHistories(
        var userId: String? = null,
        var num: Int = -1
    )

    data class DropUser(
        var userId: String? = null
    )

    data class GetUserDetailInfo(
        var userId: String? = null
    )

    class GetCountryCodes

    class GetCountryNumbers

    /**
     * The birth date is split into three Ints that each stay -1 until set, and the type itself
     * does not check that they form a real date.
     */
    data class SetUserDetailInfo(
        var userId: String? = null,
        var genderType: Int = -1,
        var birthYear: Int = -1,
        var birthMonth: Int = -1,
        var birthDay: Int = -1,
        var countryCode: String? = null
    )

    data class SetUserConfig(
        var userId: String? = null,
        var isPushYn: String? = null//Y or N
    )

    data class GetUserConfig(
        var userId: String? = null
    )

    class GetEulaUse

    class GetEulaPrivacy

    data class ChangePasswordApp(
        var userId: String? = null,
        var orgPassword: String? = null,
        var newPassword: String? = null
    )

    data class GetAdPlatform(
        var deviceType: Int = -1
    )

    data class GetAdPlatform2(
        var deviceType: Int = -1
    )

    data class GetAdPlatform3(
        var deviceType: Int = -1
    )

    data class GetAdPlatform4(
        var deviceType: Int = -1
    )

    data class GetAdPlatform5(
        var deviceType: Int = -1
    )

    data class GetMyPoint(
        var userId: String? = null
    )

    data class UpdatePushToken(
        var userId: String? = null,
        var deviceId: String? = null,
        var deviceType: Int = -1,
        var setupVersion: String? = null,
        var osVersion: String? = null,
        var sdkVersion: String? = null,
        var pushToken: String? = null,
    )

    data class GetStores(
        var limit: Int = -1
    )

    data class GetStores2(
        var limit: Int = -1
    )

    data class GetStoreDetailInfo(
        var userId: String? = null,
        var storeId: Int = -1
    )

    data class GetStoreDetailInfo2(
        var userId: String? = null,
        var storeId: Int = -1
    )

    data class SetStore(
        var userId: String? = null,
        var storeId: Int = -1
    )

    data class SetStore2(
        var userId: String? = null,
        var storeId: Int = -1
    )

    /**
     * Has the same fields as RequestSMSAuth plus code. countryCode is a String while countryNumber
     * is an Int.
     */
    data class CheckSMS(
        var userId: String? = null,
        var code: String? = null,
        var phone: String? = null,
        var countryCode: String? = null,
        var countryNumber: Int = -1
    )

    data class RequestSMSAuth(
        var userId: String? = null,
        var phone: String? = null,
        var countryCode: String? = null,
        var countryNumber: Int = -1
    )

    data class RequestSMSReset(
        var userId: String? = null,
        var phone: String? = null,
        var countryCode: String? = null,
        var countryNumber: Int = -1
    )

    data class GetPurchases(
        var limit: Int = -1,
        var purchaseType: Int = -1
    )

    data class GetPurchaseDetailInfo(
        var purchaseId: String? = null,
        var purchaseType: Int = -1
    )

    data class SetPurchaseRequest(
        var userId: String? = null,
        var purchaseId: String? = null,
        var purchaseType: Int = -1
    )

    /**
     * Identifies the purchase by requestId and purchaseHash alone, with no userId, unlike the
     * receipt types below.
     */
    data class SetPurchaseCancel(
        var requestId: Int = -1,
        var purchaseHash: String? = null
    )

    data class SetPurchaseReceipt(
        var userId: String? = null,
        var requestId: Int = -1,
        var receiptId: String? = null,
        var receipt: String? = null,
        var purchaseHash: String? = null
    )

    /**
     * Has the same fields in the same order as SetPurchaseReceipt. The generated equals still
     * checks the type, so instances of the two types never compare equal even with identical
     * values.
     */
    data class SetPurchaseReceiptCharge(
        var userId: String? = null,
        var requestId: Int = -1,
        var receiptId: String? = null,
        var receipt: String? = null,
        var purchaseHash: String? = null
    )

    data class GetPurchaseUnCharge(
        var userId: String? = null
    )

    /**
     * num comes first in the constructor here and in SetStoreConsume, but the following fields
     * differ in name and order, so positional calls cannot be swapped between the two.
     */
    data class SetStoreCancel(
        var num: Int = -1,
        var userId: String? = null,
        var storeHash: String? = null
    )

    data class SetStoreConsume(
        var num: Int = -1,
        var code: String? = null,
        var userId: String? = null
    )

    /**
     * point defaults to -1, like every other Int field in this file, until a caller sets it.
     */
    data class SetGift(
        var point: Int = -1,
        var userId: String? = null,
        var userCode: String? = null
    )

    /**
     * Unlike the GetAdPlatform types, it carries osVersion along with deviceType.
     */
    data class GetRoute(
        var osVersion: String? = null,
        var deviceType: Int = -1,
    )

    class GetNasInfo
}
