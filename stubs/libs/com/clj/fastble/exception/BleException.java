// Stand-in for FastBle's BleException (library not served here): why a connect or notify failed.
package com.clj.fastble.exception;

public class BleException {
    private final int mCode;
    private final String mDescription;

    public BleException(int code, String description) {
        mCode = code;
        mDescription = description;
    }

    public int getCode() { return mCode; }
    public String getDescription() { return mDescription; }

    @Override
    public String toString() {
        return "BleException { code=" + mCode + ", description='" + mDescription + "'}";
    }
}
