// Stand-in for FastBle's BleScanCallback (library not served here): scan events, on the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    /** Every advertisement of a device matching the rule. */
    public void onLeScan(BleDevice bleDevice) {
    }

    /** Each matching device once, when first seen. */
    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
