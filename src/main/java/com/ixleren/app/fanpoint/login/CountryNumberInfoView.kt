/*
 * Fills one country-number list row with its dialing code and name, and clears both fields when
 * given null.
 */
package com.ixleren.app.fanpoint.login

import com.ixleren.app.fanpoint.databinding.CountryNumberListItemBinding
import com.ixleren.app.fanpoint.network.pub.CountryNumber

class CountryNumberInfoView(private val binding: CountryNumberListItemBinding) {

    fun set(info: CountryNumber?) {
        // The code gets a leading plus sign, so 82 shows as "+82"; a null entry leaves the field
        // blank.
        binding.tvCountryNumber.text = if (info != null) "+" + info.countryNumber else ""
        binding.tvCountryName.text = info?.name ?: ""
    }

}
