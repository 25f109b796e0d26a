/*
 * Mutable pair of integers, a day and a percent, both starting at zero.
 */
package zenrovio.com.work.data.vo

class ErrorUseEyePercentVo {
    var day = 0
    var errorPercent = 0
}
