package zenrovio.com.work.home.bo

/**
 * 首页上传的参数，转为 JSON 放进 HomeBo.value；每条指令只填自己那一项
 */
class HomeValueBo {
    var dianlinag = "" // 电量
    var step = "" // 步数
    var jiuzuo = "" // 久坐次数
    var cuowuyongyanshichang = "" // 错误用眼时长 分钟
    var jinjuliyanshichang = "" // 近距离用眼时长 分钟
    var baifenbi = "" // 错误和近距离用眼占比
    var yongyanpingjinjuli = "" // 用眼平均距离
    var yigongfenzhong = "" // 一共多少分钟有数据
}
