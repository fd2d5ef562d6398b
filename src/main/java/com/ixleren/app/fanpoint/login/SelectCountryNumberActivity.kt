/*
 * Shows a searchable list of country calling codes and returns the one the user taps to the
 * activity that started this one. The full list comes from the intent or a saved bundle into
 * countryNumberInfos and is written back in onSaveToBundle, while the adapter displays the
 * separate list searchInfos. Each text change rebuilds searchInfos in place from the full list,
 * and a tap reads from searchInfos, so positions refer to the rows currently shown.
 */
package com.ixleren.app.fanpoint.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.base.DefaultBaseActivity
import com.ixleren.app.fanpoint.common.OnItemClickListener
import com.ixleren.app.fanpoint.databinding.ActivitySelectCountryNumberBinding
import com.ixleren.app.fanpoint.network.pub.CountryNumber
import com.ixleren.app.fanpoint.util.DeviceUtils

import java.util.ArrayList
import java.util.Locale

//전화번호
class SelectCountryNumberActivity : DefaultBaseActivity() {

    private lateinit var binding: ActivitySelectCountryNumberBinding
    private lateinit var adapter: CountryNumberListAdapter
    private lateinit var searchInfos: ArrayList<CountryNumber>
    private lateinit var countryNumberInfos: ArrayList<CountryNumber>

    override fun onRestoreFromIntent(intent: Intent?) {
        super.onRestoreFromIntent(intent)
        // A missing intent or extra yields an empty list, so the screen opens with no rows.
        countryNumberInfos = intent?.getParcelableArrayListExtra(Constant.countryNumbers) ?: arrayListOf()
    }

    override fun onRestoreFromBundle(bundle: Bundle?) {
        super.onRestoreFromBundle(bundle)
        countryNumberInfos = bundle?.getParcelableArrayList(Constant.countryNumbers) ?: arrayListOf()
    }

    override fun onSaveToBundle(bundle: Bundle?) {
        super.onSaveToBundle(bundle)
        bundle?.putParcelableArrayList(Constant.countryNumbers, countryNumberInfos)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_select_country_number
        )
        setSupportActionBar(binding.toolbar)
        setToolbarTitle(getString(R.string.title_select_country_number))
        setToolbarGoBack(true)

        // countryNumberInfos must already be set by a restore hook here, since reading an
        // unassigned lateinit property throws. The copy lets filtering leave the full list
        // untouched.
        searchInfos = arrayListOf()
        searchInfos.addAll(countryNumberInfos)
        // The adapter keeps this same list object, which is why search clears and refills it
        // instead of assigning a new list.
        adapter = CountryNumberListAdapter(searchInfos, itemClickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.etSearch.addTextChangedListener(textWatcher)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.default_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when(item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.action_home -> {
                DeviceUtils.navigateToParent(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private val itemClickListener = object: OnItemClickListener {
        override fun onClick(position: Int) {
            // The position indexes the filtered list: with "ko" typed, position 0 is the first
            // match, not the first country overall.
            var countryNumberInfo = searchInfos.get(position)
            var intent = Intent()
            intent.putExtra(Constant.countryNumber, countryNumberInfo.countryNumber)
            intent.putExtra(Constant.countryName, countryNumberInfo.name)
            intent.putExtra(Constant.countryCode, countryNumberInfo.countryCode)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private val textWatcher = object: TextWatcher {
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Every keystroke reruns the whole filter over the full list.
        override fun afterTextChanged(editable: Editable?) {
            var text = binding.etSearch.text.toString()
            search(text)
        }
    }

    private fun search(charText: String) {
        searchInfos.clear();

        // An empty query restores every entry, for example after the search box is cleared.
        if (charText.isEmpty()) {
            searchInfos.addAll(countryNumberInfos);
        } else {
            // match on the country name (case-insensitive) or on the calling code
            val query = charText.lowercase(Locale.ROOT)
            for (countryNumberInfo in countryNumberInfos) {
                // A null name becomes empty, so such an entry can only match on its number.
                var name = countryNumberInfo.name ?: ""
                if (name.lowercase(Locale.ROOT).contains(query))
                    searchInfos.add(countryNumberInfo)
                else if (countryNumberInfo.countryNumber.toString().contains(charText))
                    searchInfos.add(countryNumberInfo);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
