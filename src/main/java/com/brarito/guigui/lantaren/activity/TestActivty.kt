/*
 * Shows a list of fixed sample chat lines for the logged-in user and scrolls it forward one row
 * every three seconds, wrapping back to the top after the last row. initPage fills SpeakerAdapter
 * and posts the first delayed message to scrollHandler. Each handled message calls
 * scrollToNextItem, which moves currentPosition, scrolls and posts the next message, so the loop
 * runs until onDestroy removes whatever is pending. SpeakerAdapter builds each row as one styled
 * string: nickname, full-width colon and message body, each with its own color span.
 */
package com.brarito.guigui.lantaren.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.brarito.guigui.R
import com.brarito.guigui.base.activity.BaseActivity
import com.brarito.guigui.common.views.DynamicSizePagView
import com.brarito.guigui.common.views.OvalImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.gift2.GoodsManager
import java.io.File
import app.util.HashUtils
import app.image.ImageLoader
import utils.AppUtils
import app.util.PathUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding.ActivityTestBinding
import app.image2.UrlManager
import account.UserManager

class TestActivty : BaseActivity<ActivityTestBinding>() {
    /**
     * Message code shared by the handler check and both removeMessages calls, so only this scroll
     * loop's messages are matched or cancelled.
     */
    private val scrollMessageWhat = 1
    /**
     * Index most recently passed to smoothScrollToPosition. scrollToNextItem keeps it within 0 to
     * itemCount - 1, and because it starts at 0 the first tick scrolls to row 1.
     */
    private var currentPosition = 0

    /**
     * Set once in initPage; scrollToNextItem treats a null adapter the same as having nowhere to
     * advance and resets the position to 0.
     */
    private var adapter: SpeakerAdapter? = null

