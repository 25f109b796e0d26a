/*
 * Shows one web page in a WebView. openActivity packs the title and URL into the "title" and "url"
 * intent extras. doBusiness reads them back, applies the WebView settings, loads the URL and sets
 * the title on the action bar. The extra keys must match in both places, or the page gets no URL
 * or title.
 */
package zenrovio.com.work.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import zenrovio.com.R
import zenrovio.com.base.BaseActivity
import zenrovio.com.databinding.WebviewActivityBinding
import zenrovio.com.mvi.IAction
import zenrovio.com.mvi.IViewState

/**
 * 简单网页视图Activity
 * 用于显示网页内容，支持自定义标题和URL加载
 */
class SimpleWebViewActivity : BaseActivity<WebviewActivityBinding, IViewState, IAction>() {

    /**
     * SimpleWebViewActivity静态方法伴生对象
     */
    companion object {
        /**
         * 打开SimpleWebViewActivity页面
         * @param context 调用页面的Context
         * @param title 页面标题
         * @param url 要加载的网页URL
         */
        fun openActivity(context: Context, title: String, url: String) {
            // The keys written here are the same ones read with getStringExtra in doBusiness.
            val intent = Intent(context, SimpleWebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    /**
     * 初始化页面业务逻辑
     * 配置WebView设置，加载指定URL，设置页面标题
     *
     * @param savedInstanceState 保存的状态
     */
    override fun doBusiness(savedInstanceState: Bundle?) {
        // Settings are applied before loadUrl so that the first page load already uses them,
        // including JavaScript and DOM storage.
        val web = mBinding.webView
        // 初始化WebView设置
        initSetting(web)
        // 获取Intent数据
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")

        // 加载URL
        web.loadUrl(url)
        // 设置页面标题
        if (null != supportActionBar) {
            // The title is shown only when the activity has an action bar; without one it is
            // skipped.
            supportActionBar?.setTitle(title)
        }
    }

    /**
     * 初始化WebView设置
     * 配置WebView的各项参数，包括JavaScript支持、缩放控制、DOM存储等
     *
     * @param web WebView对象
     */
    private fun initSetting(web: WebView) {
        // 获取WebSettings对象
        val settings = web.settings
        // 启用DOM存储API
        settings.domStorageEnabled = true
        // 禁用阻止网络图像
        settings.blockNetworkImage = false
        // 启用JavaScript
        settings.javaScriptEnabled = true
        // 设置是否使用WebView推荐的窗口尺寸
        settings.useWideViewPort = true
        // 设置WebView加载的时候，是否以概览模式显示整个内容
        settings.loadWithOverviewMode = true
        // 支持缩放
        settings.setSupportZoom(true)
        // 启用内置缩放控制
        settings.builtInZoomControls = true
        // 隐藏屏幕上的缩放控件
        settings.displayZoomControls = false
        // 启用状态保存
        web.isSaveEnabled = true
        // 启用文件访问
        settings.allowFileAccess = true
        // 设置网页的布局算法
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // 启用自动加载图片
        settings.loadsImagesAutomatically = true
    }

    /**
     * 布局资源ID
     */
    override fun getLayoutId(): Int = R.layout.webview_activity
}
