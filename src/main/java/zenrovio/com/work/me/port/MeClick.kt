/*
 * Callbacks for the Me screen's menu entries, from alarm settings and baby info to contacting
 * service or a doctor, checking for updates and logging out.
 */
package zenrovio.com.work.me.port

interface MeClick {

    /**
     * 报警设置
     */
    fun clickSetting()


    /**
     * 宝宝信息
     */
    fun clickBabyInfo()

    /**
     * 点击缴费表(按时间,日)
     */
    fun clickShowBarChart()

    /**
     * 使用说明和免责声明
     */
    fun clickUseExplain()

    /**
     * 关于我们
     */
    fun clickAboutUs()

    /**
     * 联系客服
     */
    fun clickConactService()

    /**
     * 检查更新
     */
    fun clickCheckUpdate()

    /**
     * 联系医生
     */
    fun clickDr()

    /**
     * 退出登录
     */
    fun clickLogout()
}
