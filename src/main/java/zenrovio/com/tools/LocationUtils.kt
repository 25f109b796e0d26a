/*
 * isOpenLocation asks the application's LocationManager whether the GPS or network provider is
 * enabled. openGPS starts the system location-settings screen from the top activity through
 * RxActivityResult. The callback runs when a result arrives, whatever its code, and receives no
 * data. Callers therefore learn the new state only by calling isOpenLocation again.
 */
package zenrovio.com.tools

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

import io.reactivex.functions.Consumer

import rx_activity_result2.RxActivityResult

/**
 * 定位服务工具
 */
class LocationUtils {
    companion object {
        /**
         * GPS 或网络定位任一打开即算打开
         */
        fun isOpenLocation(): Boolean {
            val locationManager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

        /**
         * 打开系统定位设置页，从设置页返回后执行 callBack
         */
        fun openGPS(callBack: Runnable) {
            RxActivityResult.on(ActivityUtils.getTopActivity())
                .startIntent(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                .subscribe(Consumer { callBack.run() })
        }
    }
}
