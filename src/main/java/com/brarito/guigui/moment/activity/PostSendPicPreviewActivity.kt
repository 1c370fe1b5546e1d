/*
 * Shows the photos picked for a new post in a swipeable pager, lets the user delete them, and
 * returns the remaining list to the caller. start packs the list and the tapped index into a
 * bundle and launches for result. initPage reads them back, wires the page listener and delete
 * button, then attaches PicPagerAdapter. photos and clickPosition are shared state: selecting a
 * page updates both the index and the title, and each deletion removes that index, refreshes the
 * pager and resets the result.
 */
package com.brarito.guigui.moment.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brarito.guigui.R
import com.brarito.guigui.base.activity.BaseActivity
import com.brarito.guigui.common.views.BigImageView
import com.brarito.guigui.photos.album.entity.Photo
import app.binding.PostSendPicPreviewBinding
import navigation.ActivityNavigator
import app.util.GuiHelper
import app.util.ImageUtil

/**
 * Describe: 发布动态 选择图片预览
 */
class PostSendPicPreviewActivity : BaseActivity<PostSendPicPreviewBinding>() {

    companion object {

        // KEY
        const val RESULT_LIST_KEY = "DATA_RESULT_LIST"
        const val PHOTO_LIST_KEY = "DATA_PHOTO_LIST"
        const val CLICK_POSITION_KEY = "DATA_CLICK_POSITION"


        /**
         * 启动
         *
         * @param dataList      列表
         * @param clickPosition 位置
         */
        fun start(
            router: ActivityNavigator,
            dataList: ArrayList<Photo>,
            clickPosition: Int,
            requestCode: Int
        ) {
            val bundle = Bundle()
            bundle.putParcelableArrayList(PHOTO_LIST_KEY, dataList)
            bundle.putInt(CLICK_POSITION_KEY, clickPosition)
            router.startForResult(PostSendPicPreviewActivity::class.java, bundle, requestCode)
        }
    }

    // 数据
    var photos: ArrayList<Photo>? = null

    // 点击的位置
    var clickPosition = 0

    lateinit var picListAdapter: PicPagerAdapter

    override fun createBinding(): PostSendPicPreviewBinding {
        return PostSendPicPreviewBinding.inflate(layoutInflater)
    }

    override fun initPage(bundle: Bundle?) {
        photos = navigator.extras.getParcelableArrayList<Photo>(PHOTO_LIST_KEY) as ArrayList<Photo>
        // getInt returns 0 when the key is absent, so the first page is shown.
        clickPosition = navigator.extras.getInt(CLICK_POSITION_KEY)
        // An empty list returns before the listener, delete button and adapter are set up, so
        // picListAdapter stays uninitialized.
        if (photos?.isEmpty() == true) {
            GuiHelper.getAppString(R.string.data_error)
            return
        }

        // 滚动监听
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                i: Int,
                v: Float,
                i1: Int
            ) { // 不管手指滑动还是惯性滚动的时候都会走这个方法
            }

            // Keeps clickPosition on the visible page so that delete removes the photo being
            // shown.
            override fun onPageSelected(position: Int) { // 当前页面被选中是滑动结束后回调
                clickPosition =
                    position
                onPageChanged(this@PostSendPicPreviewActivity, position)
            }

            override fun onPageScrollStateChanged(i: Int) {
                // SCROLL_STATE_DRAGGING = 1; SCROLL_STATE_SETTLING = 2; SCROLL_STATE_IDLE = 0;
                // 负责管理滚动状态。在滚动时，手指与屏幕接触时 (SCROLL_STATE_DRAGGING) ，
                // 手指与屏幕分离时 (SCROLL_STATE_SETTLING) ，待工作完毕时 (SCROLL_STATE_IDLE)。
            }
        })

        // 删除
        binding.toolbar.setRightIcon(R.mipmap.ic_menu_delete) {
            onDeleteClick(
                this,
                it
            )
        }

        // 初始化图片列表
        picListAdapter = PicPagerAdapter()
        binding.viewPager.adapter = picListAdapter
        // On a fresh pager, setCurrentItem fires onPageSelected only when the index differs from
        // 0, so index 0 needs its title set here; for example, index 2 of 5 gets "3/5" through the
        // listener.
        if (clickPosition == 0) updateTitle(clickPosition)
        else binding.viewPager.setCurrentItem(clickPosition)
    }


    /**
     * 更新标题
     *
     * @param position 位置
     */
    private fun updateTitle(position: Int) {
        // Shows a 1-based index over the list size; for example, position 0 of 4 photos gives
        // "1/4".
        binding.toolbar.setTitle(String.format("%d/%d", position + 1, photos?.size))
    }

    /**
     * 删除
     *
     * @param view 布局
     */
    private fun onDeleteClick(activity: PostSendPicPreviewActivity, view: View?) {
        if (activity.photos?.isEmpty() == true) return
        // After notifyDataSetChanged the ViewPager clamps its current item, so clickPosition is
        // re-read; deleting index 3 of 4 leaves item 2 and the title "3/3", while deleting index 1
        // keeps item 1, which now shows the next photo.
        activity.photos?.removeAt(activity.clickPosition)
        activity.picListAdapter.notifyDataSetChanged()
        activity.clickPosition = activity.binding.viewPager.currentItem
        activity.updateTitle(activity.clickPosition)
        // The result is replaced after every deletion; if nothing is deleted, setResult is never
        // called and the caller gets the default cancelled result.
        val intent = Intent()
        intent.putParcelableArrayListExtra(
            RESULT_LIST_KEY,
            activity.photos
        )
        activity.setResult(AppCompatActivity.RESULT_OK, intent)
        // Removing the last photo finishes the activity with an empty list as its OK result.
        if (activity.photos?.isEmpty() == true) {
            activity.finish()
        }
    }

    private fun onPageChanged(activity: PostSendPicPreviewActivity, position: Int) {
        activity.updateTitle(position)
    }

    /**
     * Builds a new BigImageView for each page from the current photos list.
     */
    inner class PicPagerAdapter : PagerAdapter() {

        /**
         * 获取当前窗体界面数
         */
        override fun getCount(): Int {
            return photos?.size ?: 0
        }

        /**
         * 去除ViewPager重新加入页面的缓存(设为none 或者由于adpter改变而重新调用instantiateItem（）)
         */
        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE marks every existing page as stale, so after a deletion the pages are
            // destroyed and rebuilt instead of keeping views of removed photos.
            return POSITION_NONE
        }

        /**
         * 判断是否由对象生成界面
         */
        override fun isViewFromObject(
            view: View,
            `object`: Any
        ): Boolean {
            // The page view is itself the key object returned by instantiateItem, so an identity
            // check is enough.
            return view === `object`
        }

        /**
         * 返回一个对象，这个对象表明了PagerAdapter适配器选择哪个对象放在当前的ViewPager中
         */
        override fun instantiateItem(
            container: ViewGroup,
            position: Int
        ): Any {
            // Loads the photo path into the view, with ic_default_main passed as the default
            // image.
            val imageView = BigImageView(this@PostSendPicPreviewActivity)
            ImageUtil.loadUrl(imageView, photos?.get(position)?.path, R.mipmap.ic_default_main)
            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            `object`: Any
        ) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView(`object` as View)
        }
    }
}
