/*
 * Click listener whose target type depends on action. For 0, target is a BigImageActivity and the
 * listener shows the set-wallpaper dialog under the tag "SetAsWallpaperDialog", reusing any
 * fragment already registered under that tag. Any other action treats target as a
 * SetWallpaperDialog, dismisses it and calls the listener's onSetLock.
 */
package app.favorites;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialog.SetWallpaperDialog;
import com.dalrovan.kpopapp.activity.BigImageActivity;

public final class WallpaperDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public WallpaperDialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                FragmentActivity self = (BigImageActivity) target;
                FragmentManager fragmentManager = self.getSupportFragmentManager();
                // Looking up by tag first stops repeated taps from stacking duplicate dialogs; a
                // fragment of another type under this tag counts as no dialog.
                Fragment fragment = fragmentManager.findFragmentByTag("SetAsWallpaperDialog");
                SetWallpaperDialog dialog;
                if (fragment instanceof SetWallpaperDialog) {
                    dialog = (SetWallpaperDialog) fragment;
                } else {
                    dialog = null;
                }
                // An existing dialog that is already added is left as it is.
                if (dialog == null || !dialog.isAdded()) {
                    if (dialog == null) {
                        // A new dialog gets an empty arguments Bundle before it is shown.
                        Bundle bundle = new Bundle();
                        dialog = new SetWallpaperDialog();
                        dialog.setArguments(bundle);
                    }
                    // Uses the same tag as the lookup, so that the next click finds this dialog.
                    dialog.show(fragmentManager, "SetAsWallpaperDialog");
                }
                return;
            }

            default: {
                SetWallpaperDialog self = (SetWallpaperDialog) target;
                self.dismissAllowingStateLoss();
                // With no listener set, only the dismissal runs.
                if (self.listener != null) {
                    self.listener.onSetLock();
                }
                return;
            }
        }
    }
}
