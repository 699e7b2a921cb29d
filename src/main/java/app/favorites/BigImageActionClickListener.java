/*
 * Click listener whose target type depends on action. For 0, target must be a BigImageActivity,
 * which asks for storage permission with a StoragePermissionCallback bound to it. Any other action
 * treats target as a SetWallpaperDialog, dismisses it and calls the listener's onSetBoth. A
 * mismatched pair throws ClassCastException at the cast.
 */
package app.favorites;

import android.view.View;

import app.dialog.SetWallpaperDialog;
import com.dalrovan.kpopapp.activity.BigImageActivity;

public final class BigImageActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public BigImageActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                BigImageActivity self = (BigImageActivity) target;
                self.requestStoragePermission(new StoragePermissionCallback(self));
                return;
            }

            default: {
                SetWallpaperDialog self = (SetWallpaperDialog) target;
                self.dismissAllowingStateLoss();
                // With no listener set, only the dismissal runs.
                if (self.listener != null) {
                    self.listener.onSetBoth();
                }
                return;
            }
        }
    }
}
