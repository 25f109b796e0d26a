/*
 * Runs a fixed chain of commands to a wristband and routes the band's text replies to BleExt
 * handlers. writeAllCommon refuses to start while isWritingCommand is set; otherwise it shows a
 * loading dialog, refreshes the time command and sends entry 0 of commandList. Each acknowledgment
 * or end marker that receivedBleDeviceData recognises sends the entry at commandIndex and
 * post-increments it. The chain closes through resetTmpParams on "b end" or when the index passes
 * the last entry, and cancelSync clears the same state without the toast. All of this state lives
 * in singleton fields, so every caller shares one sync.
 */
package zenrovio.com.bluerx

import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils

import zenrovio.com.http.loadingview.LoadingViewTipDialog

import timber.log.Timber

object BleCommand {


    /**
     * "st" followed by the Unix time in whole seconds, taken when the object is first used;
     * writeAllCommon rebuilds it so each sync sends the current time.
     */
    var command_set_time = "st${System.currentTimeMillis()/1000}".toByteArray()//发送设置手环时间的指令
    //获取手环对应需要上传的数据的指令
    val command_v_battery = "v".toByteArray()//手环的电量上传指令
    val command_all_step = "e".toByteArray()//手环的 全部步数上传指令
    val command_near_use_eye = "b".toByteArray()//手环的 护眼参数上传指令
    val command_long_time_seat = "l".toByteArray()//手环的 久坐提醒指令
    val command_all_use_eye = "a".toByteArray()//手环的 护眼总的参数

    /**
     * Index of the next commandList entry to send; each send post-increments it, so after entry 0
     * is sent it holds 1.
     */
    private var commandIndex = 0
    private var isWritingCommand = false//通过读取本类的对象来确定是否正在写入指令使用
    private var showDialog: LoadingViewTipDialog? = null
    private var commandList = ArrayList<ByteArray>()
    var isInit = false

    val command_verify_c = "c".toByteArray()//发送校准手环指令
    val d_command = "d".toByteArray()//发送测试指令

    /**
     * The list order must match the reply chain in receivedBleDeviceData. Sending st (0) leads to
     * "time set done!", which sends a (1); "a end" sends v (2), "v end" sends l (3), "l end" sends
     * e (4), "e end" sends b (5), and "b end" ends the sync.
     */
    init {
        commandList.add(command_set_time)
        commandList.add(command_all_use_eye)
        commandList.add(command_v_battery)
        commandList.add(command_long_time_seat)
        commandList.add(command_all_step)
        commandList.add(command_near_use_eye)
    }


    /**
     * 接收到手环返回的指令信息
     * 根据bleData里面包含的指令字符来判断是指令的内容
     */
    fun receivedBleDeviceData(bleData: String, isTest: Boolean = false) {
        // Branches are tried top to bottom and the first match wins, and most tests are loose
        // substring checks. So a reply holding both "t" and "r" goes to do_a_or_cceshi before the
        // "t:"/"b:" test is ever reached.
        when {
            //1.检测手环时间返回的字符信息
            bleData.contains("time set done!") -> {
                //完成手环时间同步
                Timber.i("接收到...手环返回的...st..指令..." + bleData)
                BleExt.do_st()
                //发送下一条指令
                val command = commandList[commandIndex]
                writeSingleCommandQueue(command.toString(Charsets.UTF_8), commandIndex++,showDialog)//将命令放入队列准备执行
            }
            //返回手环电量指令
            (bleData.contains("v") && bleData.contains("mv")) -> {
                Timber.i("接收到...手环返回的...v..指令..." + bleData)
                BleExt.do_v(bleData, isTest)
            }
            //收到a指令返回的数据
            (bleData.contains("t") && bleData.contains("r")) -> {
                Timber.i("接收到...手环返回的...a..指令..." + bleData)
                BleExt.do_a_or_cceshi(bleData)
            }
            //收到e指令返回的数据
            (bleData.contains("t:") && bleData.contains("b:")) -> {
                Timber.i("接收到...手环返回的...e..指令..." + bleData)
                BleExt.do_e(bleData)
            }
            bleData.startsWith("step:") -> {
                //b指令返回的数据
                Timber.i("接收到...手环返回的...b..指令..." + bleData)
                BleExt.do_b(bleData)
            }
            //返回久坐提醒(L)指令的数据
            bleData.startsWith("l:") -> {
                Timber.i("接收到...手环返回的..L..指令..." + bleData)
                BleExt.do_L(bleData)
            }
            bleData.startsWith("v end") -> {
                // In test mode the battery reply is parsed but not uploaded, and the chain still
                // moves on to the next command.
                if(!isTest){
                    BleExt.upload_v()
                }
                val command = commandList[commandIndex]
                writeSingleCommandQueue(command.toString(Charsets.UTF_8), commandIndex++,showDialog)//将命令放入队列准备执行
            }
            //全部步数发送完毕的返回标志
            bleData.startsWith("e end") -> {
                BleExt.upload_e()
                val command = commandList[commandIndex]
                writeSingleCommandQueue(command.toString(Charsets.UTF_8), commandIndex++,showDialog)//将命令放入队列准备执行
            }
            //护眼步数发送完毕的返回标志-结束
            bleData.startsWith("b end") -> {
                // b is the last entry, so its end marker closes the sync with the success toast
                // instead of sending another command.
                BleExt.upload_b()
                resetTmpParams()
            }
            //久坐提醒发送完毕的返回标志
            bleData.startsWith("l end") -> {
                BleExt.upload_L()
                val command = commandList[commandIndex]
                writeSingleCommandQueue(command.toString(Charsets.UTF_8), commandIndex++,showDialog)//将命令放入队列准备执行
            }
            //a和d结束指令走同一处理
            bleData.startsWith("a end") || bleData.startsWith("d end")-> {
                BleExt.upload_aceshi()
                val command = commandList[commandIndex]
                writeSingleCommandQueue(command.toString(Charsets.UTF_8), commandIndex++,showDialog)//将命令放入队列准备执行
            }
        }
    }


