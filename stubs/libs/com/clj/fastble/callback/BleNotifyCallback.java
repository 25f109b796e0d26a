// Stand-in for FastBle's BleNotifyCallback (library not served here): notification events of one characteristic, on the main thread; the key tells listeners apart.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {
    private String mKey;

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);

    public String getKey() { return mKey; }

    public void setKey(String key) { mKey = key; }
}
