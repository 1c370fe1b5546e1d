/*
 * Shows a bottom popup with a tab strip over a ViewPager2 of contribution rankings, one
 * RoomRankingListFragment per tab. onCreate first fills tabItems and then builds the matching
 * fragments in the same order. It then sets the adapter and picks the starting page. Only after
 * that does it attach a TabLayoutMediator that labels the tabs from tabItems, and onDismiss
 * detaches that mediator.
 */
package com.brarito.guigui.lantaren.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.mvp2.BaseLazyFragment
import com.brarito.guigui.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.core.BottomPopupView
import plugin.loader.PluginLoader
import app.chat.room.RoomRankingListFragment
import app.util.GuiHelper

class   RoomRankingListDialog(context: Context) : BottomPopupView(context) {
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val tabItems = mutableListOf<TabItemBean>()
    private val fragments = mutableListOf<BaseLazyFragment<*>>()

    override fun onCreate() {
        super.onCreate()
        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewpager2)

        // The extra contribution lists are only shown when enabled
        if (PluginLoader.getInstance().plugin.enableRankList()) {
            tabItems.add(TabItemBean(GuiHelper.getAppString(R.string.text_Contribution_list), 1))
            tabItems.add(TabItemBean(GuiHelper.getAppString(R.string.text_Weekly_contribution_list), 2))
            tabItems.add(TabItemBean(GuiHelper.getAppString(R.string.text_Monthly_contribution_list), 3))
        }
        // Tag 4 is always added last, so the list holds four tabs (tags 1 to 4) when the plugin
        // enables them, or only this one.
        tabItems.add(TabItemBean(GuiHelper.getAppString(R.string.text_Overall_list_of_contributions), 4))

        tabItems.forEach { item ->
            fragments.add(RoomRankingListFragment.newInstance(item.tabTag, this))
        }

        val pagerAdapter = RankingPagerAdapter(context as FragmentActivity)
        viewPager?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        viewPager?.adapter = pagerAdapter

        // With four tabs, index 3 is the tag-4 tab. With one tab, ViewPager2 clamps the index to
        // 0, which is that same tab.
        viewPager?.setCurrentItem(3, true)

        // Because it is attached after setCurrentItem, the mediator selects the tab matching the
        // pager's current page. The !! calls throw if the layout lacks either view.
        tabLayoutMediator = TabLayoutMediator(tabLayout!!, viewPager!!, true, true) { tab, position ->
            tab.text = tabItems[position].tabName
        }.also { it.attach() }
    }

    override fun onDismiss() {
        super.onDismiss()
        tabLayoutMediator?.detach()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_ranking_list
    }

    inner class RankingPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            // This counts tabItems while createFragment indexes fragments, so both lists must stay
            // the same length.
            return tabItems.size
        }
    }

    data class TabItemBean(val tabName: String, val tabTag: Int)
}
