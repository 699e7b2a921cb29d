/*
 * Click listener that calls MoreActivity.onBackPressed, so a tap acts like the system back button.
 */
package app.favorites;

import android.view.View;

import com.dalrovan.kpopapp.activity.MoreActivity;

public final class MoreBackClickListener implements View.OnClickListener {
    public final MoreActivity activity;

    public MoreBackClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
