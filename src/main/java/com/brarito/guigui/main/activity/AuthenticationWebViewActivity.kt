/*
 * Loads an address stored under the "liveDetection" preference into a WebView that is created at
 * runtime and placed in the web container. Before loading, it appends device, session and extra
 * query parameters to the address. The chrome client sends every file chooser request to a video
 * picker, grants permission requests only to the page's own host, and drives the progress bar and
 * the title. The page client passes each link to GuiHelper.handleChilliScheme with an H5Callback;
 * when that callback reports success, the activity returns RESULT_OK and finishes.
 * filePathCallback is shared state: it is stored before a picker is launched and answered in
 * onActivityResult.
 */
package com.brarito.guigui.main.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.brarito.guigui.R
import com.brarito.guigui.base.activity.BaseActivity
import app.binding.ActivityAuthenticationWebViewBinding
import com.brarito.guigui.main.view.CustomWebView
import com.hjq.toast.Toaster
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.util.DeviceInfo
import app.util.ScreenUtils
import app.util.LogUtils
import app.util.NetworkType
import app.util.GuiHelper
import web.H5Listener
import app.level.LevelUtils
import app.session.UserSession
import app.config.AppInfo
import app.util.PrefsStore
import app.constants.WebViewChecker

class AuthenticationWebViewActivity : BaseActivity<ActivityAuthenticationWebViewBinding>() {

    /**
     * Log prefix, also read by H5Callback through activity.tag.
     */
    private val tag = "AuthenticationWebViewActivity_"
    /**
     * Request codes matched in onActivityResult: pickVideo launches with requestPick and
     * captureVideo with requestVideo.
     */
    val requestPick = 1001
    val requestVideo = 2002
    /**
     * The normalised address set in initPage, without the appended parameters; buildParams,
     * openInBrowser and onPermissionRequest all read this field.
     */
    private var url: String = ""
    /**
     * Scroll distance at which the title bar opacity ratio reaches 1. For instance, with a value
     * of 270, a scroll of 135 gives 0.5.
     */
    private val maxScroll = ScreenUtils.dp2pxSystem(90f)
    /**
     * Pending WebView file chooser callback; onActivityResult answers it with the picked URIs, or
     * with null on cancel or missing data.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private var webView: CustomWebView? = null
    /**
     * Key/value pairs from the DATA_PARAMS extra, appended after the fixed parameters; null when
     * the extra is absent or is not a HashMap.
     */
    private var extraParams: HashMap<String, String>? = null

    /**
     * Running scroll total, summed from the ScrollCallback events; it starts at 0, so the first
     * opacity computed in applyNavStyle is 0.
     */
    private var scrollY = 0
    /**
     * Last opacity applied to the bar, compared in onScrolled to skip repeated updates at full
     * opacity.
     */
    private var toolbarAlpha = 0f // 效果对应的透明度

    companion object {
        const val DATA_PARAMS = "DATA_PARAMS"
        const val A = 1
        const val B = 2
        const val C = 3
        const val D = 4
        const val E = 5
    }

    /**
     * 构建url，参数规则为：url?参数名1=参数值1&参数名2=参数值2
     * @param url 原始的url
     */
    private fun buildUrl(url: String): String {
        // An empty address gets no parameters at all.
        if (TextUtils.isEmpty(url)) {
            return ""
        }
        return if (url.contains("?"))
            url + "&" + buildParams()
        else
            url + "?" + buildParams()
    }

    /**
     * 构建参数
     * @return 返回参数字符串，参数格式为：参数名1=参数值1&参数名2=参数值2
     */
    private fun buildParams(): String {
        // Each extra pair is written with a leading "&", so {k=v} gives "&k=v", which joins
        // directly after the last fixed parameter. The order follows HashMap iteration.
        val urlParamStr = StringBuilder()
        if (extraParams != null) {
            for (key in extraParams!!.keys) {
                urlParamStr.append("&").append(key).append("=").append(extraParams!![key])
            }
        }
        // The wealth score is computed before the early return but is used only in the full
        // parameter list.
        val wealth = LevelUtils.getWealthScore(UserSession.getInstance().getUserLevels())
        // For the privacy agreement address, matched by containment of the resource string in the
        // url field, only "_at=2" is sent, and extras and session data are left out.
        if (!TextUtils.isEmpty(url) && url.contains(GuiHelper.getAppString(R.string.url_private_agree)))  {
            return "_at=2"
        }
        // The full list carries system version and name, network type, channel, current time,
        // device id, session token, equipment name and wealth, followed by any extras.
        return "_t=200&_v=101041&_app=3&_s_v=${DeviceInfo.getSystemVersion()}" +
                "&_s_n=${DeviceInfo.getSystemName()}&_net=${NetworkType.current.name}&_c=${GuiHelper.getChannelName()}&_at=2" +
                "&_time=${System.currentTimeMillis()}&_d=${AppInfo.INSTANCE.getDeviceId()}&_token=${UserSession.getInstance().getToken()}" +
                "&_e=${DeviceInfo.getEquipmentName()}&wealth=${wealth}$urlParamStr"
    }

