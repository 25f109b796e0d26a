/*
 * Holds three nullable, insertion-ordered string maps, one each for morning, afternoon and
 * evening.
 */
package zenrovio.com.work.guardian.vo

import java.util.LinkedHashMap

class GuardianTimeVo {
    var shangwu: LinkedHashMap<String, String>? = null  //上午
    var xiawu: LinkedHashMap<String, String>? = null    //下午
    var wanshang: LinkedHashMap<String, String>? = null //晚上
}
