// Stand-in for RxActivityResult's Result (library not served here): what a started activity answered, and the activity that started it.
package rx_activity_result2;

import android.app.Activity;
import android.content.Intent;

public class Result<T extends Activity> {
    private final T mTargetUI;
    private final int mRequestCode;
    private final int mResultCode;
    private final Intent mData;

    Result(T targetUI, int requestCode, int resultCode, Intent data) {
        mTargetUI = targetUI;
        mRequestCode = requestCode;
        mResultCode = resultCode;
        mData = data;
    }

    public int requestCode() { return mRequestCode; }
    public int resultCode() { return mResultCode; }
    public Intent data() { return mData; }
    public T targetUI() { return mTargetUI; }
}
