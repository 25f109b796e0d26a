package zenrovio.com

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (not part of the normal suite): `mvn -B test -pl app -Dtest=StartRun`.
 * Starts the stand-in server, points the app at it, launches SplashActivity under MyApp, follows
 * the route it takes after 1 s and saves the screen it lands on to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartRun {

    @Test
    fun start() {
        val server = AppTestSupport.useServer()
        println("Stand-in server at ${server.url()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        val next = checkNotNull(shadowOf(splash.application).nextStartedActivity) { "splash started nothing" }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<out Activity>
        val screen = Robolectric.buildActivity(cls, next).setup().get()
        ShadowLooper.idleMainLooper()

        val decor = screen.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File(System.getProperty("screenshot.dir", "target"), "start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Landed on ${cls.simpleName}; screen saved to ${png.absolutePath}")
    }
}