    /**
     * Opens the stored address, without the appended parameters, in another app; if no activity
     * can handle it, a toast is shown instead.
     */
    private fun openInBrowser() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toaster.show(GuiHelper.getAppString(R.string.text_no_other_browser_is_installed))
        }
    }

    /**
     * Order matters here: initWebView must run before loadUrl because webView is null until then,
     * and checkNavParam runs after it so applyNavStyle can attach its scroll callback to the
     * created view.
     */
    override fun initPage(savedInstanceState: Bundle?) {
        if (intent == null) {
            finish()
            return
        }
        binding.titleBar.visibility = View.VISIBLE
        setStatusBarStyle(108)
        binding.rootLayout.fitsSystemWindows = true
        // The address comes from preferences rather than from the intent; if it is empty, the
        // activity finishes before any WebView is built.
        url = PrefsStore.getInstance().getString("liveDetection")
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }
        // 以www.开头的地址补全协议头
        if (url.startsWith("www.")) {
            url = "https://$url"
        }
        extraParams = intent.getSerializableExtra(DATA_PARAMS) as? HashMap<String, String>
        initWebView()
        webView?.loadUrl(buildUrl(url))
        // Only this first check applies del_nav. It inspects the address without the appended
        // parameters, so del_nav must be present in the stored address itself.
        checkNavParam(true, url)
    }

    fun isTranslucentStatusBar(): Boolean {
        return false
    }

    fun isNeedTitleBar() = false

    /**
     * 判断是否为包含中文
     * @param text 要判断的文本
     * @return true：包含中文，false：不包含中文
     */
    private fun containsChinese(text: String): Boolean {
        // A single character in the range U+4E00 to U+9FA5 anywhere in the text is enough to
        // return true.
        return "[\\u4e00-\\u9fa5]".toRegex().containsMatchIn(text)
    }

    fun getFilePathCallback(): ValueCallback<Array<Uri>>? {
        return filePathCallback
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // The view is built in code rather than in the layout and is added to webContainer last,
        // so layout rule changes in applyNavStyle move it too.
        webView = CustomWebView(this)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        webView?.setLayoutParams(layoutParams)
        webView?.webViewClient = PageClient()
        webView?.webChromeClient = MyWebChromeClient()
        // Every setting goes through this?, so nothing is applied if webView is null.
        // LOAD_NO_CACHE fetches each load from the network, and MIXED_CONTENT_NEVER_ALLOW blocks
        // http resources on https pages.
        with(webView?.settings) {
            this?.javaScriptEnabled = true
            this?.useWideViewPort = true
            this?.loadWithOverviewMode = true
            this?.domStorageEnabled = true
            this?.cacheMode = WebSettings.LOAD_NO_CACHE
            this?.allowFileAccess = true
            this?.allowContentAccess = true
            this?.loadsImagesAutomatically = true
            this?.mediaPlaybackRequiresUserGesture = false
            this?.textZoom = 100 // 字体的缩放,默认值为100
            this?.allowFileAccessFromFileURLs = false
            this?.savePassword = false
            //不允许file协议页面的js跨域访问
            this?.allowUniversalAccessFromFileURLs = false
            //不允许http https混合访问
            this?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // 背景色透明
        webView?.setBackgroundColor(resources.getColor(R.color.c_transparent))
        webView?.background?.alpha = 0
        webView?.isFocusable = true
        webView?.isFocusableInTouchMode = true   // 是否可以获取焦点
        webView?.requestFocus(View.FOCUS_DOWN)  //更改焦点
        binding.webContainer.addView(webView)
    }

    /**
     * finish() only schedules closing; execution continues and a binding is still inflated and
     * returned.
     */
    override fun createBinding(): ActivityAuthenticationWebViewBinding {
        if (!WebViewChecker.INSTANCE.hasWebView())
            finish()
        return ActivityAuthenticationWebViewBinding.inflate(layoutInflater)
    }

    /**
     * 检查并根据参数显示对应控件
     * @param isFirst 是否为第一次检查，仅第一次检查时根据del_nav设置对应UI
     * @param url 待检测的url
     */
    private fun checkNavParam(isFirst: Boolean, url: String) {
        val params = HashMap<String, String>()
        // toHttpUrlOrNull yields null for anything that is not an http or https address; in that
        // case the right menu is hidden and no parameters are read.
        val httpUrl = url.toHttpUrlOrNull()
        if (httpUrl == null) {
            binding.titleBar.hideRightMenu()
            return
        }
        for (name in httpUrl.queryParameterNames) {
            params[name] = httpUrl.queryParameter(name) ?: ""
        }
        // When called from onPageFinished with isFirst false, the only possible effect is hiding
        // the right menu for non-http addresses.
        if (isFirst) applyNavStyle(params["del_nav"])
    }

    /**
     * webview选择上传视频
     */
    private fun pickVideo(filePathCallback: ValueCallback<Array<Uri>>?) {
        // The callback is stored before launching so onActivityResult can answer it later.
        this.filePathCallback = filePathCallback
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "video/*"
        startActivityForResult(intent, requestPick)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, or a result without a data URI, answers null, so the page's file
        // input receives an empty selection.
        if (resultCode != RESULT_OK || data == null || data.data == null) {
            filePathCallback?.onReceiveValue(null)
            return
        }
        if (requestCode == requestPick) {
            // parseResult turns the result intent into the URI array that WebView expects.
            filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data
                )
            )
        } else if (requestCode == requestVideo) {
            val uri = data.data
            filePathCallback?.onReceiveValue(if (uri == null) null else arrayOf(uri))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        try {
            filePathCallback = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The scroll and chrome callbacks are detached and the view is removed from its parent
        // before destroy(). Setting webView to null turns any later ?. calls into no-ops.
        webView?.setOnScrollChangedCallback(null)
        webView?.webChromeClient = null
        if (webView?.parent != null) {
            (webView?.parent as? ViewGroup)?.removeView(webView)
        }
        webView?.clearHistory()
        webView?.clearCache(true)
        webView?.clearFormData()
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    /**
     * 录制视频
     * @param filePathCallback 录制后数据回传数组
     */
    private fun captureVideo(filePathCallback: ValueCallback<Array<Uri>>?) {
        // Stored before the camera intent is built, so a capture result can be delivered through
        // onActivityResult.
        this.filePathCallback = filePathCallback
        try {
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            //录像质量值 0(低)-1(高)
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            //把照相头切换成前摄像头
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            startActivityForResult(intent, requestVideo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置视频地址回调对象
     * @param filePathCallback 视频地址回调对象
     */
    fun setFilePathCallback(filePathCallback: ValueCallback<Array<Uri>>?) {
        this.filePathCallback = filePathCallback
    }

    /**
     * 根据del_nav参数调整导航栏样式
     * @param navFlag 待处理的参数
     */
    private fun applyNavStyle(navFlag: String?) {
        // A null value, or any value other than "1", leaves the layout untouched.
        if (navFlag == null) {
            return
        }
        when (navFlag) {
            "1" -> {
                // The container is moved from below the title bar to aligning with its top, so the
                // page draws under the bar; the shadow is shown and system window fitting is
                // turned off.
                val lp = binding.webContainer.layoutParams as RelativeLayout.LayoutParams
                lp.removeRule(RelativeLayout.BELOW)
                lp.addRule(RelativeLayout.ALIGN_TOP, binding.titleBar.id)
                binding.shadowView.visibility = View.VISIBLE
                binding.rootLayout.fitsSystemWindows = false
                setStatusBarStyle(105)
                // 取消导航栏
                var scrollPercent: Float = scrollY.toFloat() / maxScroll
                binding.shadowView.alpha = scrollPercent
                binding.titleBar.setToolBarAlpha(scrollPercent)
                binding.titleBar.setTitleAlpha(scrollPercent)
                toolbarAlpha = scrollPercent
                webView?.setOnScrollChangedCallback(object : CustomWebView.ScrollCallback {
                    override fun onScrolled(oldX: Int, newt: Int) {
                        // The second argument is added to the running total. For example, with a
                        // threshold of 270, events of 100 and 200 give 300, a ratio of 1.11, which
                        // is clamped to 1.
                        scrollY += newt
                        scrollPercent = scrollY.toFloat() / maxScroll
                        if (scrollPercent > 1)
                            scrollPercent = 1f
                        // Once the ratio and the stored alpha are both 1, further scrolling
                        // returns early; a negative amount lowers scrollY below the threshold and
                        // updates resume.
                        if (scrollPercent >= 1f && toolbarAlpha >= 1f)
                            return
                        binding.shadowView.alpha = scrollPercent
                        binding.titleBar.setToolBarAlpha(scrollPercent)
                        binding.titleBar.setTitleAlpha(scrollPercent)
                        toolbarAlpha = scrollPercent
                    }
                })
            }
        }
    }

    /**
     * Chrome浏览器事件处理类
     */
    private inner class MyWebChromeClient : WebChromeClient() {

        override fun onPermissionRequest(request: PermissionRequest) {
            val origin = request.origin
            // Grants all requested resources only when the requesting origin's host equals the
            // host of the url field; for example, a page on another host is denied.
            if (origin != null && origin.host == Uri.parse(url).host) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Every chooser request goes to the video picker, whatever fileChooserParams asks for.
            // Returning true tells WebView that the callback will be answered.
            pickVideo(filePathCallback)
            return true
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            LogUtils.debug(tag, "onReceivedTitle:$title")
            // The page title is shown only if the activity has no title yet and the page title
            // contains a Chinese character.
            if (TextUtils.isEmpty(this@AuthenticationWebViewActivity.title)
                && !TextUtils.isEmpty(title)
                && containsChinese(title)
            ) {
                binding.titleBar.setTitle(title)
            }
        }

        override fun onProgressChanged(view: WebView, i: Int) {
            // A value of 100 hides the bar; any other value shows it and sets its progress.
            if (i == 100) {
                binding.progressBar.visibility = View.GONE
            } else {
                if (binding.progressBar.visibility == View.GONE) {
                    binding.progressBar.visibility = View.VISIBLE
                }
                binding.progressBar.progress = i
            }
            super.onProgressChanged(view, i)
        }
    }

    /**
     * WebView页面事件处理类
     */
    private inner class PageClient : WebViewClient() {


        /**
         * Passed to handleChilliScheme. onSuccess returns RESULT_OK with the launching intent and
         * then finishes; showJumpButton adds a right-side text that opens the address in another
         * app.
         */
        inner class H5Callback(private val activity: AuthenticationWebViewActivity) : H5Listener {
            override fun onDataReceived(mapBean: Map<*, *>) {

            }

            override fun onSuccess() {
                LogUtils.info(activity.tag, "h5回调接收成功")
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }

            override fun showJumpButton() {
                activity.binding.titleBar.setRightText("跳转") {
                    activity.openInBrowser()
                }
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            checkNavParam(false, url)
            // 地址的查询参数中带有登录凭证，日志中只记录不含参数的部分
            LogUtils.debug(tag, "onPageFinished url:" + url.substringBefore("?") + " webView.getTitle() = " + webView?.title)
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            LogUtils.debug(tag, "onPageStarted url:" + url.substringBefore("?"))
            super.onPageStarted(view, url, bitmap)
        }

        /**
         * After logging, the error is left to the default handling, which cancels the load.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            LogUtils.error(tag, "onReceivedSslError$error")
            super.onReceivedSslError(view, handler, error)
        }

        /**
         * Every path returns true. Links handled by the scheme helper stop there, and all others
         * are loaded explicitly in this same WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            LogUtils.debug(tag, "shouldOverrideUrlLoading url:" + url.substringBefore("?"))
            if (GuiHelper.handleChilliScheme(this@AuthenticationWebViewActivity, url, H5Callback(this@AuthenticationWebViewActivity))) {
                return true
            }
            webView?.loadUrl(url)
            return true
        }
    }
}
