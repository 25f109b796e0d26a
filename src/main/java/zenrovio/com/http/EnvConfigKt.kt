@file:JvmName("EnvConfigKt")

package zenrovio.com.http

@EnvNote(EnvNote.luoXiong_Env.toLong())
const val LUO_XIONG_FLAVOR = "A_LuoXiong"

const val RELEASE_PROD_FLAVOR = "Release_Prod"

const val DEV_CESHI_FLAVOR = "Dev_CeShi"
