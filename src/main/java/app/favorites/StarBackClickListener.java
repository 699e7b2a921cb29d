/*
 * Click listener that sends a tap to StarActivity.onBackPressed, so it acts like the system back
 * button.
 */
package app.favorites;

import android.view.View;

import com.dalrovan.kpopapp.activity.StarActivity;

public final class StarBackClickListener implements View.OnClickListener {
    public final StarActivity activity;

    public StarBackClickListener(StarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
