/*
 * Shows a bottom popup with two tabs, megaphone messages and conversations, each backed by a
 * fragment in a ViewPager2. onCreate finds the views and calls setupTabs. That method creates both
 * fragments, orders them and their titles by firstTab, sets the adapter and attaches a
 * TabLayoutMediator. onDismiss and onDestroy both call onDestroy on the conversation fragment.
 */
package com.brarito.guigui.lantaren.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.mvp2.BaseFragment
import com.brarito.guigui.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.core.BottomPopupView
import app.welvodor.ConversationListFragment
import app.chat.room.MegaphoneListFragment
import app.util.GuiHelper

/**
 * The constructor takes firstTab, so the view cannot be built through the standard view
 * constructors, and the lint check for that is suppressed.
 */
@SuppressLint("ViewConstructor")
class SpeakersAndMessagesDialog(context: Context, private val firstTab: Int) : BottomPopupView(context) {

    companion object {
        const val TAB_MEGAPHONE_FIRST = 1
        const val TAB_MESSAGE_FIRST = 2

    }

    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Both lateinit fields are set only in setupTabs, so onDismiss and onDestroy must not run
     * before onCreate.
     */
    lateinit var megaphoneListFragment: MegaphoneListFragment
    lateinit var roomConversationListFragment: ConversationListFragment

    private val fragments = mutableListOf<BaseFragment<*>>()
    private val tabTitles = mutableListOf<String>()

    override fun onCreate() {
        super.onCreate()
        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPager2)
        setupTabs()
    }

    private fun setupTabs() {
        megaphoneListFragment = MegaphoneListFragment.Companion().newInstance()
        // Closing from inside the megaphone list dismisses this whole popup.
        megaphoneListFragment.setDismissListener(object : MegaphoneListFragment.DismissListener {
            override fun onDismiss() {
                dismiss()
            }
        })
        roomConversationListFragment = ConversationListFragment.newInstance()

        // Only TAB_MEGAPHONE_FIRST puts the megaphone tab first; TAB_MESSAGE_FIRST or any other
        // value puts messages first. Fragments and titles are added in the same order, so position
        // i pairs fragment i with title i.
        if (firstTab == TAB_MEGAPHONE_FIRST) {
            fragments.add(megaphoneListFragment)
            fragments.add(roomConversationListFragment)
            tabTitles.add(GuiHelper.getAppString(R.string.text_megaphone))
            tabTitles.add(GuiHelper.getAppString(R.string.message))
        } else {
            fragments.add(roomConversationListFragment)
            fragments.add(megaphoneListFragment)
            tabTitles.add(GuiHelper.getAppString(R.string.message))
            tabTitles.add(GuiHelper.getAppString(R.string.text_megaphone))
        }

        val pagerAdapter = ConversationPagerAdapter(context as FragmentActivity)
        viewPager?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        viewPager?.adapter = pagerAdapter

        tabLayoutMediator = TabLayoutMediator(tabLayout!!, viewPager!!, true, true) { tab, position ->
            tab.text = tabTitles[position]
        }.also { it.attach() }
    }

    override fun onDismiss() {
        super.onDismiss()
        tabLayoutMediator?.detach()
        roomConversationListFragment.onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        roomConversationListFragment.onDestroy()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_speaker_and_messages
    }

    inner class ConversationPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            // This counts tabTitles while createFragment indexes fragments; both always hold two
            // entries here.
            return tabTitles.size
        }
    }
}
