/*
 * Mutable holder of left and right eye measurements, each a nullable string defaulting to "0.0",
 * plus user mobile and creation-time fields defaulting to "--".
 */
package zenrovio.com.work.dynamicrefraction

class DrBean(
    var leftEyeAxis: String? = "0.0",  //眼轴

    var rightEyeAxis: String? = "0.0",  //眼轴

    var leftKeratometry: String? = "0.0",  //角膜曲率

    var rightKeratometry: String? = "0.0",  //角膜曲率

    var leftRefraction: String? = "0.0",    //屈光度

    var rightRefraction: String? = "0.0",    //屈光度

    var leftOptometry: String? = "0.0",  //建议验光度数

    var rightOptometry: String? = "0.0",  //建议验光度数

    var userMobile: String? = "--",

    var creatTime: String? = "--",
   )
