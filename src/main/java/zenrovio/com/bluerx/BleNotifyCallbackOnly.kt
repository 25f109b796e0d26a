/*
 * Subclasses fastble's notify callback and appends a non-null callbackKey to the key it receives,
 * so listeners with different callbackKey values get distinct keys.
 */
package zenrovio.com.bluerx

import com.clj.fastble.callback.BleNotifyCallback

//其他界面也监听notify的数据时，用这个类
abstract class BleNotifyCallbackOnly( var callbackKey: Any? = null) : BleNotifyCallback() {

    override fun setKey(key: String?) {
        if (callbackKey != null) {

            super.setKey(key + callbackKey)

        }else {

            super.setKey(key)
        }
    }

    override fun getKey(): String {
        return super.getKey()
    }


}
