/*
 * Mutable holder of two Double values, both starting at zero.
 */
package zenrovio.com.work.data.vo

class BottomDataVo {
    var cuo = 0.toDouble()
    var yi = 0.0
}
