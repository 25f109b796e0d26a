/*
 * Ties a bottom navigation bar to a pager of five fragments held in one array. setViewPagerAdapter
 * builds an adapter over mFragments, keeps every page alive and listens for page changes.
 * initBottomClickListener maps each tab id to a fixed index in the same array. The tab mapping,
 * the array order and the index used by getGuardianFragment must stay in step.
 */
package zenrovio.com.work.main.manager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

import zenrovio.com.R
import zenrovio.com.base.BaseFragment
import zenrovio.com.base.ap.vp.BaseFragmentPagerAdapter
import zenrovio.com.base.widget.vp.NoScrollViewPager
import zenrovio.com.http.EnvConfig
import zenrovio.com.mvi.IManager
import zenrovio.com.work.data.DataFragment
import zenrovio.com.work.guardian.GuardianFragment
import zenrovio.com.work.home.HomeFragment
import zenrovio.com.work.me.MeFragment
import zenrovio.com.work.setting.SettingFragment

import timber.log.Timber

class MainManager : IManager {

    companion object {
        /**
         * This value is used as offscreenPageLimit, so it should match the size of mFragments.
         */
        const val BOTTOM_FRAGMENT_COUNT = 5 // bottom Fragment的个数
    }

    /**
     * The fragments are created once per manager, and their order fixes each page index: Home 0,
     * Guardian 1, Data 2, Setting 3, Me 4.
     */
    val mFragments: Array<Fragment> = arrayOf(
        BaseFragment.newInstance(HomeFragment::class.java),
        BaseFragment.newInstance(GuardianFragment::class.java),
        BaseFragment.newInstance(DataFragment::class.java),
        BaseFragment.newInstance(SettingFragment::class.java),
        BaseFragment.newInstance(MeFragment::class.java)
    )
    var vpAdapter :BaseFragmentPagerAdapter ?= null

    fun initBottomClickListener(navigation: BottomNavigationView, viewPager: NoScrollViewPager) {
        disableShiftMode(navigation)
        // The listener returns true for every item, so any tapped item shows as selected. An id
        // not listed in the when leaves the current page unchanged.
        navigation.setOnNavigationItemSelectedListener(BottomNavigationView.OnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.tabData -> viewPager.currentItem = 2
                R.id.tabGuardian -> viewPager.currentItem = 1
                R.id.tabHome -> viewPager.currentItem = 0
                R.id.tabMe -> viewPager.currentItem = 4
                R.id.tabSetting -> viewPager.currentItem = 3
            }
            return@OnNavigationItemSelectedListener true
        })
    }

    fun setViewPagerAdapter(
        fm: FragmentManager,
        viewPager: ViewPager,
        navigation: BottomNavigationView
    ) {
        vpAdapter = object : BaseFragmentPagerAdapter(fm) {
            // getItem hands back the same stored instance for a position each time it is called.
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }

        }
        vpAdapter!!.setSupportFragmentSelectedCallBack(viewPager)

        // With a limit of 5 and 5 pages, every other page stays within range of the current one,
        // so switching tabs keeps all fragments.
        viewPager.offscreenPageLimit = BOTTOM_FRAGMENT_COUNT

        viewPager.adapter = vpAdapter

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                Timber.d("onPageSelected()....MainViewPager..pos=" + position)
                // Every page change, including a change to the guardian page itself, clears the
                // guardian fragment's checking flag; ?. skips this when the observable is null.
                getGuardianFragment().getIsCheckingOb()?.set(false)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        if (EnvConfig.isLuoXiong())
            navigation.post {
            }
    }


    // 获取GuardianFragment
    fun getGuardianFragment(): GuardianFragment {
        // The cast relies on slot 1 of mFragments holding a GuardianFragment.
        return mFragments[1] as GuardianFragment
    }

    /**
     *
     * @param index Fragment position
     */
    fun getCurrentSelectFrag(index: Int): Fragment {
        // There is no bounds check, so an index outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException.
        return mFragments[index]
    }

    // 底部导航始终显示文字, 关闭位移动画
    fun disableShiftMode(view: BottomNavigationView) {
        // This cast sits outside the try, so a bar whose first child is not a
        // BottomNavigationMenuView throws here instead of being caught.
        val menuView = view.getChildAt(0) as BottomNavigationMenuView
        try {
            // Every item shows its label.
            menuView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED)
            // Shifting is turned off on each item; if any cast fails, the exception is printed and
            // the remaining items are left unchanged.
            for (i in 0 until menuView.childCount) {
                val itemView = menuView.getChildAt(i) as BottomNavigationItemView
                itemView.setShifting(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
