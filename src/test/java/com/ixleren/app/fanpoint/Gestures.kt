package com.ixleren.app.fanpoint

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Drags a finger [dy] pixels over [v] (down: positive, up: negative), as a pull-to-refresh. */
fun pull(v: View, dy: Float) {
    val t = SystemClock.uptimeMillis()
    val x = v.width / 2f
    val y = v.height / 2f
    fun send(action: Int, y1: Float) = MotionEvent.obtain(t, t, action, x, y1, 0).let { v.dispatchTouchEvent(it); it.recycle() }
    send(MotionEvent.ACTION_DOWN, y)
    for (i in 1..10) send(MotionEvent.ACTION_MOVE, y + dy * i / 10)
    send(MotionEvent.ACTION_UP, y + dy)
    // Robolectric draws nothing, so the spinner's view animation never reports its end; report it as drawing would.
    if (v is SwipeRefreshLayout && v.isRefreshing)
        View::class.java.getDeclaredMethod("onAnimationEnd").run { isAccessible = true; invoke((0 until v.childCount).map(v::getChildAt).first { it is ImageView }) }
}
