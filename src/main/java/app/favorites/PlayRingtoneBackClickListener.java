/*
 * Click listener that sends a tap to PlayRingtoneActivity.onBackPressed, so it acts like the
 * system back button.
 */
package app.favorites;

import android.view.View;

import com.dalrovan.kpopapp.activity.PlayRingtoneActivity;

public final class PlayRingtoneBackClickListener implements View.OnClickListener {
    public final PlayRingtoneActivity activity;

    public PlayRingtoneBackClickListener(PlayRingtoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
