/*
 * The Nordic DFU base service runs the firmware transfer, and this subclass only names the
 * activity class that its notification points to.
 */
package zenrovio.com.bluerx

import android.app.Activity

import no.nordicsemi.android.dfu.DfuBaseService

import zenrovio.com.work.main.MainActivity

/**
 * 固件升级服务，DfuUpdate 通过 DfuServiceInitiator 启动；点升级通知回到 MainActivity
 */
class DfuService : DfuBaseService() {

    override fun getNotificationTarget(): Class<out Activity> {
        return MainActivity::class.java
    }
}
