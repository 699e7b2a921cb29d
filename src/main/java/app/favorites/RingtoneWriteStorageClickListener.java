/*
 * Click listener that requests WRITE_EXTERNAL_STORAGE through a PermissionRequest built on the
 * activity. The outcome goes to a WriteStoragePermissionCallback bound to that activity and to the
 * file name given at construction.
 */
package app.favorites;

import android.view.View;

import app.permission.WriteStoragePermissionCallback;
import com.dalrovan.kpopapp.activity.PlayRingtoneActivity;

import permissions.PermissionRequest;

public final class RingtoneWriteStorageClickListener implements View.OnClickListener {
    public final PlayRingtoneActivity activity;
    public final String filename;

    public RingtoneWriteStorageClickListener(PlayRingtoneActivity activity, String filename) {
        this.activity = activity;
        this.filename = filename;
    }

    @Override
    public void onClick(View view) {
        PlayRingtoneActivity self = this.activity;
        new PermissionRequest(self)
                .withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new WriteStoragePermissionCallback(self, filename));
    }
}
