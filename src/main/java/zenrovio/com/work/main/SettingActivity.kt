/*
 * Settings screen with two actions: deleting the account after a confirmation dialog, and opening
 * the dialer for a fixed customer service number once CALL_PHONE is granted. Deletion reads the
 * stored phone through SPStaticUtils and sends deleteUser through Http with the loading dialog
 * turned off. On success it shows a toast and calls UserInfoUtils.logout.
 */
package zenrovio.com.work.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.core.util.Consumer
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import zenrovio.com.R
import zenrovio.com.base.BaseActivity
import zenrovio.com.base.dialog.ConfirmDialog
import zenrovio.com.const_.SpConst
import zenrovio.com.const_.UserInfoUtils
import zenrovio.com.databinding.ActSettingBinding
import zenrovio.com.http.BaseRequestBody
import zenrovio.com.http.EnvConfig
import zenrovio.com.http.Http
import zenrovio.com.http.RxCallListenerImpl
import zenrovio.com.mvi.IAction
import zenrovio.com.mvi.IViewState
import timber.log.Timber

/**
 * 设置页面类，用于展示应用设置选项
 * 包含客服电话、注销账户等功能
 */
class SettingActivity : BaseActivity<ActSettingBinding, IViewState, IAction>() {
    /**
     * 初始化页面业务逻辑
     * 设置页面标题和各项点击事件处理
     *
     * @param savedInstanceState 保存的实例状态
     */
    override fun doBusiness(savedInstanceState: Bundle?) {
        // 设置页面标题
        setToolbar(mBinding.toolbar, "设置")

        // 注销账户点击事件
        mBinding.tvDelete.setOnClickListener {
            // Nothing is sent until the user confirms, because the whole request is built inside
            // the confirm callback.
            ConfirmDialog.newInstance(
                    "您确定要注销您的账户吗?", "注销账户"
            ).setBtnConfirmClickCallBack(Consumer<Int> {
                // 获取用户手机号
                var phone = SPStaticUtils.getString(SpConst.PHONE)
                // LuoXiong环境下手机号为空时使用默认号码
                if (EnvConfig.isLuoXiong() && TextUtils.isEmpty(phone)) {
                    // The substitute is used only when EnvConfig.isLuoXiong() is true and the
                    // stored phone is null or empty; otherwise the stored value is sent unchanged.
                    phone = "11122333"
                }

                // 构建请求参数
                val params = BaseRequestBody.create()
                Timber.d("请求登录接口了...111....body=${params.put("mobile", phone).complete()}")

                // 发送注销账户请求
                Http.builder(
                        Http.getService().deleteUser(phone),
                        object : RxCallListenerImpl<Any>() {
                            // Only the success path is overridden here, so failures are handled by
                            // RxCallListenerImpl's own behavior.
                            override fun onSuccess(result: Any) {
                                ToastUtils.showShort("注销成功")
                                // Logout runs only after the server has reported success, right
                                // after the toast.
                                UserInfoUtils.logout()
                            }
                        }).setIsShowDialog(false).build()
            })
                    .show()
        }

        // 客服电话点击事件
        mBinding.tvDelete1.setOnClickListener {
            // The number is fixed in code and placed into a tel: URI below. requestEach emits one
            // result per permission, so with one permission the block runs once, and a denial does
            // nothing.
            val num = "012345678900" // 客服电话号码
            // 请求拨号权限
            RxPermissions(this).requestEach(
                    Manifest.permission.CALL_PHONE
            ).subscribe { permission ->
                if (permission.granted) { // 已授权
                    // 跳转拨号界面
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data = Uri.parse("tel:$num")
                    intent.data = data
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call directly.
                    startActivity(intent)
                }
            }
        }
    }


    /**
     * 布局资源ID
     */
    override fun getLayoutId(): Int = R.layout.act_setting
}
