/*
 * Holds one integer status score, num, which defaults to 0.
 */
package zenrovio.com.work.home.vo

class BaobaoStatusVo {
    var num = 0 // 宝宝状态分值
}
