/*
 * A slider page that shows only the content text. Each getView call inflates a fresh text layout,
 * puts content into it and lets the base slider view attach its events, so content must be set
 * before the page is built.
 */
package com.ixleren.app.fanpoint.awards

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.daimajia.slider.library.SliderTypes.BaseSliderView
import com.ixleren.app.fanpoint.databinding.ContentAwardsDetailInfoPageTextBinding

class ContentSliderView(context: Context) : BaseSliderView(context){
    var content: String? = null
    private lateinit var binding: ContentAwardsDetailInfoPageTextBinding
    @SuppressLint("InflateParams")
    override fun getView(): View {
        binding = ContentAwardsDetailInfoPageTextBinding.inflate(LayoutInflater.from(context))
        binding.tvContent.text = content
        bindEventAndShow(binding.root, null)

        return binding.root
    }
}
