/*
 * Shows a list of countries or regions, with an alphabetic index bar for jumping through it, and
 * returns the tapped entry to the caller. initPage sets up the adapter, layout manager and
 * decoration, then starts loadData. loadData shows a loading dialog, loads the countries inside
 * lifecycleScope, and switches the screen between the list and a failed state. The index bar is
 * tied to the list only after a non-empty successful load. Tapping an item puts it into the result
 * intent and closes the screen.
 */
package com.brarito.guigui.login.activity

import adapter.CountryAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarito.guigui.base.activity.BaseActivity
import com.brarito.guigui.login.bean.SelectCountryRegionBean
import com.hjq.toast.Toaster
import country.CountryDataLoader
import country.CountryResult
import app.binding.ActivitySelectCountryRegionBinding
import decoration.SelectionDecoration
import dialog.LoadingDialog
import kotlinx.coroutines.launch
import app.util.LogUtils
import app.util.ViewClicks

class SelectCountryRegionActivity : BaseActivity<ActivitySelectCountryRegionBinding>() {

    private var countryAdapter: CountryAdapter? = null

    /**
     * Kept as a field so scrollToPinYinIndex can call scrollToPositionWithOffset on it.
     */
    private var layoutManager: LinearLayoutManager? = null

    companion object {
        /**
         * This is a custom result code, not RESULT_OK, so callers must check for this exact value.
         */
        const val RESULT_COUNTRY_SELECTED = 1000
        const val EXTRA_COUNTRY_DATA = "extra_country_data"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, SelectCountryRegionActivity::class.java)
        }
    }

    override fun initPage(savedInstanceState: Bundle?) {
        countryAdapter = CountryAdapter()
        binding.recyclerView.adapter = countryAdapter
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        // The decoration takes the adapter, so the adapter has to be created before this line.
        binding.recyclerView.addItemDecoration(SelectionDecoration(countryAdapter))
        loadData()
        countryAdapter?.setOnItemClickListener {
            val intent = Intent()
            intent.putExtra(EXTRA_COUNTRY_DATA, it)
            setResult(RESULT_COUNTRY_SELECTED, intent)
            finish()
        }

        // An index label only works if it equals some bean's pinYinIndex; a label with no matching
        // entry leaves the list where it is.
        binding.indexBar.setIndexItems(
            "☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
        )

        ViewClicks.clicks(binding.backView) {
            onBackClick(it)
        }

    }

    override fun createBinding(): ActivitySelectCountryRegionBinding {
        return ActivitySelectCountryRegionBinding.inflate(layoutInflater)
    }

    private fun loadData() {
        lifecycleScope.launch {
            LoadingDialog.get(this@SelectCountryRegionActivity).show()
            when (val result = CountryDataLoader.load(this@SelectCountryRegionActivity)) {
                is CountryResult.Success -> {
                    val countries = result.data
                    if (countries.isEmpty()) {
                        showEmpty()
                    } else {
                        showContent()
                        countryAdapter?.setData(countries)
                        // This listener is set only after a non-empty successful load and holds on
                        // to that list, so index taps made before then do nothing.
                        binding.indexBar.setOnSelectIndexItemListener { index ->
                            scrollToPinYinIndex(countries, this@SelectCountryRegionActivity, index)
                        }
                    }
                }

                is CountryResult.Error -> {
                    LogUtils.e("SelectCountryRegionActivity", "Failed: ${result.throwable.message}")
                    Toaster.show("加载失败")
                    showEmpty()
                }
            }
            // This runs after both branches, so the dialog closes on success and on error alike.
            LoadingDialog.get(this@SelectCountryRegionActivity).dismiss()
        }
    }

    // Scrolls the list to the first entry whose pinyin index matches the selected index.
    private fun scrollToPinYinIndex(
        datas: List<SelectCountryRegionBean>?,
        activity: SelectCountryRegionActivity,
        index: String?
    ) {
        if (datas.isNullOrEmpty()) {
            return
        }
        // Scans in order and stops at the first match. For example, with entries A, A, B and index
        // "B", the list scrolls so position 2 sits at the top (offset 0).
        datas.forEachIndexed { i, data ->
            if (data.pinYinIndex == index) {
                activity.layoutManager?.let {
                    it.scrollToPositionWithOffset(i, 0)
                }
                return
            }
        }
    }

    fun showContent() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.indexBar.visibility = View.VISIBLE
        binding.statusView.visibility = View.GONE
        binding.statusView.hideEmptyImage()
    }

    fun showEmpty() {
        binding.recyclerView.visibility = View.GONE
        binding.indexBar.visibility = View.GONE
        binding.statusView.visibility = View.VISIBLE
        binding.statusView.showFailedState()
    }

    /**
     * Finishes without calling setResult, so the caller gets no country data.
     */
    private fun onBackClick(v: View) {
        finish()
    }

}
