/*
 * Shows a bottom popup whose ViewPager2 hosts a single RoomChatFragment for the given userId.
 * onCreate builds the fragment and stores it in fragments. The inner adapter serves pages straight
 * from that list. The fragment's back listener closes the popup, and onDestroy detaches the
 * adapter from the pager.
 */
package com.brarito.guigui.lantaren.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.mvp2.BaseFragment
import com.brarito.guigui.R
import com.lxj.xpopup.core.BottomPopupView
import app.chat.room.RoomChatFragment

class RoomChatDialog(context : Context, val userId: Int) : BottomPopupView(context) {
    private var viewPager: ViewPager2? = null
    private var chatFragment: RoomChatFragment? = null

    private val fragments = mutableListOf<BaseFragment<*>>()

    override fun onCreate() {
        super.onCreate()
        viewPager = findViewById(R.id.viewPager2)
        chatFragment= RoomChatFragment.newInstance()
        chatFragment?.setEnterData(userId)
        chatFragment?.let { fragments.add(it) }
        // The popup's context must be a FragmentActivity, or this cast throws ClassCastException.
        val pagerAdapter = ChatPagerAdapter(context as FragmentActivity)
        viewPager?.adapter = pagerAdapter
        chatFragment?.setBackListener {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewPager?.adapter = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_chat
    }

    inner class ChatPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            // Returns the instance already held in fragments, so position must stay below
            // fragments.size, which is one page here.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
