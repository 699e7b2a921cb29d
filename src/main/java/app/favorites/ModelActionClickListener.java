/*
 * Click listener whose target type depends on action. For 0, target is a BigImageActivity: it
 * disables the favorite control and starts either the delete or the add task from the activity's
 * view model, using the current wallpaper's url. Any other action treats target as a
 * SetWallpaperDialog, dismisses it, then calls the listener's onSetHome.
 */
package app.favorites;

import android.view.View;

import data.Wallpaper;
import databinding.ActivityBigImageBinding;
import app.dialog.SetWallpaperDialog;
import app.task.FavoriteAddTask;
import app.task.FavoriteAddTaskStart;
import app.task.FavoriteDeleteTask;
import app.task.FavoriteDeleteTaskStart;
import app.viewmodel.BigImageViewModel;
import com.dalrovan.kpopapp.activity.BigImageActivity;

public final class ModelActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ModelActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                BigImageActivity bigImageActivity = (BigImageActivity) target;
                ActivityBigImageBinding binding = bigImageActivity.binding;
                // Disabled before a task is chosen to block repeated taps while the task runs;
                // this listener never enables it again, even when no url is found and no task
                // starts.
                binding.clFavorite.setEnabled(false);
                BigImageViewModel model = bigImageActivity.model;
                // isFavorite picks the direction: true deletes the current wallpaper from favorites,
                // false adds it.
                if (model.isFavorite) {
                    FavoriteDeleteTask deletion = model.favoriteDeleteTask;
                    Wallpaper wallpaper = model.wallpaper;
                    String url;
                    // A missing wallpaper gives a null url, and the check that follows then skips
                    // the deletion.
                    if (wallpaper != null) {
                        url = wallpaper.url;
                    } else {
                        url = null;
                    }
                    if (url != null) {
                        // The delete key is only the url; the trailing null is passed through
                        // unchanged.
                        deletion.launch(new FavoriteDeleteTaskStart(deletion, url, null));
                    }
                } else {
                    FavoriteAddTask addition = model.favoriteAddTask;
                    Wallpaper wallpaper = model.wallpaper;
                    // Unlike deletion, adding needs both the url and the whole Wallpaper object,
                    // so a null wallpaper or a null url launches nothing.
                    if (wallpaper != null) {
                        String url = wallpaper.url;
                        if (url != null) {
                            addition.launch(new FavoriteAddTaskStart(addition, url, wallpaper, null));
                        }
                    }
                }
                return;
            }

            default: {
                SetWallpaperDialog dialog = (SetWallpaperDialog) target;
                dialog.dismissAllowingStateLoss();
                // With no listener set, only the dismissal runs.
                if (dialog.listener != null) {
                    dialog.listener.onSetHome();
                }
                return;
            }
        }
    }
}
