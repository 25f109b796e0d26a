/*
 * Starts the system app-details screen from the given activity; the package URI built from its
 * packageName selects this app.
 */
package zenrovio.com.tools

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 跳转到本应用的权限设置（应用详情页）
 */
class PermissionPageUtils(private val mActivity: Activity) {

    fun jumpPermissionPage() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", mActivity.packageName, null)
        mActivity.startActivity(intent)
    }
}
