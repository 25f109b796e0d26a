/*
 * Holds four Int counters, dayFront1 to dayFront4, which clear() resets to zero.
 */
package zenrovio.com.bluerx.bo

class E_Dto {
    var dayFront1 = 0

    var dayFront2 = 0

    var dayFront3 = 0

    var dayFront4 = 0

    fun clear() {
        dayFront1 = 0
        dayFront2 = 0
        dayFront3 = 0
        dayFront4 = 0
    }
}
