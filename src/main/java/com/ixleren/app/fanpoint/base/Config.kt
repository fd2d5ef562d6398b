/*
 * Holds process-wide server endpoints, the build version and cipher parameters as static companion
 * fields. When the class first loads, the init block derives VERSION from the build timestamp,
 * forces real-server mode and resolves HTTP_SERVER and S3_BASE_URL. Switching servers takes two
 * calls in order: setServerMode records the flag, then setServerUrl copies the matching URL pair
 * into HTTP_SERVER and S3_BASE_URL.
 */
package com.ixleren.app.fanpoint.base

import com.ixleren.app.fanpoint.BuildConfig
import com.ixleren.app.fanpoint.util.VersionUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Config {
    companion object {
        const val HTTP_SERVER_URL_LOCAL: String = "http://192.168.219.115:7070" // 로컬
        @JvmField var HTTP_SERVER_URL_TEST: String = "http://test.rewards.example:7070" // 테스트서버
        @JvmField var HTTP_SERVER_URL_REAL: String = "https://openapi.rewards.example" // 서비스
        const val S3_BASE_URL_LOCAL: String = "https://s3.ap-northeast-2.amazonaws.com/fstocklocal/"
        @JvmField var S3_BASE_URL_TEST: String = "https://s3.ap-northeast-2.amazonaws.com/fstocktest/"
        @JvmField var S3_BASE_URL_REAL: String = "https://s3.ap-northeast-2.amazonaws.com/fstockreal/"
        lateinit var HTTP_SERVER: String
        lateinit var S3_BASE_URL: String
        @JvmField var IS_TEST_MODE: Boolean = false;

        @JvmField var VERSION: Int = 20170217;
        @JvmField var VERSION_STR: String = "v.0.1.1"
        @JvmField var AES_KEY: String = "AES_KEY_PLACEHOLDER_32_CHARACTER" // 개발운영 동일
        @JvmField var AES_IV: String = "AES_IV_PLACEHOLD" // 개발운영 동일

        @JvmStatic
        fun setServerMode(isTestMode: Boolean) {
            IS_TEST_MODE = isTestMode;
        }

        @JvmStatic
        val isTestServerMode: Boolean
            get() = IS_TEST_MODE

        @JvmStatic
        fun setServerUrl() {
            if (IS_TEST_MODE) {
                HTTP_SERVER = HTTP_SERVER_URL_TEST
                S3_BASE_URL = S3_BASE_URL_TEST
            } else {
                HTTP_SERVER = HTTP_SERVER_URL_REAL
                S3_BASE_URL = S3_BASE_URL_REAL
            }
        }

        init {
            // 빌드 시각(yyyyMMdd)을 버전 번호로 사용
            val sdf: SimpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val currentDateTime: String = sdf.format(Date(BuildConfig.TIMESTAMP))
            VERSION = Integer.parseInt(currentDateTime);
            VERSION_STR = VersionUtils.getVersionStr();
            S3_BASE_URL = S3_BASE_URL_REAL
            HTTP_SERVER = HTTP_SERVER_URL_REAL
            IS_TEST_MODE = false

            setServerUrl()
        }
    }
}
