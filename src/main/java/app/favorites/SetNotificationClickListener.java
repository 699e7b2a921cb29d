/*
 * Click listener that shows a loading dialog and launches the view model's SetRingtoneTask with
 * type TYPE_NOTIFICATION, the current ringtone's play url and the stored file name. All of this
 * runs only when ensureWriteSettingsPermission returns false.
 */
package app.favorites;

import android.media.RingtoneManager;
import android.view.View;

import app.dialog.LoadingDialog;
import app.task.SetRingtoneStartCoroutine;
import app.task.SetRingtoneTask;
import app.viewmodel.StarDetailViewModel;
import com.dalrovan.kpopapp.activity.PlayRingtoneActivity;
import com.dalrovan.kpopapp.model.Ringtone;

/**
 * Starts SetRingtoneTask with RingtoneManager.TYPE_NOTIFICATION; otherwise identical to
 * SetRingtoneClickListener and SetAlarmClickListener.
 */
public final class SetNotificationClickListener implements View.OnClickListener {
    public final PlayRingtoneActivity activity;
    /**
     * Fixed at construction and passed to the task with every click.
     */
    public final String filename;

    public SetNotificationClickListener(PlayRingtoneActivity activity, String filename) {
        this.activity = activity;
        this.filename = filename;
    }

    @Override
    public void onClick(View view) {
        PlayRingtoneActivity self = this.activity;
        // Without write-settings access the settings screen opens instead, and nothing else runs.
        if (!self.ensureWriteSettingsPermission()) {
            // Shown before the task launches; nothing in this listener dismisses it.
            LoadingDialog.LoadingDialogs.show(self.getSupportFragmentManager());
            StarDetailViewModel viewModel = self.model;
            Ringtone ringtone = viewModel.ringtone;
            SetRingtoneTask setRingtoneTask = viewModel.setRingtoneTask;
            // A missing ringtone does not stop the launch; the task simply receives a null url.
            String url = ringtone != null ? ringtone.getPlayUrl() : null;
            setRingtoneTask.launch(new SetRingtoneStartCoroutine(
                    setRingtoneTask, RingtoneManager.TYPE_NOTIFICATION, url, filename, null));
        }
    }
}
