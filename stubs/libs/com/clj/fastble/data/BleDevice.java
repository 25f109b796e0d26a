// Stand-in for FastBle's BleDevice (library not served here): a found or given BluetoothDevice with its name and address.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    private final BluetoothDevice mDevice;

    public BleDevice(BluetoothDevice device) {
        mDevice = device;
    }

    public BluetoothDevice getDevice() { return mDevice; }

    @SuppressWarnings("MissingPermission")
    public String getName() { return mDevice.getName(); }

    public String getMac() { return mDevice.getAddress(); }
}
