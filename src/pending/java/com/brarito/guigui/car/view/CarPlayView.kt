/*
 * Plays a vehicle entrance effect made of two stacked full-size PAG animations: a large animation
 * and a banner that carries the user's nickname, avatar and certification icon. play() cancels any
 * earlier run and records a PlayTask. It then launches one coroutine that fetches the car entry
 * and downloads its files concurrently, and starts both animations in the order and with the gap
 * the car entry specifies. Each animation end, or each failed banner or large-animation load,
 * bumps a shared counter, and the callback fires once the counter reaches the number of animations
 * expected. stopPlay() is the single reset point for the task, the resources, the counter and both
 * views, and every error path goes through it before notifying the callback.
 */
package com.brarito.guigui.car.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout

import com.brarito.guigui.R
import com.brarito.guigui.base.request.exception.ApiException
import com.brarito.guigui.common.bean.CarItemBean
import com.brarito.guigui.login.bean.UserInfo

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import org.libpag.PAGImage
import org.libpag.PAGView

import android.graphics.Color
import app.util.DownloadUtil
import app.util.HashUtils
import utils.ImageUtils
import app.util.LogUtils
import utils.PagFileLoader
import utils.PagViewUtils
import app.util.PathUtils

import app.image.ImageLoader

import api.service.ApiService

import app.gift2.GoodsManager

import callback.ApiCallback

