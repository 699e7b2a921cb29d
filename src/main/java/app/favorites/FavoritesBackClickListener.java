/*
 * Click listener that sends the click to FavoritesActivity.onBackPressed, so it behaves the same
 * way as a system back press.
 */
package app.favorites;

import android.view.View;

import com.dalrovan.kpopapp.activity.FavoritesActivity;

public final class FavoritesBackClickListener implements View.OnClickListener {
    public final FavoritesActivity activity;

    public FavoritesBackClickListener(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
