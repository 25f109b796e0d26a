// Stand-in for FastBle's BleManager (library not served here): scans by name with BluetoothLeScanner, connects with BluetoothGatt and enables notifications; callbacks run on the main thread.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Scans, connects and enables notifications through the platform Bluetooth LE classes, posting
 * every callback to the main thread. Unlike FastBle, it has no connect or operation time-outs, no
 * reconnect retries and no cap on connected devices: a connection attempt ends only when the
 * platform reports a state, and a notify whose descriptor write never completes never reports.
 * Connections are kept by MAC, so connecting the same device again closes the earlier gatt and
 * drops that connection's later callbacks. Of the scan rule only the device names, fuzzy matching,
 * auto-connect and scan time-out are read; service UUID and MAC filters are not applied.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> mConnections = new HashMap<>();
    private Application mContext;
    private BleScanRuleConfig mScanRule = new BleScanRuleConfig.Builder().build();
    private BluetoothLeScanner mScanner;
    private ScanCallback mScanCallback;
    private Runnable mStopScan;

    public static BleManager getInstance() { return INSTANCE; }

    public void init(Application app) { mContext = app; }

    public void initScanRule(BleScanRuleConfig config) { mScanRule = config; }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    private boolean nameMatches(String name) {
        String[] names = mScanRule.getDeviceNames();
        if (names == null || names.length == 0) return true;
        if (name == null) return false;
        for (String n : names) {
            if (mScanRule.isFuzzy() ? name.contains(n) : name.equals(n)) return true;
        }
        return false;
    }

    /** Scans until the rule's time-out; only one scan runs at a time. */
    public void scan(final BleScanCallback callback) {
        BluetoothAdapter adapter = adapter();
        final BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null || mScanCallback != null) {
            callback.onScanStarted(false);
            return;
        }
        final List<BleDevice> found = new ArrayList<>();
        mScanner = scanner;
        mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                final BluetoothDevice device = result.getDevice();
                String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
                if (!nameMatches(name != null ? name : device.getName())) return;
                mMain.post(() -> {
                    BleDevice bleDevice = new BleDevice(device);
                    callback.onLeScan(bleDevice);
                    for (BleDevice d : found) {
                        if (d.getMac().equals(bleDevice.getMac())) return;
                    }
                    found.add(bleDevice);
                    callback.onScanning(bleDevice);
                });
            }

            @Override
            public void onScanFailed(int errorCode) {
                mMain.post(mStopScan);
            }
        };
        mStopScan = () -> {
            if (stopScan()) callback.onScanFinished(found);
        };
        scanner.startScan(mScanCallback);
        callback.onScanStarted(true);
        if (mScanRule.getScanTimeOut() > 0) {
            mMain.postDelayed(mStopScan, mScanRule.getScanTimeOut());
        }
    }

    /** True when a scan was running. */
    private boolean stopScan() {
        if (mScanCallback == null) return false;
        mMain.removeCallbacks(mStopScan);
        try {
            mScanner.stopScan(mScanCallback);
        } catch (IllegalStateException bluetoothOff) {
            // The adapter was switched off; the scan is gone anyway.
        }
        mScanCallback = null;
        return true;
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        callback.onStartConnect();
        Connection connection = new Connection(bleDevice, callback);
        BluetoothGatt gatt = bleDevice.getDevice().connectGatt(mContext, mScanRule.isAutoConnect(), connection,
                BluetoothDevice.TRANSPORT_LE);
        if (gatt == null) {
            callback.onConnectFail(bleDevice, new BleException(-1, "connectGatt returned null"));
            return null;
        }
        connection.gatt = gatt;
        Connection old = mConnections.put(bleDevice.getMac(), connection);
        if (old != null) old.gatt.close();
        return gatt;
    }

    /** Enables notifications of a characteristic; callbacks with the same key replace each other. */
    public void notify(BleDevice bleDevice, String serviceUuid, String characteristicUuid, BleNotifyCallback callback) {
        Connection connection = mConnections.get(bleDevice.getMac());
        if (connection == null || !connection.connected) {
            callback.onNotifyFailure(new BleException(-1, "This device not connect!"));
            return;
        }
        BluetoothGattService service = connection.gatt.getService(UUID.fromString(serviceUuid));
        BluetoothGattCharacteristic characteristic =
                service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
        if (characteristic == null
                || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
            callback.onNotifyFailure(new BleException(-1, "this characteristic not support notify!"));
            return;
        }
        callback.setKey(characteristicUuid);
        connection.notifies.put(callback.getKey(), new NotifyEntry(characteristic.getUuid(), callback));
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
        if (!connection.gatt.setCharacteristicNotification(characteristic, true) || descriptor == null
                || !descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                || !connection.gatt.writeDescriptor(descriptor)) {
            connection.notifies.remove(callback.getKey());
            callback.onNotifyFailure(new BleException(-1, "gatt setCharacteristicNotification fail"));
        }
    }

    public void disconnectAllDevice() {
        for (Connection connection : mConnections.values()) {
            connection.activeDisconnect = true;
            connection.gatt.disconnect();
        }
    }

    /** Stops any scan and closes every connection without further callbacks. */
    public void destroy() {
        stopScan();
        for (Connection connection : mConnections.values()) {
            connection.gatt.close();
        }
        mConnections.clear();
    }

    private static class NotifyEntry {
        final UUID characteristic;
        final BleNotifyCallback callback;
        boolean pending = true;

        NotifyEntry(UUID characteristic, BleNotifyCallback callback) {
            this.characteristic = characteristic;
            this.callback = callback;
        }
    }

    private class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        final Map<String, NotifyEntry> notifies = new HashMap<>();
        BluetoothGatt gatt;
        boolean connected, activeDisconnect;

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                mMain.post(() -> {
                    if (mConnections.get(device.getMac()) != this) return;
                    mConnections.remove(device.getMac());
                    g.close();
                    if (connected) {
                        callback.onDisConnected(activeDisconnect, device, g, status);
                    } else {
                        callback.onConnectFail(device, new BleException(status, "Gatt Exception Occurred!"));
                    }
                });
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            mMain.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    connected = true;
                    callback.onConnectSuccess(device, g, status);
                } else {
                    g.disconnect();
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            UUID uuid = descriptor.getCharacteristic().getUuid();
            mMain.post(() -> {
                for (NotifyEntry entry : new ArrayList<>(notifies.values())) {
                    if (!entry.pending || !entry.characteristic.equals(uuid)) continue;
                    entry.pending = false;
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        entry.callback.onNotifySuccess();
                    } else {
                        notifies.remove(entry.callback.getKey());
                        entry.callback.onNotifyFailure(new BleException(status, "Gatt Exception Occurred!"));
                    }
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            UUID uuid = characteristic.getUuid();
            mMain.post(() -> {
                for (NotifyEntry entry : new ArrayList<>(notifies.values())) {
                    if (entry.characteristic.equals(uuid)) entry.callback.onCharacteristicChanged(value);
                }
            });
        }

        /** Before Android 13 the value comes on the characteristic. */
        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            onCharacteristicChanged(g, characteristic, characteristic.getValue().clone());
        }
    }
}