import app.image2.UrlManager

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CarPlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val TAG = "CarPlayView"
        const val PLAY_TIMEOUT_MS = 60000L // 总播放超时时间（60秒）
        const val RESOURCE_TIMEOUT_MS = 15000L // 资源加载超时时间（15秒）
    }

    // 播放状态定义
    private sealed class PlayState {
        object Idle : PlayState() // 闲置状态，无任务
        object Loading : PlayState() // 资源加载中
        object Playing : PlayState() // 播放动画中
        data class Error(
            val error: Throwable
        ) : PlayState() // 错误状态，包含异常信息
    }

    // 播放任务数据类
    data class PlayTask(
        val goodsId: Int, val userInfo: UserInfo, val animated: Boolean, // 是否需要播放大动画
        val startTime: Long = System.currentTimeMillis()
    )

    // 资源包数据类
    data class Resources(
        val carInfo: CarItemBean,
        val bigAnimFile: File?,
        val bannerAnimFile: File?,
        val headImage: String?,
        val certifyIcon: Bitmap?
    )

    // 播放完成回调接口
    interface CarPlayCallback {
        fun onFinish()
    }

    // UI 组件
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) // 作用域，管理协程
    /**
     * Starts GONE and is only made visible by its listener's onAnimationStart; it is added before
     * the banner view, so the banner draws on top of it.
     */
    private val bigAnimView: PAGView = PAGView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        visibility = GONE
        PagViewUtils.configure(this, 1)
    }
    private val bannerAnimView: PAGView = PAGView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        visibility = GONE
        PagViewUtils.configure(this, 1)
    }

    // 状态控制
    private var state: PlayState = PlayState.Idle

    /**
     * Non-null only between play() and stopPlay(); a null here is how the playback steps and
     * onAnimationFinished detect that the run was cancelled.
     */
    private var playTask: PlayTask? = null
    private var resources: Resources? = null
    private var callback: CarPlayCallback? = null // 完成回调
    private var playJob: Job? = null // 主播放任务
    /**
     * Counts completion events for the current run; it is reset by stopPlay() and again each time
     * the expected count is reached, so a later run starts from zero.
     */
    private var finishedCount = 0


    /**
     * Listeners are attached once here for the view's lifetime, not per play() call, so repeated
     * plays do not stack duplicate listeners.
     */
    init {
        addView(bigAnimView)
        addView(bannerAnimView)
        // 设置动画监听
        setupAnimationListeners()
    }

    // 调试输出
    private fun debugShow(msg: String, isError: Boolean = false) {

    }

    // 开始播放，参数：商品ID、用户信息、是否需要大动画（默认需要）
    @JvmOverloads
    fun play(goodsId: Int, userInfo: UserInfo, animated: Boolean = true) {
        debugShow("开始播放 -> goodsId:$goodsId, userId:${userInfo.userId}, animated:$animated")
        // 停止当前播放
        stopPlay("新播放任务")

        // 创建播放任务
        playTask = PlayTask(
            goodsId = goodsId, userInfo = userInfo, animated = animated
        )

        // Set before launching so that the timeout handler can tell a loading timeout from a
        // later-phase timeout by checking whether state is still Loading.
        state = PlayState.Loading
        debugShow("状态更新: $state")

        // The scope uses Main.immediate, so this body starts running synchronously on the main
        // thread until its first suspension.
        playJob = scope.launch {
            try {
                withTimeout(PLAY_TIMEOUT_MS) {
                    debugShow("开始加载资源")
                    // Loading is capped at 15 seconds inside the 60 second outer limit. If loading
                    // takes 5 seconds, then 55 seconds remain for startPlayCoroutine, including
                    // its carPlayInterval delay. Playback itself continues after this block
                    // returns and is tracked only by the listeners.
                    val res = withTimeout(RESOURCE_TIMEOUT_MS) {
                        loadResources(goodsId, userInfo, animated)
                    }
                    debugShow("资源加载完成")
                    resources = res
                    state = PlayState.Playing

                    debugShow("状态更新: $state")
                    startPlayCoroutine(res)
                }
            } catch (e: TimeoutCancellationException) {
                debugShow(
                    "${if (state == PlayState.Loading) "资源加载" else "动画播放"}超时: ${e.message}",
                    true
                )
                handleError(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                debugShow("播放失败: ${e.message}", true)
                handleError(e)
            }
        }
    }

    // 播放横幅动画
    private fun playBannerAnimation(res: Resources) {
        // If stopPlay() ran while the caller was waiting, there is no task and the banner is
        // silently skipped.
        val task = playTask ?: return

        // A missing or nonexistent banner file starts nothing and reports no completion.
        // getExpectedAnimationCount also leaves the banner out in that case, so the counter still
        // matches.
        res.bannerAnimFile?.takeIf { it.exists() }?.let { file ->
            PagFileLoader.load(file.absolutePath) { pagFile ->
                if (null != pagFile) {
                    try {
                        // Text layer 0 receives the nickname and layer 1 the copywriting.
                        // Color.parseColor throws on a malformed colour string, which lands in the
                        // catch below and aborts the run.
                        pagFile.getTextData(0).let { textData ->
                            textData.text = task.userInfo.nickName
                            textData.fillColor = Color.parseColor(res.carInfo.carBannerCopyWritingNameColor)
                            pagFile.replaceText(0, textData)
                        }
                        pagFile.getTextData(1).let { textData ->
                            textData.text = res.carInfo.carBannerCopyWriting
                            textData.fillColor = Color.parseColor(res.carInfo.carBannerCopyWritingColor)
                            pagFile.replaceText(1, textData)
                        }
                        res.certifyIcon?.let {
                            pagFile.replaceImage(0, PAGImage.FromBitmap(res.certifyIcon))
                        }
                        // Image layer 1 gets the downloaded avatar path; when there is no path, it
                        // falls back to the bundled default avatar bitmap.
                        res.headImage?.takeIf { !it.isNullOrEmpty() }?.let {
                            pagFile.replaceImage(1, PAGImage.FromPath(res.headImage))
                        } ?: run {
                            pagFile.replaceImage(
                                1, PAGImage.FromBitmap(
                                    BitmapFactory.decodeResource(
                                        getResources(), R.mipmap.ic_ring_token_user_def
                                    )
                                )
                            )
                        }
                        bannerAnimView.setComposition(pagFile)
                        // Resetting the progress to 0 makes the banner play from its first frame
                        // even if the view held an earlier composition.
                        bannerAnimView.setProgress(0.0)
                        bannerAnimView.play()
                    } catch (e: Exception) {
                        debugShow("设置横幅动画失败: ${e.message}", true)
                        handleError(e)
                    }
                    // Returning here keeps the successful-load path from also reaching the
                    // skip-and-count branch below.
                    return@load;
                }
                debugShow("横幅动画加载失败，跳过播放", false)
                // A banner that fails to load is still counted as finished, because the expected
                // count already includes it when its file exists.
                scope.launch(Dispatchers.Main) { onAnimationFinished() }
            }
        } ?: run {
            debugShow("横幅动画文件无效，跳过播放", false)
        }
    }

    // 播放大动画
    private fun playBigAnimation(res: Resources) {
        // This does not check task.animated itself; loadResources leaves bigAnimFile null when the
        // run is not animated, and startPlayCoroutine only calls this for animated runs.
        res.bigAnimFile?.takeIf { it.exists() }?.let { file ->
            bigAnimView.setPathAsync(file.absolutePath) { pagFile ->
                if (null != pagFile) {
                    bigAnimView.play()
                } else {
                    // A null composition counts as a completion, so the run can still reach its
                    // expected count.
                    scope.launch(Dispatchers.Main) { onAnimationFinished() }
                }
            }
        } ?: run {
            debugShow("大动画文件无效，跳过播放", false)
        }
    }

    // 设置动画监听器，统一处理完成逻辑
    private fun setupAnimationListeners() {
        // Only onAnimationEnd advances the counter; a cancelled animation reports nothing.
        bigAnimView.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(pagView: PAGView?) {
                scope.launch(Dispatchers.Main) { pagView?.visibility = VISIBLE }
            }

            override fun onAnimationEnd(pagView: PAGView?) {
                scope.launch(Dispatchers.Main) { onAnimationFinished() }
            }

            override fun onAnimationCancel(pagView: PAGView?) {}
            override fun onAnimationRepeat(pagView: PAGView?) {}
            override fun onAnimationUpdate(pagView: PAGView?) {}
        })
        bannerAnimView.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(pagView: PAGView?) {
                scope.launch(Dispatchers.Main) { pagView?.visibility = VISIBLE }
            }

            override fun onAnimationEnd(pagView: PAGView?) {
                scope.launch(Dispatchers.Main) { onAnimationFinished() }
            }

            override fun onAnimationCancel(pagView: PAGView?) {}

            override fun onAnimationRepeat(pagView: PAGView?) {}
            override fun onAnimationUpdate(pagView: PAGView?) {}
        })
    }

    // 开始播放协程
    private suspend fun startPlayCoroutine(res: Resources) {
        debugShow("开始播放动画")
        state = PlayState.Playing

        // Both animation calls only start asynchronous loads, so this block returns right after
        // scheduling the second animation. The only real wait inside it is the delay.
        withContext(Dispatchers.Main) {
            val task = playTask ?: run {
                debugShow("播放任务已被取消", false)
                return@withContext
            }

            // 检查是否有动画文件
            val hasBigAnim = res.bigAnimFile?.exists() == true
            val hasBannerAnim = res.bannerAnimFile?.exists() == true

            // 如果没有动画文件，直接结束播放
            if (!hasBigAnim && !hasBannerAnim) {
                debugShow("没有可用的动画文件，直接结束", false)
                // With no animation files, the callback is invoked directly, bypassing the
                // counter.
                callback?.onFinish()
                return@withContext
            }

            // The banner goes first unless the run is animated and carPlayOrder is 0. For example,
            // animated=false gives the banner only; animated=true with order 1 gives banner, then
            // delay, then the large animation; animated=true with order 0 gives the large
            // animation, then delay, then the banner.
            if (!task.animated || res.carInfo.carPlayOrder != 0) {
                debugShow("播放顺序: 横幅 -> ${if (task.animated) "大动画" else "无大动画"}")
                playBannerAnimation(res) // 播放横幅动画
                if (task.animated) {
                    if (hasBannerAnim) {
                        debugShow("横幅动画存在，延迟 ${res.carInfo.carPlayInterval} 毫秒后播放大动画")
                        // The delay is cancellable: a stopPlay() during it cancels playJob, so the
                        // second animation never starts. The delay also counts against the 60
                        // second outer timeout.
                        delay(res.carInfo.carPlayInterval)
                    } else {
                        debugShow("横幅动画不存在，直接播放大动画")
                    }
                    playBigAnimation(res)
                }
            } else {
                debugShow("播放顺序: 大动画 -> 横幅")
                playBigAnimation(res) // 播放大动画
                // The gap is applied only when the first animation's file exists; otherwise the
                // banner starts immediately.
                if (hasBigAnim) {
                    debugShow("大动画存在，延迟 ${res.carInfo.carPlayInterval} 毫秒后播放横幅")
                    delay(res.carInfo.carPlayInterval)
                } else {
                    debugShow("大动画不存在，直接播放横幅")
                }
                playBannerAnimation(res)
            }
        }
    }

    // 停止播放
    fun stopPlay(reason: String = "外部调用") {
        debugShow("停止播放 -> 原因: $reason, 当前状态: $state")
        // The job is cancelled before the task is cleared, so a cancelled coroutine cannot resume
        // with a stale task.
        playJob?.cancel()
        playJob = null
        state = PlayState.Idle
        resources = null
        playTask = null
        finishedCount = 0
        // Both views are released, and the banner's composition is cleared, so a following play()
        // begins from an empty state.
        PagViewUtils.release(bigAnimView)
        PagViewUtils.release(bannerAnimView)
        bannerAnimView.setComposition(null)
        // Hiding is launched on the view's scope; with Main.immediate dispatching already on the
        // main thread, it normally runs at once.
        scope.launch(Dispatchers.Main) {
            bigAnimView.visibility = GONE
            bannerAnimView.visibility = GONE
        }
    }

    override fun onDetachedFromWindow() {
        debugShow("View销毁 -> 当前状态: $state")
        super.onDetachedFromWindow()
        // cancelChildren stops every coroutine launched on the scope, including pending listener
        // launches, but leaves the SupervisorJob alive. A reattached view can therefore still call
        // play().
        scope.coroutineContext.cancelChildren()
        stopPlay("View销毁")

    }

    // 设置播放完成回调
    fun setCarPlayCallback(callback: CarPlayCallback?) {
        this.callback = callback
    }

    /**
     * 获取期望的动画数量
     * @param task 当前播放任务
     * @return 期望的动画数量
     */
    private fun getExpectedAnimationCount(task: PlayTask): Int {
        // Without resources it returns 0, so any completion event ends the run.
        val res = resources ?: return 0

        var count = 0

        // 检查大动画是否需要播放
        if (task.animated && res.bigAnimFile?.exists() == true) {
            count++
        }

        // 检查横幅动画是否存在
        if (res.bannerAnimFile?.exists() == true) {
            count++
        }

        // 如果没有动画，至少需要1次完成（用于触发后续回调）
        return maxOf(count, 1)
    }

    /**
     * 动画播放完成回调
     * 当任何一个动画播放完成时调用，根据期望完成的动画数量决定是否结束整个播放流程
     */
    private fun onAnimationFinished() {
        // Every counted event comes here on the main thread, whichever animation or failed load
        // produced it.
        finishedCount++
        debugShow("动画完成计数: $finishedCount")

        // A null task means the run was stopped, so the callback fires immediately instead of
        // waiting for more events.
        val task = playTask ?: run {
            // 如果没有播放任务，直接结束
            debugShow("任务已取消，直接结束")
            finishedCount = 0
            callback?.onFinish()
            return
        }

        val expectedCount = getExpectedAnimationCount(task)

        // With 2 expected, the first end leaves the count at 1 and waits; the second reaches 2,
        // resets the counter and calls onFinish.
        if (finishedCount >= expectedCount) {
            debugShow("所有动画播放完成 (完成数: $finishedCount, 需要数: $expectedCount)")
            finishedCount = 0
            callback?.onFinish()
        } else {
            debugShow("等待其他动画完成 (当前: $finishedCount, 需要: $expectedCount)")
        }
    }

    // 下载文件（挂起函数，安全恢复协程）
    private suspend fun downloadFile(url: String): File =
        suspendCancellableCoroutine { continuation ->
            val file = File(PathUtils.getGoodsDir(), HashUtils.toFileName(url))

            if (file.exists()) {
                continuation.resume(file) // 文件已存在，直接恢复协程
            } else {
                DownloadUtil.getInstance().downloadFile(url, object : DownloadUtil.DownloadCallback() {
                    override fun onFailure(e: Throwable) {
                        // A download failure resumes with an exception, which fails loadResources'
                        // coroutineScope and reaches play()'s catch, ending the whole run.
                        continuation.resumeWithException(e)
                    }

                    override fun onSuccess(file: File, filename: String) {
                        continuation.resume(file)
                    }
                })
            }
        }

    // 异常处理
    private fun handleError(e: Throwable) {
        debugShow("处理错误: ${e.message}", true)
        // stopPlay() runs before the callback, so the listener is notified only after the views
        // and state have been reset.
        state = PlayState.Error(e)
        stopPlay("错误处理")
        callback?.onFinish()
    }

    // 获取座驾信息
    private suspend fun fetchCarItem(goodsId: Int): CarItemBean? =
        suspendCancellableCoroutine { continuation ->

            ApiService.getInstance().getCarList(goodsId, object : ApiCallback<List<CarItemBean>>() {
                // An API error aborts loading. A successful but empty list resumes with null,
                // which loadResources turns into an IllegalStateException.
                override fun onError(e: ApiException) {
                    continuation.resumeWithException(e)
                }

                override fun onSuccess(data: List<CarItemBean>?) {
                    continuation.resume(data?.firstOrNull())
                }
            })
        }


    /**
     * Unlike downloadFile, every failure here resumes with null, so a missing certification icon
     * only removes that image and never aborts the run.
     */
    private suspend fun loadGoodsBitmap(goodsId: Int): Bitmap? =
        suspendCancellableCoroutine { continuation ->
            val goodsItemBean = GoodsManager.getInstance().getGoodsItem(goodsId)
            // Looks up the goods entry by the given id and treats an empty resource path as having
            // no icon.
            if (TextUtils.isEmpty(goodsItemBean.goodsResourceWap)) {
                continuation.resume(null) // 没有资源路径，直接恢复协程
            } else {
                val file = File(PathUtils.getGoodsDir(), HashUtils.toFileName(goodsItemBean.goodsResourceWap))

                if (file.exists()) {
                    continuation.resume(BitmapFactory.decodeFile(file.path)) // 文件已存在，直接恢复协程
                } else {
                    DownloadUtil.getInstance().downloadFile(UrlManager.getImageUrl(goodsItemBean.goodsResourceWap), object : DownloadUtil.DownloadCallback() {
                        override fun onFailure(e: Throwable) {
                            continuation.resume(null)
                        }

                        override fun onSuccess(file: File, filename: String) {
                            continuation.resume(BitmapFactory.decodeFile(file.path))
                        }
                    })
                }
            }
        }

    // 加载头像
    private suspend fun loadHeadImage(userInfo: UserInfo): String? =
        suspendCancellableCoroutine { continuation ->
            if (userInfo.headPic.isEmpty()) {
                continuation.resume(null) // 没有头像，直接恢复协程
            } else {
                val img = UrlManager.buildImageUrl(userInfo.headPic, 200)
                LogUtils.log(TAG, "loadHeadImage: $img")
                // A failed download, or a success whose file is missing, yields null, which makes
                // the banner fall back to the default avatar.
                ImageUtils.downloadImage(context, img, object : ImageLoader.DownloadListener {
                    override fun onFailure() {
                        continuation.resume(null)
                    }

                    override fun onSuccess(resource: File) {
                        if (resource.exists()) {
                            continuation.resume(resource.absolutePath)
                        } else {
                            continuation.resume(null)
                        }
                    }
                })
            }
        }

    // 主要的资源加载方法
    private suspend fun loadResources(
        goodsId: Int, userInfo: UserInfo, animated: Boolean
    ): Resources = coroutineScope {

        // Car info is fetched first and sequentially because every download below needs URLs from
        // it.
        val carItem = fetchCarItem(goodsId)
            ?: throw IllegalStateException("获取座驾信息失败")

        // 各项资源并发加载
        val bigAnimFileDef = if (animated && carItem.carDynamicEffect.isNotEmpty()) {
            async { downloadFile(carItem.carDynamicEffect) }
        } else null

        val bannerFileDef = if (carItem.carBannerDynamicEffect.isNotEmpty()) {
            async { downloadFile(carItem.carBannerDynamicEffect) }
        } else null

        // The avatar is always requested; its loader returns null itself when the user has no
        // headPic.
        val headImageDef = async { loadHeadImage(userInfo) }
        LogUtils.log(TAG, headImageDef)
        // The user's certificateId is passed to the goods lookup as a goods id, and only when it
        // is positive.
        val certifyIconDef = if (userInfo.certificateId > 0) {
            async { loadGoodsBitmap(userInfo.certificateId) }
        } else {
            null
        }


        // All downloads are already running, so these awaits take roughly as long as the slowest
        // one. Any failure cancels the sibling downloads and is rethrown from coroutineScope.
        val bigAnimFile = bigAnimFileDef?.await()
        val bannerFile = bannerFileDef?.await()
        val headImage = headImageDef.await()
        val certifyBitmap = certifyIconDef?.await()

        // The bundle is stored by play() and later read by getExpectedAnimationCount, so its file
        // fields decide how many completions the run waits for.
        Resources(
            carInfo = carItem,
            bigAnimFile = bigAnimFile,
            bannerAnimFile = bannerFile,
            headImage = headImage,
            certifyIcon = certifyBitmap
        )
    }

}
