package com.ixleren.app.fanpoint.common

/**
 * 공통 다이얼로그 리스너
 */
interface DialogListener {
    /**
     * 확인 클릭 시 처리
     */
    fun onClickOk()

    /**
     * 취소 클릭 시 처리
     */
    fun onClickCancel()
}
