package zenrovio.com.work.home.vo

/**
 * value 是一天数据的 JSON 字符串
 */
class HomeValueVo {
    var value: String? = null
}
