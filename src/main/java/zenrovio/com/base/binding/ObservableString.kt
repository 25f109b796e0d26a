/*
 * Holds an observable string that never reads back as null or empty: an empty write stores the
 * default text, and an empty stored value reads as that default, which starts empty.
 */
package zenrovio.com.base.binding

import android.text.TextUtils
import androidx.databinding.ObservableField

/**
 * 字符串的值监听封装
 */
class ObservableString : ObservableField<String> {

    private var defaultText = ""

    constructor() : super("")

    constructor(value: String) : super(value)

    fun length(): Int {
        return get().length
    }

    override fun set(value: String?) {
        if (TextUtils.isEmpty(value)) {
            super.set(defaultText)
        } else {
            super.set(value)
        }
    }

    override fun get(): String {
        if (TextUtils.isEmpty(super.get())) {
            return defaultText
        }
        return super.get()!!
    }

    /**
     * Returns this for chaining and notifies no observers.
     */
    fun setDefault(text: String): ObservableString {
        defaultText = text
        return this
    }

    companion object {

        val ZERO = "0"
    }
}
