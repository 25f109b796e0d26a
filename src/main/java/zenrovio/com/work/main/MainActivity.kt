/*
 * Hosts the main screen, where MainManager pairs a ViewPager of fragments with the bottom
 * navigation bar, and starts a Bluetooth scan and connect once the screen is set up. When the
 * screen is destroyed, it disconnects every device and destroys BleManager. The companion
 * functions let other code query or launch this screen without holding a reference to it. They
 * find the first MainActivity in ActivityUtils' activity list and delegate to that instance. The
 * instance queries read mManager and mBinding, so they depend on doBusiness having already run.
 */
package zenrovio.com.work.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ActivityUtils
import com.clj.fastble.BleManager
import zenrovio.com.R
import zenrovio.com.base.BaseActivity
import zenrovio.com.bluerx.BleConnectState
import zenrovio.com.databinding.ActivityMainBinding
import zenrovio.com.mvi.IAction
import zenrovio.com.mvi.IViewState
import zenrovio.com.work.main.manager.MainManager
import zenrovio.com.work.main.model.MainViewModel

/**
 * 主页面Activity
 * 提供ViewPager和底部导航切换功能
 */
class MainActivity : BaseActivity<ActivityMainBinding, IViewState, IAction>() {
    /**
     * MainActivity静态方法伴生对象
     */
    companion object {
        /**
         * 获取当前选中的页面索引
         * 从已打开的MainActivity中获取，如果没有则返回0
         * @return 当前选中的页面索引
         */
        fun getCurrentSelectIndex(): Int {
            // Only the first MainActivity in the activity list is consulted, and any further
            // instances are ignored.
            val activity = ActivityUtils.getActivityList().firstOrNull { it is MainActivity }
            // Returns 0 when no MainActivity is open, so callers cannot tell that case apart from
            // the first page being selected.
            return if (activity is MainActivity) activity.getCurrentSelectIndex() else 0
        }

        /**
         * 获取当前选中的Fragment
         * 从已打开的MainActivity中获取，如果没有则返回null
         * @param index 可选的索引，用于指定获取哪个Fragment
         * @return 当前选中的Fragment，如果索引无效则返回null
         */
        fun getCurrentSelectFrag(index: Int? = null): Fragment? {
            val activity = ActivityUtils.getActivityList().firstOrNull { it is MainActivity }
            // This can call the private instance method because the companion object belongs to
            // the same class.
            return if (activity is MainActivity) activity.getCurrentSelectFrag(index) else null
        }

        /**
         * 打开MainActivity页面
         * 启动新的MainActivity并关闭所有其他Activity
         * @param act 当前Activity，如果为null则使用栈顶Activity
         */
        fun openActivity(act: Activity? = null) {
            // An explicit act takes priority, then the top activity. If neither exists, nothing is
            // launched and nothing is finished.
            val topAct: Activity? = act ?: ActivityUtils.getTopActivity()
            if (topAct != null) {
                val intent = Intent(topAct, MainActivity::class.java)
                // The new MainActivity is started before the others are finished, so the next call
                // keeps MainActivity and closes every other activity.
                topAct.startActivity(intent)
                // 清除栈中其他Activity
                ActivityUtils.finishOtherActivities(MainActivity::class.java, false)
            }
        }
    }

    /** 主页面MVI模式的ViewModel */
    private lateinit var mainModel: MainViewModel
    
    /** 主页面管理器，负责管理Fragment和ViewPager */
    private lateinit var mManager: MainManager

    /** 布局资源ID */
    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * 初始化主页面业务逻辑
     * 设置ViewPager、底部导航、蓝牙连接等功能
     *
     * @param savedInstanceState 保存的状态
     */
    override fun doBusiness(savedInstanceState: Bundle?) {
        // 初始化MVI模式的ViewModel
        mainModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        // 初始化主页面管理器
        mManager = MainManager()
        // 设置ViewPager适配器
        mManager.setViewPagerAdapter(supportFragmentManager, mBinding.viewPager, mBinding.navigation)
        // 初始化底部导航点击监听
        mManager.initBottomClickListener(mBinding.navigation, mBinding.viewPager)

        // 扫描并连接蓝牙设备
        BleConnectState.scanAndConnect()
    }

    /**
     * 渲染页面状态
     * 处理ViewModel状态变化时的UI更新
     *
     * @param state ViewModel的状态，包含需要显示的数据
     */
    override fun render(state: IViewState) {
    }

    /**
     * 获取当前选中的页面索引
     * 直接从ViewPager获取当前位置
     *
     * @return 当前选中的页面索引
     */
    fun getCurrentSelectIndex(): Int {
        // Reads the pager position directly, so it follows swipes as well as taps on the bottom
        // navigation.
        return mBinding.viewPager.currentItem
    }

    /**
     * 获取当前选中的Fragment
     * 根据ViewPager的当前位置获取Fragment
     *
     * @param index 可选的索引，用于指定获取哪个Fragment
     * @return 当前选中的Fragment，如果索引无效则返回null
     */
    private fun getCurrentSelectFrag(index: Int? = null): Fragment? {
        // 检查索引有效性
        if (index != null && index > mManager.mFragments.size) {
            // A null index skips this check and falls back to the pager position below.
            return null
        }

        // 确定目标索引，未指定时使用ViewPager当前位置
        val targetIndex = index ?: mBinding.viewPager.currentItem

        // 从管理器获取指定位置的Fragment
        return mManager.getCurrentSelectFrag(targetIndex)
    }

    /**
     * Activity销毁回调
     * 清理蓝牙连接资源
     */
    override fun onDestroy() {
        // The base cleanup runs first. After that, all devices are disconnected before the manager
        // itself is destroyed.
        super.onDestroy()

        // 断开所有蓝牙设备连接
        BleManager.getInstance().disconnectAllDevice()
        // 销毁蓝牙管理器
        BleManager.getInstance().destroy()
    }

}
