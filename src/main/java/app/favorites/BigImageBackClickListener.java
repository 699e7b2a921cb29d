/*
 * Click listener that passes a click to the BigImageActivity's onBackPressed, giving the same
 * result as the system back key.
 */
package app.favorites;

import android.view.View;

import com.dalrovan.kpopapp.activity.BigImageActivity;

public final class BigImageBackClickListener implements View.OnClickListener {
    public final BigImageActivity activity;

    public BigImageBackClickListener(BigImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