    /**
     * 依次写入全部数据同步指令
     */
    fun writeAllCommon(){
        // Only resetTmpParams and cancelSync clear this flag, so a sync with no final reply blocks
        // every later call while the link stays up.
        if (isWritingCommand) return
        //显示加载弹窗
        showDialog  = getDialog()
        showDialog?.show()
        //1.设置手环时间
        command_set_time = "st${System.currentTimeMillis()/1000}".toByteArray()
        // commandList still holds the previous array, so slot 0 must be replaced or the old time
        // would be sent.
        commandList[0] = command_set_time
        isWritingCommand = true
        val command = commandList[commandIndex]
        writeSingleCommandQueue(command.toString(Charsets.UTF_8), commandIndex++,showDialog)//将命令放入队列准备执行
    }



    /**
     * 写入指令之前的逻辑判断
     * @param command
     * @param index
     * @param dialog
     */
    private fun writeSingleCommandQueue(command: String, index: Int,dialog:LoadingViewTipDialog?) {
        // Only index selects what is sent; the command string is used only in this log line.
        Timber.d("正在写入命令....command=$command}")
        //如果最后一条指令已经发送,重置所有的参数
        if (index > commandList.size - 1) {
            resetTmpParams()
            return
        }
        writeSingleCommand(commandList[index])
    }

    /**
     * 获取设备的数据写入完毕后，重置对应的变量参数
     */
    private fun resetTmpParams() {
        isWritingCommand = false
        commandIndex = 0
        dismissDialog(showDialog)
        ToastUtils.showShort("同步成功")
    }

    /**
     * The link dropped: no end marker will come, so the sync is given up, without the success toast.
     */
    fun cancelSync() {
        isWritingCommand = false
        commandIndex = 0
        dismissDialog(showDialog)
    }

    private fun dismissDialog(showDialog: LoadingViewTipDialog?) {
        showDialog?.dismiss()
    }

    /**
     * 创建数据同步时显示的加载弹窗
     */
    private fun getDialog(): LoadingViewTipDialog {
        // A fresh dialog is built for each sync, and its tip text reaches it through the arguments
        // bundle under TIP_WORD_KEY.
        return LoadingViewTipDialog.newInstance().apply {
            val bundle = Bundle()
            bundle.putString(LoadingViewTipDialog.TIP_WORD_KEY, "数据同步中,请稍后")
            arguments = bundle
        }
    }



    /**
     * 发送具体的单条的指令
     * @param command
     * @param isTest
     */
    fun writeSingleCommand(command: ByteArray,isTest:Boolean = false) {
        RxBleConnect.writeSingleCommand(command)
    }


}
