/*
 * Robolectric tests of where the splash screen sends the user one second after launch, depending
 * on whether a login token is stored.
 */
package zenrovio.com

import com.blankj.utilcode.util.SPStaticUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import zenrovio.com.work.main.LoginActivity
import zenrovio.com.work.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    // utilcode keeps its SharedPreferences across the tests of one class
    @Before
    fun clearStore() = SPStaticUtils.clear()

    private fun routeAfterOneSecond(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs the paused main looper forward 1000 ms so that delayed posts from the splash can
        // fire.
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
        // Null when nothing was started, which fails either assertion.
        return shadowOf(splash.application).nextStartedActivity?.component?.className
    }

    @Test
    fun withoutTokenGoesToLogin() {
        assertEquals(LoginActivity::class.java.name, routeAfterOneSecond())
    }

    @Test
    fun withTokenGoesToMain() {
        // Saves a token for this phone, which the splash then finds.
        AppTestSupport.loginAs("13800000001")
        assertEquals(MainActivity::class.java.name, routeAfterOneSecond())
    }
}
