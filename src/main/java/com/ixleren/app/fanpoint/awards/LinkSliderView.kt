/*
 * A slider page with home, vote and charge buttons that pass taps to an optional LinkListener.
 * getView inflates a new layout on each call and routes all three buttons through one shared click
 * listener keyed on view id. It hides the vote button when the award has no androidUrl.
 */
package com.ixleren.app.fanpoint.awards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.daimajia.slider.library.SliderTypes.BaseSliderView
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.databinding.ContentAwardsDetailInfoPageLinkBinding
import com.ixleren.app.fanpoint.network.pub.AwardInfo

class LinkSliderView(context: Context, private val awardInfo: AwardInfo?, private val listener: LinkListener?) : BaseSliderView(context){

    private lateinit var binding: ContentAwardsDetailInfoPageLinkBinding


    override fun getView(): View {
        binding = ContentAwardsDetailInfoPageLinkBinding.inflate(LayoutInflater.from(context))

        binding.btnHome.setOnClickListener(clickListener)
        binding.btnVote.setOnClickListener(clickListener)
        binding.btnCharge.setOnClickListener(clickListener)

        bindEventAndShow(binding.root, null)

        /**
         * androidUrl 정보 오기전에는 버튼 보이지 않게 함
         */
        if (awardInfo?.androidUrl.isNullOrEmpty()){
            binding.btnVote.visibility = View.GONE
        }

        return binding.root
    }

    /**
     * This is initialised at construction, before getView can run, and it dispatches by view id.
     * With a null listener, taps do nothing.
     */
    private val clickListener = View.OnClickListener {
        when(it.id){
            R.id.btnHome -> listener?.onClickHome()
            R.id.btnVote -> listener?.onClickVote()
            R.id.btnCharge -> listener?.onClickCharge()
        }
    }
}
