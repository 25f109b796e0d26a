package zenrovio.com.http.loadingview

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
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

        // back closes a loading dialog only where its request allows it
        val next = Robolectric.buildActivity(ContactServiceActivity::class.java).setup()
        val other = next.get()
        for (cancelable in listOf(false, true)) {
            LoadingViewManager.showLoadingDialog(other, object : IFetchObserver {
                override fun getActivityHashCode() = other.hashCode()
                override fun getDialogIsCancelable() = cancelable
            })
            other.supportFragmentManager.fragments.filterIsInstance<LoadingViewTipDialog>().single().dialog!!.onBackPressed()
            assertEquals(if (cancelable) 0 else 1, other.loadingDialogs())
            LoadingViewManager.removeAndDismissDialog(other.hashCode())
            shadowOf(Looper.getMainLooper()).idle()
        }

        // a popup without a request belongs to the screen that shows it, not to one since closed
        LoadingViewManager.showLoadingPw(other)
        next.pause().stop().destroy()
        val last = Robolectric.buildActivity(ContactServiceActivity::class.java).setup().get()
        assertSame(last, LoadingViewManager.showLoadingPw(last).getContext())
    }
}
