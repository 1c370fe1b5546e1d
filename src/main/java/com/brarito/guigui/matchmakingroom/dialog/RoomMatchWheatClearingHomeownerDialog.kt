/*
 * Shows a bottom popup with two tabbed pages and a gameplay icon. onCreate looks up the tab strip,
 * pager and icon, then builds two fragments with arguments 1 and 2 and ties tab titles to pages
 * through a TabLayoutMediator. Tapping the icon opens RoomMatchGameplayDialog in its own popup.
 * The mediator attached there is detached in onDismiss.
 */
package com.brarito.guigui.matchmakingroom.dialog

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.mvp2.BaseLazyFragment
import app.util.GuiHelper
import app.util.clicks
import app.lantaren.match.RoomMatchWheatClearingHomeownerFragment
import com.brarito.guigui.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup

/**
 * @Description 房主清麦
 */
class RoomMatchWheatClearingHomeownerDialog constructor(
    context: Context,
) : BottomPopupView(context) {
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var gameplayIcon: ImageView? = null
    private val tag = "RoomMatchWheatClearingHomeownerDialog"
    private val fragments: MutableList<BaseLazyFragment<*>> = mutableListOf()
    /**
     * Titles for positions 0 and 1; their count also sets the adapter's page count, so it must
     * match the size of the fragments list.
     */
    private val tabTitles = arrayOf(GuiHelper.getAppString(R.string.text_btm_tab), GuiHelper.getAppString(R.string.text_top_tab))

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_match_wheat_clearing_homeowner
    }


    /**
     * 初始化ViewPage
     */
    private fun initViewPager() {
        fragments.add(RoomMatchWheatClearingHomeownerFragment.Companion().newInstance(1))
        fragments.add(RoomMatchWheatClearingHomeownerFragment.Companion().newInstance(2))
        // The popup's context must be a FragmentActivity, or this cast throws.
        val adapter = TabPagerAdapter(context as FragmentActivity)
        // -1 is ViewPager2's default limit, which leaves offscreen pages to RecyclerView caching.
        viewPager?.offscreenPageLimit = -1
        viewPager?.adapter = adapter
        // Needs both views found in onCreate; the two flags turn on auto refresh and smooth
        // scrolling.
        tabLayoutMediator = TabLayoutMediator(tabLayout!!, viewPager!!, true, true) { tab, position ->
            tab.setText(tabTitles[position])
        }
        tabLayoutMediator?.attach()
    }

    /**
     * 显示玩法说明弹窗
     */
    private fun showGameplayDialog() {
        XPopup.Builder(context).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
            .asCustom(RoomMatchGameplayDialog(context))
            .show()
    }

    override fun onCreate() {
        super.onCreate()
        tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        viewPager = findViewById<ViewPager2>(R.id.viewPager2)
        gameplayIcon = findViewById<ImageView>(R.id.ivGameplay)
        initViewPager()
        gameplayIcon?.apply {
            clicks { showGameplayDialog() }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Unhooks the tab strip from the pager linked in initViewPager.
        tabLayoutMediator?.detach()
    }

    /*
   * 内部类
   * */
    inner class TabPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return tabTitles.size
        }

        override fun createFragment(position: Int): Fragment {
            // Position 0 gives the fragment built with 1, and position 1 gives the one built with
            // 2.
            return fragments[position] as Fragment
        }
    }
}
