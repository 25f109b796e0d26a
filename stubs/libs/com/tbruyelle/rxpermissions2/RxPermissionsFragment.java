// Stand-in for RxPermissions' headless fragment (library not served here): asks the platform for permissions and emits one Permission per name from the answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissionsFragment extends Fragment {
    private final SparseArray<String[]> mNames = new SparseArray<>();
    private final SparseArray<ReplaySubject<Permission>> mSubjects = new SparseArray<>();
    private int mNextCode = 1;

    @SuppressWarnings("deprecation")
    Observable<Permission> request(String[] names, String[] missing) {
        int code = mNextCode++;
        ReplaySubject<Permission> subject = ReplaySubject.create();
        mNames.put(code, names);
        mSubjects.put(code, subject);
        requestPermissions(missing, code);
        return subject;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        ReplaySubject<Permission> subject = mSubjects.get(requestCode);
        if (subject == null) return;
        String[] names = mNames.get(requestCode);
        mSubjects.remove(requestCode);
        mNames.remove(requestCode);
        for (String name : names) {
            // Each permission's state is read afresh here, not from grantResults as RxPermissions
            // does, so names that were already granted are reported too.
            boolean granted = ContextCompat.checkSelfPermission(requireContext(), name) == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)));
        }
        subject.onComplete();
    }
}
