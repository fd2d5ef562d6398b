package com.ixleren.app.fanpoint.awards

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.daimajia.slider.library.SliderLayout

/**
 * 터치 이벤트를 먹지 않는 슬라이더 레이아웃
 */
 class AwardsSliderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : SliderLayout(context, attrs, defStyle) {

    // 터치 이벤트를 가로채지 않음
     override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Always returning false leaves every touch to the child views. The slider itself never
        // takes over a gesture.
        return false
    }
}
