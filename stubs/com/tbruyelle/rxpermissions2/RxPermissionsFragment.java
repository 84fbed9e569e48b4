/* Stand-in for RxPermissions 0.9 (not served by Maven Central): headless fragment that asks for permissions and emits the answers. */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.ReplaySubject;

public class RxPermissionsFragment extends Fragment {

    private final Map<String, ReplaySubject<Permission>> pending = new HashMap<>();

    /** Returns the open subject of a permission already being asked for, or null. */
    ReplaySubject<Permission> pendingSubject(String name) {
        return pending.get(name);
    }

    ReplaySubject<Permission> openSubject(String name) {
        ReplaySubject<Permission> subject = ReplaySubject.create();
        pending.put(name, subject);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            ReplaySubject<Permission> subject = pending.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            boolean rationale = !granted && shouldShowRequestPermissionRationale(permissions[i]);
            subject.onNext(new Permission(permissions[i], granted, rationale));
            subject.onComplete();
        }
    }
}
