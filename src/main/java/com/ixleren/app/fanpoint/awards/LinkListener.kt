/*
 * Callbacks for the home, vote and charge buttons of LinkSliderView's page.
 */
package com.ixleren.app.fanpoint.awards

interface LinkListener {
    fun onClickHome()
    fun onClickVote()
    fun onClickCharge()
}
