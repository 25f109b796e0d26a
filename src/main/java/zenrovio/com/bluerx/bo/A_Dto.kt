/*
 * Holds five android.util.ArrayMap<Long, Long> caches, todayList and dayFront1 to dayFront4, which
 * clear() empties together while keeping the same map instances.
 */
package zenrovio.com.bluerx.bo

import android.util.ArrayMap

/**
 * A眼 缓存数据结构
 */
class A_Dto {
    var todayList = ArrayMap<Long, Long>()

    var dayFront1 = ArrayMap<Long, Long>()

    var dayFront2 = ArrayMap<Long, Long>()

    var dayFront3 = ArrayMap<Long, Long>()

    var dayFront4 = ArrayMap<Long, Long>()

    fun clear() {
        todayList.clear()
        dayFront1.clear()
        dayFront2.clear()
        dayFront3.clear()
        dayFront4.clear()
    }
}
