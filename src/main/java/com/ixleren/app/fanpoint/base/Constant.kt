/*
 * Gathers app-wide constants in one companion: string identifiers whose text equals their own
 * property name, and groups of small integer type codes. Most identifiers are lateinit vars that
 * get their text from the init block when the class first loads, so any read from another class
 * finds them set. At that same load, two URL fields are built from Config.HTTP_SERVER, which also
 * makes Config initialize first.
 */
package com.ixleren.app.fanpoint.base

class Constant {
    companion object {
        /**
         * These three already start with the values the init block writes again, so that block
         * leaves them unchanged.
         */
        @JvmField var JS_INTERFACE: String = "fanpoint"
        @JvmField var ADD_USER_AGENT: String = "fanpoint_android"
        @JvmField var USER_PREFERENCE: String = "userPreference";
        const val USER_AUTOLOGIN: String = "userAutoLogin"

        @JvmField var NOTICE_TYPE_NOTICE: Int = 1;
        @JvmField var NOTICE_TYPE_GUIDE: Int = 2;
        @JvmField var NOTICE_TYPE_EVENT: Int = 3;

        /**
         * Reading any of these before the init block below has run would throw
         * UninitializedPropertyAccessException; field initializers and init run in textual order,
         * and nothing above the init block reads them.
         */
        lateinit var userInfo: String;
        lateinit var userPoint: String;
        lateinit var userDetailInfo: String;
        lateinit var userMembership: String;
        lateinit var bannerInfos: String;
        lateinit var bannerInfo: String;
        lateinit var domainInfos: String;
        lateinit var email: String;
        lateinit var useTerm: String;
        lateinit var usePrivacy: String;
        lateinit var noticeInfos: String;
        lateinit var noticePos: String;
        lateinit var guideInfos: String;
        lateinit var eventInfos: String;
        lateinit var noticeInfo: String;
        lateinit var chargeHistories: String;
        lateinit var consumeHistories: String;
        lateinit var storeHistories: String;
        lateinit var useHistories: String;
        lateinit var countryCodes: String;
        lateinit var userConfig: String;
        lateinit var platformInfos: String;
        /**
         * platformInfo and httpServerUrl follow the same name-equals-text pattern but are
         * compile-time constants, so the init block does not assign them.
         */
        const val platformInfo: String = "platformInfo";
        lateinit var awardInfos: String;
        lateinit var awardInfo: String;
        lateinit var storeInfos: String;
        lateinit var storeInfo: String;
        lateinit var authCode: String;
        lateinit var countryNumbers: String;
        lateinit var countryNumber: String;
        lateinit var countryCode: String;
        lateinit var countryName: String;
        lateinit var purchaseInfos: String;
        lateinit var purchaseInfo: String;
        lateinit var webviewInfo: String;
        lateinit var changeTicketInfo: String;
        lateinit var nasFilter: String;
        lateinit var nasKey: String;
        lateinit var nasPrice: String;
        const val httpServerUrl: String = "httpServerUrl";
        lateinit var permissionNotice: String;

        /**
         * Codes are grouped by prefix and values repeat across groups: 1 means Android device,
         * automatic login and male. A code therefore only has meaning together with its group.
         */
        @JvmField var DEVICE_TYPE_ANDROID: Int = 1;
        @JvmField var LOGIN_TYPE_AUTO: Int = 1;
        @JvmField var LOGIN_TYPE_MANUAL: Int = 2;
        @JvmField var GENDER_TYPE_MALE: Int = 1;
        @JvmField var GENDER_TYPE_FEMALE: Int = 2;
        @JvmField var AD_PLATFORM_TAPJOY: Int = 1; // 광고 플랫폼 (1.Tapjoy 2.FocusM 3.OKCache 4.AdPopcorn 5.TnK)
        @JvmField var AD_PLATFORM_FOCUSM: Int = 2;
        @JvmField var AD_PLATFORM_OKCACHE: Int = 3;
        @JvmField var AD_PLATFORM_ADPOPCORN: Int = 4; // 팝콘애드
        @JvmField var AD_PLATFORM_TNK: Int = 5;
        /**
         * Codes 6 to 9 extend the numbered list in the comment above; 9 is the highest platform
         * code defined here.
         */
        @JvmField var AD_PLATFORM_NAS: Int = 6;
        @JvmField var AD_PLATFORM_PURCHASE: Int = 7;
        @JvmField var AD_PLATFORM_TAPJOY_VIDEO: Int = 8;
        @JvmField var AD_PLATFORM_TMOA: Int = 9;

        const val OPEN_TYPE_CLOSE = 1
        const val OPEN_TYPE_OPEN = 2

        const val TOPIC_TYPE_ALL = 1
        const val TOPIC_TYPE_ANDROID = 2
        const val TOPIC_TYPE_IOS = 3

        /**
         * Only the required update type has a constant; no other update type value is named here.
         */
        @JvmField var UPDATE_TYPE_REQUIRED: Int = 1 // 업데이트 유형 (1.필수)

        @JvmField var STORE_TYPE_ENTRY: Int = 1 // 스토어 유형 (1.ENTRY 2.PURCHASE)
        @JvmField var STORE_TYPE_PURCHASE: Int = 2

        @JvmField var HISTORY_BUTTON_TYPE_DISABLED: Int = 1 // 이용버튼 (1.비활성 2.URL스키마 3.인터널웹 4.익스터널웹 5.구매취소 6.소비)
        @JvmField var HISTORY_BUTTON_TYPE_SCHEME: Int = 2
        @JvmField var HISTORY_BUTTON_TYPE_INTERNAL_WEB: Int = 3
        @JvmField var HISTORY_BUTTON_TYPE_EXTERNAL_WEB: Int = 4
        @JvmField var HISTORY_BUTTON_TYPE_CANCEL_PURCHASE: Int = 5
        @JvmField var HISTORY_BUTTON_TYPE_CONSUME: Int = 6

        /**
         * Built once at class load from whatever Config.HTTP_SERVER holds then: the real host plus
         * "/ocb/android/" under Config's default mode, or the test host if a switch happened
         * before Constant loaded. A later setServerUrl call does not rebuild these strings.
         */
        @JvmField val URL_OK_CASHBAG: String = Config.HTTP_SERVER + "/ocb/android/"
        @JvmField val URL_TMOA: String = Config.HTTP_SERVER + "/tmoa/android/"

        /**
         * Runs after the fields above, once per class load; besides repeating the three initial
         * values, it gives each lateinit identifier its text, so userInfo becomes "userInfo".
         */
        init {
            JS_INTERFACE = "fanpoint"
            ADD_USER_AGENT = "fanpoint_android"
            USER_PREFERENCE = "userPreference";

            NOTICE_TYPE_NOTICE = 1;
            NOTICE_TYPE_GUIDE = 2;
            NOTICE_TYPE_EVENT = 3;

            userInfo = "userInfo";
            userPoint = "userPoint";
            userDetailInfo = "userDetailInfo";
            userMembership = "userMembership";
            bannerInfos = "bannerInfos";
            bannerInfo = "bannerInfo";
            domainInfos = "domainInfos";
            email = "email";
            useTerm = "useTerm";
            usePrivacy = "usePrivacy";
            noticeInfos = "noticeInfos";
            noticePos = "noticePos";
            guideInfos = "guideInfos";
            eventInfos = "eventInfos";
            noticeInfo = "noticeInfo";
            chargeHistories = "chargeHistories";
            consumeHistories = "consumeHistories";
            storeHistories = "storeHistories";
            useHistories = "useHistories";
            countryCodes = "countryCodes";
            userConfig = "userConfig";
            platformInfos = "platformInfos";
            awardInfos = "awardInfos";
            awardInfo = "awardInfo";
            storeInfos = "storeInfos";
            storeInfo = "storeInfo";
            authCode = "authCode";
            countryNumbers = "countryNumbers";
            countryNumber = "countryNumber";
            countryCode = "countryCode";
            countryName = "countryName";
            purchaseInfos = "purchaseInfos";
            purchaseInfo = "purchaseInfo";
            webviewInfo = "webviewInfo";
            changeTicketInfo = "changeTicketInfo";
            nasFilter = "nasFilter";
            nasKey = "nasKey";
            nasPrice = "nasPrice";
            permissionNotice = "permissionNotice";
        }
    }
}
