/*
 * Collects string keys for SPStaticUtils storage; UserInfoUtils reads and writes TOKEN, PHONE and
 * baobao from here.
 */
package zenrovio.com.const_

class SpConst {
    companion object {
        const val yigongfenzhong = "yigongfenzhong"

        const val zhi = "zhi"

        /**
         * The constant name and the stored key differ here, as they also do for tip_time and
         * TipTime.
         */
        const val dist_index = "distIndex"

        const val tongbuTime = "tongbuTime"

        const val TOKEN = "token"

        const val PHONE = "phone"

        /**
         * 用户头像url
         */
        const val user_icon_url = "user_icon_url"

        const val Vibration = "Vibration"

        /**
         * 宝宝状态
         */
        const val baobao = "baobao"

        const val tip_time = "TipTime"
    }
}
