/*
 * Defines a source-only annotation that carries a Long, plus the Int environment ids that
 * EnvConfig compares against current_env.
 */
package zenrovio.com.http

@Retention(AnnotationRetention.SOURCE)
annotation class EnvNote(val value : Long) {
    companion object {

        const val LiuChao_Env = 1

        const val luoXiong_Env = 2

        /**
         * value: 本地开发使用的内网环境
         */
        const val dev_ceshi_Env = 3

        /**
         * value: 公网环境
         */
        const val PROD_Env = 4
    }
}
