/*
 * Shows one notice's subject, date, HTML content and a vertical stack of images from a NoticeInfo
 * parcelable. The value arrives through the launching Intent or a saved Bundle via the base
 * activity's restore hooks, and is written back on save. onCreate reads noticeInfo after
 * super.onCreate, so it uses whatever those hooks set during that call. A null noticeInfo leaves
 * every field empty and uses the default title.
 */
package com.ixleren.app.fanpoint.support

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.common.GlideApp
import com.ixleren.app.fanpoint.databinding.ActivityNoticeBinding
import com.ixleren.app.fanpoint.network.pub.ImageInfo
import com.ixleren.app.fanpoint.network.pub.NoticeInfo
import com.ixleren.app.fanpoint.util.DeviceUtils
import com.ixleren.app.fanpoint.util.GlideUtils

class NoticeActivity : DefaultBaseActivity() {

    private lateinit var binding: ActivityNoticeBinding

    private var noticeInfo: NoticeInfo? = null

    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)
        // The key matches the extra that NoticeFragment puts on the Intent; without that extra,
        // noticeInfo stays null.
        noticeInfo = intent?.getParcelableExtra(Constant.noticeInfo)
    }

    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)
        noticeInfo = bundle?.getParcelable(Constant.noticeInfo)
    }

    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)
        // Saving the parcelable lets a recreated activity show the same notice.
        bundle?.putParcelable(Constant.noticeInfo, noticeInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice)
        setSupportActionBar(binding.toolbar)
        // A null or unknown notice type falls to the else branch, so the screen still gets the
        // notice title.
        when (noticeInfo?.noticeType) {
            Constant.NOTICE_TYPE_NOTICE -> setToolbarTitle(getString(R.string.title_notice))
            Constant.NOTICE_TYPE_GUIDE -> setToolbarTitle(getString(R.string.title_guide))
            Constant.NOTICE_TYPE_EVENT -> setToolbarTitle(getString(R.string.title_event))
            else -> setToolbarTitle(getString(R.string.title_notice))
        }
        setToolbarGoBack(true)
        reset()
    }

    private fun reset() {
        binding.incHeader.tvSubject.text = noticeInfo?.subject ?: ""
        binding.incHeader.tvDatetime.text = noticeInfo?.writeDt ?: ""
        binding.htvContent.setHtmlText(noticeInfo?.content ?: "")
        // Old image views are removed first, so calling reset again replaces the images instead of
        // appending duplicates.
        binding.llImageList.removeAllViews()
        noticeInfo?.images?.let {
            if (it.isNotEmpty()) {
                for (info in it) {
                    addImage(info)
                }
            }
        }
    }

    private fun addImage(info: ImageInfo?) {
        val view = ImageView(this)
        binding.llImageList.addView(view)
        // The view is sized from the image's own width and height before loading; a null info
        // passes 0 for both.
        GlideUtils.fitImageSizeToScreen(this, info?.width ?: 0, info?.height ?: 0, view)
        GlideApp.with(this).load(info?.url).into(view)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up arrow only closes this screen, while action_home goes through
        // DeviceUtils.navigateToParent; any other item falls through to super.
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_home -> {
                DeviceUtils.navigateToParent(this)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
