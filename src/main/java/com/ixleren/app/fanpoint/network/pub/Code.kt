/*
 * Maps numeric result codes, held as static fields, to user-facing messages in Korean, Simplified
 * Chinese, Traditional Chinese or English. The companion object holds the codes in numeric bands
 * by area: account and email from 100 to 1200, store from 1300, SMS verification from 1400, point
 * purchases from 1500 and gifts from 1600, plus 20100 and 99999. getMessage picks a language from
 * a locale string and then matches the code against those same fields. Nothing is cached: each
 * call reads the fields' current values. A code that no branch lists gets a generic fallback in
 * the chosen language rather than an exception.
 */
package com.ixleren.app.fanpoint.network.pub

/**
 * The suppressions only silence IDE warnings and change nothing at runtime. Code keeps no instance
 * state, so every instance gives the same answers from getMessage.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
class Code {

    companion object {

        // Error codes
        @JvmField val ERROR_SUCCESS = 0
        /**
         * Only ERROR_SUCCESS is a val; this field and every one below it is a var, so any code can
         * reassign it at runtime. getMessage compares against the live value, and when tests its
         * branches top to bottom and stops at the first equal one. If ERROR_FAILED were set to
         * 110, code 110 would hit the ERROR_FAILED branch first and return the failure text
         * instead of the bad-parameter text. Each field needs a value that no other field uses.
         */
        @JvmField var ERROR_FAILED = 100
        @JvmField var ERROR_BAD_PARAMS = 110
        /**
         * Going by the messages each code gets, 200, 210 and 220 share the 200 band: 200 is a
         * generic not-found, 210 a password mismatch and 220 a user code that matched no user.
         */
        @JvmField var ERROR_NOT_FOUND = 200
        @JvmField var ERROR_BAD_PASSWORD = 210
        @JvmField var ERROR_BAD_USERCODE = 220
        @JvmField var ERROR_DUP_NICKNAME = 300
        @JvmField var ERROR_DUP_EMAIL = 400
        @JvmField var ERROR_DEL_USER = 500
        @JvmField var ERROR_DROP_USER = 510
        @JvmField var ERROR_ALREADY_AUTH_EMAIL = 600
        @JvmField var ERROR_ALREADY_SEND_AUTH_EMAIL = 700
        @JvmField var ERROR_LIMIT_SEND_AUTH_EMAIL = 800
        @JvmField var ERROR_ALREADY_REGISTERED_EMAIL = 900
        @JvmField var ERROR_EXPIRED_EMAIL_AUTH = 1000
        @JvmField var ERROR_NOT_FOUND_DOMAIN = 1100
        @JvmField var ERROR_ALREADY_COMPLETE = 1200

        /**
         * Store codes run from 1300 to 1379. The first six step by 10. From 1360 on they step by 1
         * (1360, 1361, then 1370 to 1379), so a new store code has to take a free value in that
         * band.
         */
        @JvmField var ERROR_STORE_AUTH = 1300
        @JvmField var ERROR_STORE_QUOTA = 1310
        @JvmField var ERROR_STORE_POINT = 1320
        @JvmField var ERROR_STORE_EXPIRED = 1330
        @JvmField var ERROR_STORE_QUANTITY = 1340
        @JvmField var ERROR_STORE_UNAVAILABLE = 1350
        @JvmField var ERROR_STORE_MEMBERSHIP = 1360
        /**
         * 1361 sits beside 1360 because its message is the opposite case: 1360 means the item
         * needs a membership, and 1361 means the user already holds one.
         */
        @JvmField var ERROR_STORE_MEMBERSHIPED = 1361
        /**
         * ERROR_STORE_HASH (1370) and ERROR_PURCHASE_HASH (1500) are different codes, but in every
         * language they map to the same sentence. The text alone therefore does not show which of
         * the two was raised.
         */
        @JvmField var ERROR_STORE_HASH = 1370
        @JvmField var ERROR_STORE_VOTE = 1371
        @JvmField var ERROR_STORE_TICKET = 1372
        @JvmField var ERROR_STORE_TICKET_CODE = 1373
        @JvmField var ERROR_STORE_TICKET_EXCHANGE = 1374
        @JvmField var ERROR_STORE_CANCEL = 1375
        @JvmField var ERROR_STORE_CONSUME = 1376
        @JvmField var ERROR_STORE_CANCELED = 1377
        @JvmField var ERROR_STORE_CONSUMED = 1378
        @JvmField var ERROR_STORE_LIMIT = 1379

        /**
         * SMS verification codes step by 10 from 1400 to 1460. Three of their English messages
         * name a 24-hour window, but that window exists only in the text: nothing here checks
         * time.
         */
        @JvmField var ERROR_SMS_AUTH = 1400
        @JvmField var ERROR_SMS_SENDED = 1410
        @JvmField var ERROR_SMS_FAILED = 1420
        @JvmField var ERROR_SMS_EXPIRED = 1430
        @JvmField var ERROR_SMS_COUNTRY = 1440
        @JvmField var ERROR_SMS_MAXIMUM = 1450
        @JvmField var ERROR_SMS_RESET = 1460

        /**
         * Purchase codes step by 10 from 1500 to 1560. The one exception is 1541, placed between
         * the receipt-not-found code at 1540 and the already-paid code at 1550.
         */
        @JvmField var ERROR_PURCHASE_HASH = 1500
        @JvmField var ERROR_PURCHASE_CANCEL = 1510
        @JvmField var ERROR_PURCHASE_SUCCESS = 1520
        @JvmField var ERROR_PURCHASE_UNAVAILAVLE = 1530
        @JvmField var ERROR_PURCHASE_RECEIPT = 1540
        @JvmField var ERROR_PURCHASE_RECEIPT_FAIL = 1541
        @JvmField var ERROR_PURCHASE_RECEIPT_SUCCESS = 1550
        @JvmField var ERROR_PURCHASE_REQUEST = 1560

        @JvmField var ERROR_GIFT_POINT = 1600
        @JvmField var ERROR_GIFT_SENDED = 1610
        @JvmField var ERROR_GIFT_USERCODE = 1620

        /**
         * The name of this field gives only its number. Its meaning shows in getMessage, where
         * every language maps it to an unverified-email message.
         */
        @JvmField var ERROR_20100 = 20100
        /**
         * 99999 has its own database-connection message in each language. This keeps it apart from
         * the else fallback, which unknown codes receive.
         */
        @JvmField var ERROR_DB_FAILED = 99999
    }

    // 에러코드 메세지
    fun getMessage(translate: String, code: Int): String {
        // The locale string is lowercased before matching, so "KO_KR", "ko_KR" and "ko_kr" all
        // pick Korean. Kotlin's lowercase() uses the root locale, so the result does not depend on
        // the device locale. Only the underscore form matches: "ko-KR", "ko" or an empty string
        // fall through to English. Every branch ends in return, so the function always yields a
        // non-null string. A Java caller passing null for translate fails on entry, because the
        // parameter is declared non-null.
        when(translate.lowercase()){
            "ko_kr" -> {
                // All four language branches list the same fields in the same order, so a new code
                // needs an entry in each one. A code left out of one branch reaches that branch's
                // else and shows the generic message only in that language. For example, code 1380
                // with "ko_kr" returns the Korean unexpected-error text.
                return when (code) {
                    ERROR_SUCCESS -> "성공."
                    ERROR_FAILED -> "실패."
                    ERROR_BAD_PARAMS -> "잘못된 파라미터 입니다."
                    ERROR_NOT_FOUND -> "찾을 수 없습니다."
                    ERROR_BAD_PASSWORD -> "패스워드가 일치하지 않습니다."
                    ERROR_BAD_USERCODE -> "유저코드를 찾을 수 없습니다. 유저코드를 확인 후 다시 시도해주세요."
                    ERROR_DUP_NICKNAME -> "사용중인 닉네임이 있습니다."
                    ERROR_DUP_EMAIL -> "시용중인 이메일이 있습니다."
                    ERROR_DEL_USER -> "삭제된 사용자 입니다."
                    ERROR_DROP_USER -> "탈퇴한 사용자 입니다."
                    ERROR_ALREADY_AUTH_EMAIL -> "이미 인증된 메일입니다."
                    ERROR_ALREADY_SEND_AUTH_EMAIL -> "이미 전송한 이메일이 있습니다."
                    ERROR_LIMIT_SEND_AUTH_EMAIL -> "하루 인증메일 발송량 초과."
                    ERROR_ALREADY_REGISTERED_EMAIL -> "이미 가입한 이메일입니다."
                    ERROR_EXPIRED_EMAIL_AUTH -> "만료된 인증코드 입니다."
                    ERROR_NOT_FOUND_DOMAIN -> "유효한 도메인이 아닙니다."
                    ERROR_ALREADY_COMPLETE -> "이미 완료하였습니다."

                    // store error
                    ERROR_STORE_AUTH -> "스토어 이용 시 휴대폰 인증이 필요합니다.\n지금 바로 휴대폰 인증을 진행하시겠습니까?"
                    ERROR_STORE_QUOTA -> "응모/구매 가능한 횟수를 모두 사용했습니다"
                    ERROR_STORE_POINT -> "응모/구매에 필요한 포인트가 부족합니다."
                    ERROR_STORE_EXPIRED -> "판매 기간이 아닙니다."
                    ERROR_STORE_QUANTITY -> "품절된 상품입니다."
                    ERROR_STORE_UNAVAILABLE -> "이용할 수 없는 상품입니다."
                    ERROR_STORE_MEMBERSHIP -> "멤버쉽 구매가 필요한 상품입니다."
                    ERROR_STORE_MEMBERSHIPED -> "이미 이용중인 멤버쉽이 있습니다."
                    ERROR_STORE_HASH -> "인증정보가 올바르지 않습니다."
                    ERROR_STORE_VOTE -> "지금 구매 취소하시면 [@point]P가 환불됩니다. 구매를 취소하시겠습니까?"
                    // This entry is HTML with div, br and red font tags, unlike the plain-text
                    // entries around it. The caller receives the markup as written, together with
                    // the [@percent] and [@point] tokens.
                    ERROR_STORE_TICKET -> "<div>팬포인트에서 발행하는 모든 티켓의 무단 양도 및 재판매는 엄격하게 금지되며, 이를 방지하기 위해 날짜에 따라 <font color=\"#ff0000\">구매 취소 수수료</font>를 적용합니다.<br>지금 구매 취소하시면 구매하신 포인트의 <font color=\"#ff0000\">[@percent]%</font>가 구매 취소 수수료로 적용되어 <font color=\"#ff0000\">[@point]P</font>가 환불됩니다.<br><br>구매 취소하시겠습니까?</div>"
                    ERROR_STORE_TICKET_CODE -> "직원 확인에 실패하였습니다."
                    ERROR_STORE_TICKET_EXCHANGE -> "티켓 교환은 행사 당일만 가능합니다."
                    ERROR_STORE_CANCEL -> "구매 취소를 할 수 없는 상품입니다."
                    ERROR_STORE_CONSUME -> "사용을 할 수 없는 상품입니다."
                    ERROR_STORE_CANCELED -> "이미 취소가 완료된 상품입니다."
                    ERROR_STORE_CONSUMED -> "이미 사용이 완료된 상품입니다."
                    ERROR_STORE_LIMIT -> "일일 판매수량이 모두 소진되었습니다."

                    // 본인인증 error
                    ERROR_SMS_AUTH -> "이미 인증된 전화번호 입니다. 다른번호로 시도해주세요."
                    ERROR_SMS_SENDED -> "유효시간이 지나지 않은 인증번호가 있습니다. 최대 24시간 후 다시 시도해주세요."
                    ERROR_SMS_FAILED -> "인증문자 전송에 실패했습니다. 국가번호와 전화번호를 확인해주세요."
                    ERROR_SMS_EXPIRED -> "유효시간(24시간)이 지난 인증번호 이거나, 일치하는 인증정보가 없습니다."
                    ERROR_SMS_COUNTRY -> "인증문자를 전송할 수 있는 국가번호가 아닙니다."
                    ERROR_SMS_MAXIMUM -> "인증가능한 횟수를 초과했습니다. 최대 24시간 후 다시 시도해주세요."
                    ERROR_SMS_RESET -> "이벤트 기간에는 휴대폰 재인증을 할 수 없습니다."

                    // 포인트몰 구매 error
                    ERROR_PURCHASE_HASH -> "인증정보가 올바르지 않습니다."
                    ERROR_PURCHASE_CANCEL -> "이미 구매 요청을 취소한 상품입니다."
                    ERROR_PURCHASE_SUCCESS -> "이미 구매가 완료된 요청입니다."
                    ERROR_PURCHASE_UNAVAILAVLE -> "이용할 수 없는 상품입니다."
                    ERROR_PURCHASE_RECEIPT -> "일치하는 주문서 데이터가 없습니다. 이메일을 통해 문의해주세요."
                    ERROR_PURCHASE_RECEIPT_FAIL -> "주문서 검증에 실패했습니다."
                    ERROR_PURCHASE_RECEIPT_SUCCESS -> "이미 포인트 지급이 완료된 주문서 입니다."
                    ERROR_PURCHASE_REQUEST -> "구매를 요청한 이력이 없습니다."

                    // 포인트 선물하기
                    ERROR_GIFT_POINT -> "선물할 포인트가 부족합니다."
                    ERROR_GIFT_SENDED -> "[@point]P를 선물 받았습니다. 이용내역에서 확인해주세요."
                    ERROR_GIFT_USERCODE -> "본인에게 선물을 할 수 없습니다."

                    // The same code appears in all four branches, so removing or renumbering
                    // ERROR_20100 means touching each of them.
                    ERROR_20100 -> "인증된 이메일이 아닙니다."

                    // Both a database failure and an unknown code tell the user to retry later,
                    // but only 99999 names the database. Any other unlisted value, such as -1 or
                    // 1380, reaches else.
                    ERROR_DB_FAILED -> "데이터베이스 연결 실패. 잠시 후 다시 시도해주세요."
                    else -> "예상치 못한 오류가 발생했습니다. 잠시 후 다시 시도해주세요."
                }
            }
            "zh_cn" -> {
                // Simplified Chinese is chosen only for "zh_cn" after lowercasing. Other Chinese
                // tags such as "zh_hk", "zh_sg" or plain "zh" match neither Chinese branch and get
                // English.
                return when (code) {
                    ERROR_SUCCESS -> "成功"
                    ERROR_FAILED -> "失败"
                    ERROR_BAD_PARAMS -> "错误的参数。"
                    ERROR_NOT_FOUND -> "未能找到。"
                    ERROR_BAD_PASSWORD -> "密码不一致。"
                    ERROR_BAD_USERCODE -> "未找到该用户代码，请确定用户代码后再试。"
                    ERROR_DUP_NICKNAME -> "已被使用的昵称。"
                    ERROR_DUP_EMAIL -> "该邮箱为使用中的邮箱。"
                    ERROR_DEL_USER -> "该用户为已删除用户。"
                    ERROR_DROP_USER -> "该用户为已退出会员的用户。"
                    ERROR_ALREADY_AUTH_EMAIL -> "此邮箱为已验证邮箱。"
                    ERROR_ALREADY_SEND_AUTH_EMAIL -> "已有发送过的邮件。"
                    ERROR_LIMIT_SEND_AUTH_EMAIL -> "已超过当日验证邮件发送次数。"
                    ERROR_ALREADY_REGISTERED_EMAIL -> "为已注册邮箱。"
                    ERROR_EXPIRED_EMAIL_AUTH -> "为已过期验证码"
                    ERROR_NOT_FOUND_DOMAIN -> "为无效域名。"
                    ERROR_ALREADY_COMPLETE -> "已完成。"

                    // store error
                    ERROR_STORE_AUTH -> "使用商店时需要手机验证，\n需要现在马上进行手机验证吗？"
                    ERROR_STORE_QUOTA -> "可以使用的征求次数已全部使用。"
                    ERROR_STORE_POINT -> "参与征求的积分不足。"
                    ERROR_STORE_EXPIRED -> "为非贩卖时期。"
                    ERROR_STORE_QUANTITY -> "为售罄商品。"
                    ERROR_STORE_UNAVAILABLE -> "不可使用的商品。"
                    ERROR_STORE_MEMBERSHIP -> "需要购买会员的商品。"
                    ERROR_STORE_MEMBERSHIPED -> "您已经拥有会员资格。"
                    ERROR_STORE_HASH -> "验证信息不正确。"
                    ERROR_STORE_VOTE -> "如若现在取消购买\u00a0[@point]P积分将予退还。确定要取消购买吗？"
                    ERROR_STORE_TICKET -> "<div>严格禁止无端转让以及转卖FanPoint所发行的入场券，为了防止转让与转卖的行为，根据日期实行<font color=\"#ff0000\">取消购买手续费</font>。<br>如果现在取消购买，将会扣除购买时所使用的积分 <font color=\"#ff0000\">[@percent]%</font>作为取消购买的手续费， 将退款<font color=\"#ff0000\">[@point]</font>。<br><br>确定要取消购买吗？</div>"
                    // This message has a \n line break that splits it into two sentences. The
                    // Korean entry for the same code is a single sentence.
                    ERROR_STORE_TICKET_CODE -> "职员确认失败。\n请确定职员确认编码后再试。"
                    ERROR_STORE_TICKET_EXCHANGE -> "入场券只能活动当日进行交换。"
                    ERROR_STORE_CANCEL -> "该商品不能进行取消购买。"
                    ERROR_STORE_CONSUME -> "无法使用的商品。"
                    ERROR_STORE_CANCELED -> "该商品已取消完毕。"
                    ERROR_STORE_CONSUMED -> "该商品已被使用。"
                    ERROR_STORE_LIMIT -> "当日销售数量已全部售完。"

                    // 본인인증 error
                    ERROR_SMS_AUTH -> "为已验证的手机号码，请使用其他手机号码。"
                    ERROR_SMS_SENDED -> "您有未过有效期的的验证码，请24小时后再请求。"
                    ERROR_SMS_FAILED -> "验证短信发送失败，请检查您的国家代码与手机号码。"
                    ERROR_SMS_EXPIRED -> "为已过有效期（24小时）的验证码，或者验证信息不一致。"
                    ERROR_SMS_COUNTRY -> "不是能传送验证短信的国家代码。"
                    ERROR_SMS_MAXIMUM -> "已经超过验证可能次数，请24小时后再次请求发送。"
                    ERROR_SMS_RESET -> "活动期间手机不可再次验证。"

                    // 포인트몰 구매 error
                    ERROR_PURCHASE_HASH -> "验证信息不正确。"
                    ERROR_PURCHASE_CANCEL -> "该商品已取消购买请求。"
                    ERROR_PURCHASE_SUCCESS -> "为已经购买完毕的请求。"
                    ERROR_PURCHASE_UNAVAILAVLE -> "该商品不可用。"
                    ERROR_PURCHASE_RECEIPT -> "没有一致的订单数据，请通过邮件咨询。"
                    ERROR_PURCHASE_RECEIPT_FAIL -> "订单验证失败。"
                    ERROR_PURCHASE_RECEIPT_SUCCESS -> "该订单积分已支付完毕。"
                    ERROR_PURCHASE_REQUEST -> "没有请求购买的历史记录。"

                    // 포인트 선물하기
                    ERROR_GIFT_POINT -> "要捐赠的积分不足。"
                    ERROR_GIFT_SENDED -> "获得[@point]P捐赠积分。 请在使用明细查看。"
                    ERROR_GIFT_USERCODE -> "不能给自己捐赠积分。"

                    ERROR_20100 -> "为未经验证邮箱。"

                    ERROR_DB_FAILED -> "数据连接失败。"
                    else -> "发生未知错误，请稍后再试。"
                }
            }
            "zh_tw" -> {
                // Traditional Chinese is chosen only for "zh_tw". Its entries follow the
                // Simplified Chinese branch one for one, so an edit to one branch usually needs
                // the matching edit in the other.
                return when (code) {
                    ERROR_SUCCESS -> "成功"
                    ERROR_FAILED -> "失敗"
                    ERROR_BAD_PARAMS -> "錯誤的參數。"
                    ERROR_NOT_FOUND -> "未能找到。"
                    ERROR_BAD_PASSWORD -> "密碼不一致。"
                    ERROR_BAD_USERCODE -> "未找到該用戶代碼，請確定用戶代碼後再試。"
                    ERROR_DUP_NICKNAME -> "已被使用的暱稱。"
                    ERROR_DUP_EMAIL -> "該郵箱為使用中的郵箱。"
                    ERROR_DEL_USER -> "該用戶為已刪除用戶。"
                    ERROR_DROP_USER -> "該用戶為已退出會員的用戶。"
                    ERROR_ALREADY_AUTH_EMAIL -> "此郵箱為已驗證郵箱。"
                    ERROR_ALREADY_SEND_AUTH_EMAIL -> "已有發送過的郵件。"
                    ERROR_LIMIT_SEND_AUTH_EMAIL -> "已超過當日驗證郵件發送次數。"
                    ERROR_ALREADY_REGISTERED_EMAIL -> "為已註冊郵箱。"
                    ERROR_EXPIRED_EMAIL_AUTH -> "為已過期驗證碼"
                    ERROR_NOT_FOUND_DOMAIN -> "為無效域名。"
                    ERROR_ALREADY_COMPLETE -> "已完成。"

                    // store error
                    ERROR_STORE_AUTH -> "使用商店時需要手機驗證，\n需要現在馬上進行手機驗證嗎？"
                    ERROR_STORE_QUOTA -> "可以使用的徵求次數已全部使用。"
                    ERROR_STORE_POINT -> "參與徵求的積分不足。"
                    ERROR_STORE_EXPIRED -> "為非販賣時期。"
                    ERROR_STORE_QUANTITY -> "為售罄商品。"
                    ERROR_STORE_UNAVAILABLE -> "不可使用的商品。"
                    ERROR_STORE_MEMBERSHIP -> "需要購買會員的商品。"
                    ERROR_STORE_MEMBERSHIPED -> "您已經擁有會員資格。"
                    ERROR_STORE_HASH -> "驗證信息不正確。"
                    ERROR_STORE_VOTE -> "如若現在取消購買 [@point]P積分將予退還。確定要取消購買嗎？"
                    ERROR_STORE_TICKET -> "<div>嚴格禁止無端轉讓以及轉賣FanPoint所發行的入場券，為了防止轉讓與轉賣的行為，根據日期實行<font color=\"#ff0000\">取消購買手續費</font>。 <br>如果現在取消購買，將會扣除購買時所使用的積分<font color=\"#ff0000\">[@percent]%</font>作為取消購買的手續費， 將退款<font color=\"#ff0000\">[@point]</font>。 <br><br>確定要取消購買嗎？</div>"
                    // Here a space comes before the \n, so the first line of the displayed text
                    // ends in a trailing space.
                    ERROR_STORE_TICKET_CODE -> "職員確認失敗。 \n請確定職員確認編碼後再試。"
                    ERROR_STORE_TICKET_EXCHANGE -> "入場券只能活動當日進行交換。"
                    ERROR_STORE_CANCEL -> "該商品不能進行取消購買。"
                    ERROR_STORE_CONSUME -> "無法使用的商品。"
                    ERROR_STORE_CANCELED -> "該商品已取消完畢。"
                    ERROR_STORE_CONSUMED -> "該商品已被使用。"
                    ERROR_STORE_LIMIT -> "當日銷售數量已全部售完。"

                    // 본인인증 error
                    ERROR_SMS_AUTH -> "為已驗證的手機號碼，請使用其他手機號碼。"
                    ERROR_SMS_SENDED -> "您有未過有效期的的驗證碼，請24小時後再請求。"
                    ERROR_SMS_FAILED -> "驗證短信發送失敗，請檢查您的國家代碼與手機號碼。"
                    ERROR_SMS_EXPIRED -> "為已過有效期（24小時）的驗證碼，或者驗證信息不一致。"
                    ERROR_SMS_COUNTRY -> "不是能傳送驗證短信的國家代碼。"
                    ERROR_SMS_MAXIMUM -> "已經超過驗證可能次數，請24小時後再次請求發送。"
                    ERROR_SMS_RESET -> "活動期間手機不可再次驗證。"

                    // 포인트몰 구매 error
                    ERROR_PURCHASE_HASH -> "驗證信息不正確。"
                    ERROR_PURCHASE_CANCEL -> "該商品已取消購買請求。"
                    ERROR_PURCHASE_SUCCESS -> "為已經購買完畢的請求。"
                    ERROR_PURCHASE_UNAVAILAVLE -> "該商品不可用。"
                    ERROR_PURCHASE_RECEIPT -> "沒有一致的訂單數據，請通過郵件諮詢。"
                    ERROR_PURCHASE_RECEIPT_FAIL -> "訂單驗證失敗。"
                    ERROR_PURCHASE_RECEIPT_SUCCESS -> "該訂單積分已支付完畢。"
                    ERROR_PURCHASE_REQUEST -> "沒有請求購買的歷史記錄。"

                    // 포인트 선물하기
                    ERROR_GIFT_POINT -> "要捐贈的積分不足。"
                    // As in the other branches, the gift-received message keeps its [@point] token
                    // for the caller to fill.
                    ERROR_GIFT_SENDED -> "獲得[@point]P捐贈積分。請在使用明細查看。"
                    ERROR_GIFT_USERCODE -> "不能給自己捐贈積分。"

                    ERROR_20100 -> "為未經驗證郵箱。"

                    ERROR_DB_FAILED -> "數據連接失敗。"
                    else -> "發生未知錯誤，請稍後再試。"
                }
            }
            else -> {
                // English is the fallback for every locale string not matched above, including
                // "en_us", "ja_jp", "ko-kr" and the empty string. For example, getMessage("ja_jp",
                // 100) returns "Failed.".
                return when (code) {
                    ERROR_SUCCESS -> "Success."
                    ERROR_FAILED -> "Failed."
                    ERROR_BAD_PARAMS -> "Bad parameters."
                    ERROR_NOT_FOUND -> "Does not found."
                    ERROR_BAD_PASSWORD -> "Password does not matched."
                    ERROR_BAD_USERCODE -> "User code does not found. Please check the user code and try again."
                    ERROR_DUP_NICKNAME -> "The nick name is already taken."
                    ERROR_DUP_EMAIL -> "The email is already used."
                    ERROR_DEL_USER -> "Deleted user."
                    ERROR_DROP_USER -> "Withdrawn user."
                    ERROR_ALREADY_AUTH_EMAIL -> "This email has already verified."
                    ERROR_ALREADY_SEND_AUTH_EMAIL -> "You have an email has been sent already."
                    ERROR_LIMIT_SEND_AUTH_EMAIL -> "Daily limitation of sending email requests have been exceeded."
                    ERROR_ALREADY_REGISTERED_EMAIL -> "This email has been signed up already."
                    ERROR_EXPIRED_EMAIL_AUTH -> "This verification code has expired."
                    ERROR_NOT_FOUND_DOMAIN -> "Invalid domain."
                    ERROR_ALREADY_COMPLETE -> "It has been completed already."

                    // store error
                    ERROR_STORE_AUTH -> "Mobile authentication necessary to use store. Do you want to authenticate your mobile number right now?"
                    ERROR_STORE_QUOTA -> "You have used all the available participated opportunity."
                    ERROR_STORE_POINT -> "You do not have enough point to participate event."
                    ERROR_STORE_EXPIRED -> "Not on sales for now."
                    ERROR_STORE_QUANTITY -> "This item is out of stock."
                    ERROR_STORE_UNAVAILABLE -> "This item is not available."
                    ERROR_STORE_MEMBERSHIP -> "This item requires membership purchase."
                    ERROR_STORE_MEMBERSHIPED -> "You already have a membership."
                    ERROR_STORE_HASH -> "The authentication information is incorrect."
                    ERROR_STORE_VOTE -> "If you cancel the purchase now, [@point]P will be refunded. Are you sure you want to cancel it?"
                    // The English ticket message keeps the same HTML structure and the same two
                    // tokens as the other languages. A caller that renders one language's markup
                    // can therefore render them all.
                    ERROR_STORE_TICKET -> "<div>Unauthorized transfer of resale of all tickets by FanPoint is strictly prohibited and will apply a <font color=\"#ff0000\"> cancellation fee</font> depending on the date to prevent this.<br>If you cancel the purchase now, <font color=\"#ff0000\">[@percent]%</font> of the points used will be charged as a cancellation fee, and <font color=\"#ff0000\">[@point]</font> will be refunded.<br><br>Are you sure you want to cancel the purchase?</div>"
                    ERROR_STORE_TICKET_CODE -> "Staff verification failed.\nPlease check the correct staff identification code and try again."
                    ERROR_STORE_TICKET_EXCHANGE -> "Tickets can only be exchanged on the day of the event."
                    ERROR_STORE_CANCEL -> "This item can not cancel purchases."
                    ERROR_STORE_CONSUME -> "This item can not be used."
                    ERROR_STORE_CANCELED -> "This item has already been canceled."
                    ERROR_STORE_CONSUMED -> "This item has already been used."
                    ERROR_STORE_LIMIT -> "Daily sales are exhausted."

                    // 본인인증 error
                    ERROR_SMS_AUTH -> "This number has been authenticated already. Try with another number again."
                    ERROR_SMS_SENDED -> "There is valid authentication code. Try again after up to 24 hours."
                    ERROR_SMS_FAILED -> "Failed on sending authentication code. Check country code and mobile number."
                    ERROR_SMS_EXPIRED -> "This is expired authentication code(last for 24 hours) or there is no matched information with it."
                    ERROR_SMS_COUNTRY -> "It is invalid country code for sending authentication code."
                    ERROR_SMS_MAXIMUM -> "You exceeded numbers of available authentication. Please try again after 24 hours tops."
                    ERROR_SMS_RESET -> "You can not reauthorize your mobile during the event period."

                    // 포인트몰 구매 error
                    ERROR_PURCHASE_HASH -> "The authentication information is incorrect."
                    ERROR_PURCHASE_CANCEL -> "This item has already canceled the purchase request."
                    ERROR_PURCHASE_SUCCESS -> "This request has already been purchased."
                    ERROR_PURCHASE_UNAVAILAVLE -> "This item is not available."
                    ERROR_PURCHASE_RECEIPT -> "No matching order data found. Please contact us via email."
                    ERROR_PURCHASE_RECEIPT_FAIL -> "Order verification failed."
                    ERROR_PURCHASE_RECEIPT_SUCCESS -> "This order has already been given by point."
                    ERROR_PURCHASE_REQUEST -> "There is no history of requesting purchase."

                    // 포인트 선물하기
                    ERROR_GIFT_POINT -> "You do not have enough point to gift."
                    // In this and the other gift messages, the P after the token follows straight
                    // after the substituted number, for example "Received 500P as a gift." when
                    // 500 replaces [@point].
                    ERROR_GIFT_SENDED -> "Received [@point]P as a gift. Please check your usage history."
                    ERROR_GIFT_USERCODE -> "You can not donate point to yourself."

                    ERROR_20100 -> "Unverified email."

                    // For a code no branch lists, English returns the generic retry message here.
                    // This differs from code 99999, whose message names the database.
                    ERROR_DB_FAILED -> "Database connection failed, Try again in a while."
                    else -> "Unspecified error has been occurred, Try again in a while."
                }
            }
        }
    }
}
