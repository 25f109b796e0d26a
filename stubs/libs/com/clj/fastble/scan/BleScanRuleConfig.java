// Stand-in for FastBle's BleScanRuleConfig (library not served here): which names a scan keeps, its time-out and the connect mode.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    private String[] mDeviceNames;
    private boolean mFuzzy;
    private boolean mAutoConnect;
    private long mScanTimeOut = 10000L;

    public String[] getDeviceNames() { return mDeviceNames; }
    /** Fuzzy: a name containing one of the names matches; otherwise it must equal one. */
    public boolean isFuzzy() { return mFuzzy; }
    public boolean isAutoConnect() { return mAutoConnect; }
    public long getScanTimeOut() { return mScanTimeOut; }

    public static class Builder {
        private final BleScanRuleConfig mConfig = new BleScanRuleConfig();

        public Builder setDeviceName(boolean fuzzy, String... names) {
            mConfig.mFuzzy = fuzzy;
            mConfig.mDeviceNames = names;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            mConfig.mAutoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long timeOutMillis) {
            mConfig.mScanTimeOut = timeOutMillis;
            return this;
        }

        public BleScanRuleConfig build() { return mConfig; }
    }
}
