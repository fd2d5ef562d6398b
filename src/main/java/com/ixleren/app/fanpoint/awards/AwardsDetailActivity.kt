/*
 * Shows the details of one AwardInfo, taken from an intent extra or a saved bundle and saved back
 * on save. onCreate sets up the toolbar, an info button that opens a dialog, and a slider with
 * auto-cycling stopped whose mask is hidden on the first page. reset then loads a detail image,
 * adds three slides, and sets the name. The last slide is a link slide whose callbacks lead to the
 * homepage, charge and vote actions.
 */
package com.ixleren.app.fanpoint.awards

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.daimajia.slider.library.SliderTypes.BaseSliderView
import com.daimajia.slider.library.Tricks.ViewPagerEx
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.common.AwardsInfoDialog
import com.ixleren.app.fanpoint.common.GlideApp
import com.ixleren.app.fanpoint.databinding.ActivityAwardsDetailBinding
import com.ixleren.app.fanpoint.network.pub.AwardInfo
import com.ixleren.app.fanpoint.network.pub.ImageInfo
import com.ixleren.app.fanpoint.util.DeviceUtils
import com.ixleren.app.fanpoint.util.GlideUtils
import com.ixleren.app.fanpoint.util.LinkUtils

class AwardsDetailActivity : DefaultBaseActivity() {
    /**
     * May be null after restore, yet reset and the info click assert it with !!, so it must be set
     * before either runs.
     */
    private var awardInfo: AwardInfo? = null

    /**
     * Incremented only by addSlider, once for each slide added.
     */
    private var sliderCount : Int = 0
    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)
        awardInfo = intent?.getParcelableExtra(Constant.awardInfo)
    }

    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)
        awardInfo = bundle?.getParcelable(Constant.awardInfo)
    }

    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)
        bundle?.putParcelable(Constant.awardInfo, awardInfo)
    }

    private lateinit var binding: ActivityAwardsDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_awards_detail)

        setSupportActionBar(binding.toolbar)
        setToolbarGoBack(true)
        setToolbarTitle(resources.getString(R.string.title_awards_detail_info))

        binding.ivInfo.setOnClickListener(clickListener)

        binding.slider.stopAutoCycle()
        binding.ivMask.visibility = View.GONE
        binding.slider.addOnPageChangeListener(object : ViewPagerEx.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // This reads slider.currentPosition rather than the position argument. For
                // example, on slide 0 the mask is GONE, and on slide 1 or 2 it is VISIBLE.
                binding.ivMask.visibility = if(binding.slider.currentPosition == 0) View.GONE else View.VISIBLE
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        reset()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_home -> {
                DeviceUtils.navigateToParent(this)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun reset() {
        // the language-specific image, when present, takes precedence
        var detailImage : ImageInfo? = null
        // With both lists non-empty, the next line replaces this value with detailLangImages[0].
        // With only detailImages filled, detailImages[0] is used, and with neither, no image is
        // loaded.
        if(!awardInfo!!.detailImages.isNullOrEmpty()) detailImage = awardInfo!!.detailImages!![0]
        if(!awardInfo!!.detailLangImages.isNullOrEmpty()) detailImage = awardInfo!!.detailLangImages!![0]

        if(detailImage != null) {
            val width = detailImage.width
            val height = detailImage.height
            // The view is sized from the ImageInfo width and height before Glide loads the url
            // into it.
            GlideUtils.fitImageSizeToScreen(this, width, height, binding.ivDetailImage)
            GlideApp.with(this)
                .load(detailImage.url)
                .into(binding.ivDetailImage)
        }

        // slider 1
        var sliderView = ContentSliderView(this)
        // The first slide is given empty content, and it is the page where the mask stays hidden.
        sliderView.content = ""
        addSlider(sliderView)

        // slider 2
        sliderView = ContentSliderView(this)
        // A null award or null content gives an empty string.
        sliderView.content = awardInfo?.content ?: ""
        addSlider(sliderView)

        // slider 3
        addSlider(LinkSliderView(this, awardInfo, object : LinkListener {
            override fun onClickHome() {
                gotoHomepage()
            }

            override fun onClickCharge() {
                gotoCharge()
            }

            override fun onClickVote() {
                gotoVote()
            }
        }))

        binding.tvName.text = awardInfo?.name ?: ""
    }

    private val clickListener : View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            when(view.id) {
                R.id.ivInfo -> {
                    val dialog = AwardsInfoDialog(this@AwardsDetailActivity)
                    // The dialog gets the name and the full info, and the !! requires awardInfo to
                    // be non-null when the button is tapped.
                    dialog.set(awardInfo!!.name, awardInfo)
                    dialog.show()
                }
            }
        }
    }

    private fun gotoVote() {
        val uri = LinkUtils.nomalizeUrl(awardInfo?.androidUrl)
        startUrlActivity(uri)
    }

    private fun gotoHomepage() {
        try {
            // A null homePage is parsed as an empty string. Any exception thrown while parsing or
            // starting the ACTION_VIEW activity, such as no app to handle the Uri, is caught and
            // shown as an error toast.
            val uri = Uri.parse(awardInfo?.homePage ?: "")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch(e :Exception) {
            e.printStackTrace()
            showToast(getString(R.string.error_unknown))
        }
    }

    private fun addSlider(sliderView : BaseSliderView) {
        // Slides are meant to be added through this method so that sliderCount keeps pace with
        // what the slider holds.
        binding.slider.addSlider(sliderView)
        ++sliderCount
    }
}
