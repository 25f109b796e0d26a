package zenrovio.com.work.home.vo

/**
 * 首页一天的数据，由 HomeValueVo.value 的 JSON 解析而来；没有的项为 null
 */
class HomeDataVo {
    var zhi: String? = null // 健康等级
    var yigongfenzhong: String? = null // 一共使用多久
    var jinjuliyanshichang: String? = null // 近距离用眼时长
    var yongyanpingjinjuli: String? = null // 用眼平均距离
    var cuowuyongyanshichang: String? = null // 错误用眼时长
    var jiuzuo: String? = null // 久坐
    var healthscope: String? = null // 运动评分
    var dianlinag: String? = null // 电量
    var tongbuTime: String? = null // 同步时间
    var step: String? = null // 步数
    var baifenbi: String? = null // 错误和近距离用眼占比
}
