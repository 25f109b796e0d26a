package zenrovio.com

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.location.LocationManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zenrovio.com.const_.UserInfoUtils
import zenrovio.com.http.BaseRequestBody
import zenrovio.com.http.EnvConfig
import zenrovio.com.http.Http
import zenrovio.com.http.RetrofitClient
import zenrovio.stubs.server.StubServer
import java.time.Duration

/**
 * The test host's part: the stand-in server with the app's server setting pointed at it, a wait that
 * runs the paused main looper while the app's calls run on their own threads, and a user logged in
 * through the app's own HTTP client.
 */
object AppTestSupport {
    val server: StubServer by lazy { StubServer.start(0) }

    /** Points EnvConfig.current_url at the stand-in server and rebuilds the app's Retrofit client. */
    fun useServer(): StubServer {
        EnvConfig.current_url = server.url()
        RetrofitClient.init()
        return server
    }

    /** Runs the main looper in 50 ms steps until [done] holds; fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** The phone as the bracelet scan needs it: location permission granted, location and Bluetooth on. */
    fun phoneReady() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    /** Registers [phone] on the server with its extra info and saves token and phone as the login screen does. */
    fun loginAs(phone: String) {
        useServer()
        Http.getService().getLoginCode(phone).blockingFirst()
        val token = Http.getService().login(
            BaseRequestBody.create().put("code", server.smsCode(phone)).put("mobile", phone)
                .put("provinceName", "浙江省").put("cityName", "杭州市").put("districtName", "西湖区")
                .put("address", "330106").put("height", "140").put("idCard", "330106201201011234")
                .put("weight", "35").toJson()
        ).blockingFirst()
        UserInfoUtils.saveLoginSuccessData(token, phone)
    }
}