    override fun createBinding(): ActivityTestBinding {
        return ActivityTestBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are put on the intent, so initPage always builds the same sample list.
            val intent = Intent(context, TestActivty::class.java)
            context.startActivity(intent)
        }
    }

    override fun initPage(mBundle: Bundle?) {
        // The adapter is attached before any data is set; setNewData further down fills it, and
        // only then is the first scroll tick posted.
        adapter = SpeakerAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)

        // 模拟消息
        val messages = mutableListOf<String>()
        // Fixed sample messages of different lengths, each ending in its own numeric suffix, so
        // the row order is visible while the list scrolls.
        messages.add("\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d111")
        messages.add("\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d222")
        messages.add("\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d333")
        messages.add("\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d444")
        messages.add("\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60555")
        messages.add("\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d666")
        messages.add("\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d777")
        messages.add("\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d888")
        messages.add("\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d999")
        messages.add("\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d101010")
        messages.add("\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d111111")
        messages.add("\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d121212")
        messages.add("\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d131313")
        messages.add("\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d141414")
        messages.add("\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d151515")
        messages.add("\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d161616")
        messages.add("\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d\u4f60\u597d171717")

        // 显示消息
        adapter?.setNewData(messages)

        // 开始自动滚动
        scrollHandler.sendEmptyMessageDelayed(scrollMessageWhat, 3000)
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread, where touching
     * recyclerView is allowed.
     */
    private val scrollHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            if (msg.what == scrollMessageWhat) {
                // 滚动到下一项
                scrollToNextItem()
            }
        }
    }

    /**
     * Worked example with the 17 sample rows: positions 0 to 15 each step up by one, and from 16
     * the check 16 < 16 fails, so the position wraps to 0. An empty list gives 0 < -1, which is
     * false, so the position also stays at 0.
     */
    fun scrollToNextItem() {
        val totalItems = adapter?.itemCount
        if (totalItems != null) {
            if (currentPosition < totalItems - 1) {
                currentPosition++
            } else {
                currentPosition = 0
            }
        } else {
            currentPosition = 0
        }
        binding.recyclerView.smoothScrollToPosition(currentPosition)

        // 3秒后再次滚动
        scrollHandler.removeMessages(scrollMessageWhat)
        scrollHandler.sendEmptyMessageDelayed(scrollMessageWhat, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The handler is an anonymous object holding the activity, so removing the pending tick
        // stops a delayed message from reaching scrollToNextItem and the binding after
        // destruction.
        scrollHandler.removeMessages(scrollMessageWhat)
    }


    /**
     * A nested class, not an inner one, so it holds no reference to the activity. Every row shows
     * the same current user from UserManager; only the message text differs between rows.
     */
    class SpeakerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_speaker) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val ivHeader = holder.getView<OvalImageView>(R.id.ivHeader)
            val pagUserName = holder.getView<DynamicSizePagView>(R.id.pagUserName)
            val tvContent = holder.getView<TextView>(R.id.tvContent)

            val u = UserManager.getInstance().user
            // The avatar comes from the current user's headPic, with R.mipmap.ic_default_main
            // passed as the fallback image.
            ImageLoader.load(ivHeader, UrlManager.getImageUrl(u.headPic), R.mipmap.ic_default_main)

            // The row's position comes from looking up the item value. Integer division makes the
            // first branch apply only to positions 0 and 1: for example, 1 / 2 = 0 gives the plain
            // nickname, while 2 / 2 = 1 goes to the colorful-name check.
            val content = SpannableStringBuilder()
            // 前两条只显示普通颜色的昵称
            if (getItemPosition(item) / 2 == 0) {
                pagUserName.visibility = View.GONE
                content.append(u.nickName)
                content.setSpan(
                    ForegroundColorSpan(
                        AppUtils.getColor(R.color.c_73EEB2)
                    ), 0, content.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                // The animated name needs three things: a positive colorfulNameId, a goods entry
                // for it, and its animation file already on disk. When any of these is missing,
                // the row falls back to the same plain green nickname as the first two rows.
                if (u.colorfulNameId > 0) {
                    val goodsBean =
                        GoodsManager.getInstance().getGoodsType25(u.colorfulNameId)
                    if (goodsBean != null) {
                        // The file name is HashUtils.toFileName of the resource reference, placed
                        // under the goods directory. Only an existing file is used; nothing here
                        // downloads a missing one.
                        val file: File =
                            File(PathUtils.getGoodsDir() + "/" + HashUtils.toFileName(goodsBean.goodsResourceAnimation))
                        if (file.exists()) {
                            // The nickname text is still appended but colored transparent, so it
                            // keeps its width in tvContent while pagUserName renders the visible
                            // name from the animation file.
                            pagUserName.visibility = View.VISIBLE
                            content.append(u.nickName)
                            content.setSpan(
                                ForegroundColorSpan(
                                    AppUtils.getColor(R.color.c_transparent)
                                ), 0, content.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            pagUserName.setPagText(file.path, u.nickName, 4f)
                        } else {
                            // Every branch sets pagUserName visibility explicitly because holders
                            // are recycled. Without it, a holder that last showed an animated name
                            // would keep showing it on a plain row.
                            pagUserName.visibility = View.GONE
                            content.append(u.nickName)
                            content.setSpan(
                                ForegroundColorSpan(
                                    AppUtils.getColor(R.color.c_73EEB2)
                                ), 0, content.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    } else {
                        pagUserName.visibility = View.GONE
                        content.append(u.nickName)
                        content.setSpan(
                            ForegroundColorSpan(AppUtils.getColor(R.color.c_73EEB2)),
                            0,
                            content.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    pagUserName.visibility = View.GONE
                    content.append(u.nickName)
                    content.setSpan(
                        ForegroundColorSpan(
                            AppUtils.getColor(R.color.c_73EEB2)
                        ), 0, content.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // start is captured before the append so the span covers only the colon. For example,
            // with a 5-character nickname the colon is colored over 5 to 6 and the message starts
            // at 6.
            var start = content.length
            content.append("：")
            content.setSpan(
                ForegroundColorSpan(AppUtils.getColor(R.color.c_73EEB2)),
                start, content.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The message body gets its own white span from the new start to the end, so the
            // nickname colors never spread into it.
            start = content.length
            content.append(item)
            content.setSpan(
                ForegroundColorSpan(
                    AppUtils.getColor(R.color.c_ffffff)
                ), start, content.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // All the spans are built on one SpannableStringBuilder and assigned once, so a single
            // TextView shows the whole row.
            tvContent.text = content
        }

    }
}
