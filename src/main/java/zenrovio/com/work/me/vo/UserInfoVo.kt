/*
 * Parcelable holder of six nullable user strings; the companion named CREATOR is the factory
 * Android looks up to rebuild it.
 */
package zenrovio.com.work.me.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 登录用户信息，经 Intent 传给 BabyInfoActivity
 */
class UserInfoVo() : Parcelable {
    var nickname: String? = null
    var mobile: String? = null
    var address: String? = null
    var idCard: String? = null
    var height: String? = null
    var weight: String? = null

    /**
     * Parcel reads are positional, so this order must match writeToParcel; swapping two reads
     * would put mobile into nickname.
     */
    constructor(parcel: Parcel) : this() {
        nickname = parcel.readString()
        mobile = parcel.readString()
        address = parcel.readString()
        idCard = parcel.readString()
        height = parcel.readString()
        weight = parcel.readString()
    }

    /**
     * writeString accepts null, so absent fields round-trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nickname)
        dest.writeString(mobile)
        dest.writeString(address)
        dest.writeString(idCard)
        dest.writeString(height)
        dest.writeString(weight)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserInfoVo> {
        override fun createFromParcel(parcel: Parcel): UserInfoVo = UserInfoVo(parcel)

        override fun newArray(size: Int): Array<UserInfoVo?> = arrayOfNulls(size)
    }
}
