/*
 * Keeps references to the subject, date, new-icon and arrow views of one notice row and fills them
 * from a NoticeInfo. The view constructor or set(view, info) must run before set(info), because
 * the no-argument constructor leaves the lateinit fields unset.
 */
package com.ixleren.app.fanpoint.support

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.network.pub.NoticeInfo

class NoticeItemView {

    private lateinit var view: View

    private lateinit var ivIconNew: ImageView
    private lateinit var ivArrowNotice: ImageView
    private lateinit var tvSubject: TextView
    private lateinit var tvDatetime: TextView

    constructor() {}

    constructor(view: View) {
        this.view = view
        bind()
    }

    private fun bind() {
        ivIconNew = view.findViewById(R.id.ivIconNew)
        ivArrowNotice = view.findViewById(R.id.ivArrowNotice)
        tvSubject = view.findViewById(R.id.tvSubject)
        tvDatetime = view.findViewById(R.id.tvDatetime)
    }

    fun set(view: View, info: NoticeInfo?) {
        this.view = view
        bind()
        set(info)
    }

    fun set(info: NoticeInfo?) {
        tvSubject.text = info?.subject ?: ""
        tvDatetime.text = info?.writeDt ?: ""
        // Whatever info holds, the new icon stays hidden but keeps its space, and the arrow is
        // always shown.
        ivIconNew.visibility = View.INVISIBLE
        ivArrowNotice.visibility = View.VISIBLE
    }

}
