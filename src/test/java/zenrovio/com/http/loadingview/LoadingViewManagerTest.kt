package zenrovio.com.http.loadingview

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zenrovio.com.http.IFetchObserver
import zenrovio.com.work.me.ContactServiceActivity

@RunWith(RobolectricTestRunner::class)
class LoadingViewManagerTest {

    private fun FragmentActivity.loadingDialogs(): Int {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.count { it is LoadingViewTipDialog }
    }

    @Test
    fun oneDialogPerScreenReleasedOnEndAndOnDestroy() {
        val screen = Robolectric.buildActivity(ContactServiceActivity::class.java).setup()
        val act = screen.get()
        val request = object : IFetchObserver {
            override fun getActivityHashCode() = act.hashCode()
        }

        assertNotNull(LoadingViewManager.showLoadingDialog(act, request))
        // a second request of the same screen replaces its dialog: one stays on screen
        assertNotNull(LoadingViewManager.showLoadingDialog(act, request))
        assertEquals(1, act.loadingDialogs())

        // the request's end dismisses and forgets it
        LoadingViewManager.removeAndDismissDialog(act.hashCode())
        assertEquals(0, act.loadingDialogs())
        assertNotNull(LoadingViewManager.showLoadingDialog(act, request))

        // closing the screen releases its dialog
        screen.pause().stop().destroy()
        assertFalse(LoadingViewManager.removeDialogFromMap(act.hashCode()))
    }
}
