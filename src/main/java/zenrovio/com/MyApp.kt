/*
 * Initialises app-wide libraries in the main process only: the global context, utility and
 * activity-result helpers, push, the HTTP client, the event bus, Bugly and an RxJava error handler
 * for BLE errors. Android runs Application.onCreate in every process of the app, so onCreate reads
 * the current process name from /proc through getProcessName and skips all setup when that name
 * differs from the package name.
 */
package zenrovio.com

import android.content.Context
import android.os.Process
import android.text.TextUtils
import androidx.multidex.MultiDexApplication
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.polidea.rxandroidble2.exceptions.BleException
import com.tencent.bugly.Bugly
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import zenrovio.com.http.EnvConfig
import zenrovio.com.http.RetrofitClient
import rx_activity_result2.RxActivityResult
import timber.log.Timber

class MyApp : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        // Only initialise in the main process
        val processName = getProcessName(Process.myPid())
        // A null name means the lookup failed, and it is treated as the main process so setup
        // still runs; a name such as the package name plus a colon suffix skips setup.
        if (processName == null || processName == packageName) {
            sContext = this
            Utils.init(this)
            RxActivityResult.register(this)
            initLog()
            initPush()
            initHttp()
            initErrorCatch()
            initLiveDataBus()
            initBugly()
            initBle()
        }
    }

    private fun initPush() {
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)
    }

    private fun initBugly() {
        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", false)
        EnvConfig.isRelease()
    }

    private fun initBle() {
        // An UndeliverableException caused by a BleException is expected once a link drops, and
        // logged as such; every other error reaching this handler is logged as an error.
        RxJavaPlugins.setErrorHandler { e ->
            if (e is UndeliverableException) {
                // Only a BleException wrapped in UndeliverableException is logged at debug level;
                // a bare BleException falls through to the error log below.
                if (e.cause is BleException) {
                    Timber.d("RxJavaPlugins....1111....抓到错误了...e=$e")
                    return@setErrorHandler
                }
            }
            Timber.e(e, "RxJavaPlugins....未处理的错误")
        }
    }

    private fun initLiveDataBus() {
        LiveEventBus
                .config()
                .autoClear(true)
    }

    /**
     * Reads /proc/<pid>/cmdline up to the first newline, and the trim drops every char up to
     * space, including NUL padding after the name. Returns null if the file is empty or cannot be
     * read.
     */
    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                // Runs on both the return path and the failure path; a close failure is only
                // printed, so a name already read is still returned.
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }

        }
        return null
    }

    private fun initHttp() {
        RetrofitClient.init()
    }

    private fun initErrorCatch() {

    }

    private fun initLog() {

    }

    companion object {
        /**
         * Unset in processes that skip setup, and reading it there throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sContext: Context
    }
}
