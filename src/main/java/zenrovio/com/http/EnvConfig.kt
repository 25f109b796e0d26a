/*
 * Holds the selected environment, PROD_Env by default, and the server URL, which is read once at
 * initialization from the zenrovio.server.url system property with a built-in fallback.
 */
@file:JvmName("EnvConfigKt")

package zenrovio.com.http

object EnvConfig {
    /**
     * 当前环境
     */
    var current_env = EnvNote.PROD_Env

    /**
     * 当前环境对应的服务地址，可用系统属性 zenrovio.server.url 指定
     */
    var current_url: String = System.getProperty("zenrovio.server.url", "http://203.0.113.10:8899/")

    fun isLuoXiong(): Boolean {
        return current_env == EnvNote.luoXiong_Env
    }

    fun isCeShiLocal(): Boolean {
        return current_env == EnvNote.dev_ceshi_Env
    }

    fun isRelease():Boolean{
        return current_env == EnvNote.PROD_Env
    }
}

/**
 * EnvNote has source retention, so this annotation is dropped at compile time.
 */
@EnvNote(EnvNote.luoXiong_Env.toLong())
const val LUO_XIONG_FLAVOR = "A_LuoXiong"

const val RELEASE_PROD_FLAVOR = "Release_Prod"

const val DEV_CESHI_FLAVOR = "Dev_CeShi"
