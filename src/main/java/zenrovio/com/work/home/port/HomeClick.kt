package zenrovio.com.work.home.port

/**
 * Click callbacks of the home screen, bound in home_frag.
 */
interface HomeClick {
    fun clickSyncData()  //同步数据
    fun clickTopDateLast()  //顶部 上一天
    fun clickTopDateNext()  //顶部 下一天
    fun clickBleStatus()  //蓝牙状态
    fun clickShowDateSelectPicker()  //顶部日期
    fun clickTestSendV()  //测试
    fun clickTestGrade()  //测试
    fun clickTest2()  //测试 固件升级
}
