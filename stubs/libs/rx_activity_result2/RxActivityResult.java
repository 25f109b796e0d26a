// Stand-in for RxActivityResult (library not served here): starts an activity for result from a headless platform fragment and emits its answer.
package rx_activity_result2;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public final class RxActivityResult {
    private static Application sApplication;

    private RxActivityResult() {
    }

    public static void register(Application application) {
        sApplication = application;
    }

    public static <T extends Activity> Builder<T> on(T activity) {
        if (sApplication == null) {
            throw new IllegalStateException("RxActivityResult.register(application) was not called");
        }
        return new Builder<>(activity);
    }

    public static class Builder<T extends Activity> {
        private final T mActivity;

        Builder(T activity) {
            mActivity = activity;
        }

        /** On subscribe: starts the intent; emits the result once, then completes. */
        public Observable<Result<T>> startIntent(final Intent intent) {
            return Observable.defer(() -> {
                ResultFragment<T> fragment = new ResultFragment<>();
                fragment.activity = mActivity;
                mActivity.getFragmentManager().beginTransaction().add(fragment, null).commitNow();
                fragment.startActivityForResult(intent, ResultFragment.REQUEST_CODE);
                return fragment.subject;
            });
        }
    }

    /** Holds one pending start and removes itself when the answer comes. */
    @SuppressWarnings("deprecation")
    public static class ResultFragment<T extends Activity> extends Fragment {
        static final int REQUEST_CODE = 0x5243;
        final ReplaySubject<Result<T>> subject = ReplaySubject.create();
        T activity;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (activity != null && requestCode == REQUEST_CODE) {
                subject.onNext(new Result<>(activity, requestCode, resultCode, data));
                subject.onComplete();
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
