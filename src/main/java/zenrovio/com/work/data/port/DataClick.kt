/*
 * Declares two no-argument click callbacks for the top and bottom data areas.
 */
package zenrovio.com.work.data.port

interface DataClick{
    fun clickTopUseEyeDistDateSelect()  //顶部分布和时间点击
    fun clickErrorUseEyeDataSelect()  //底部误区三点击
}
