/*
 * Tells the fragment on a newly selected ViewPager page that it was chosen. Once
 * setSupportFragmentSelectedCallBack registers its listener, each page selection fetches that
 * position's fragment through the adapter and calls onFragmentSelected, but only on BaseFragment
 * instances.
 */
package zenrovio.com.base.ap.vp

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import zenrovio.com.base.BaseFragment
import timber.log.Timber

abstract class BaseFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    fun setSupportFragmentSelectedCallBack(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // instantiateItem reuses the fragment the FragmentManager already holds for this
                // position and builds one through getItem only if none exists.
                val frag = instantiateItem(viewPager, position)
                Timber.d("onPageSelected...frag=" + frag.hashCode() + "  fragment=" + frag.javaClass.simpleName)
                if (frag is BaseFragment<*, *, *>) {
                    frag.onFragmentSelected()
                }
            }
        })
    }
}
