/*
 * Click listener that starts FavoritesActivity with an explicit Intent, using the MoreActivity it
 * holds as the launching Context.
 */
package app.favorites;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalrovan.kpopapp.activity.FavoritesActivity;
import com.dalrovan.kpopapp.activity.MoreActivity;

public final class OpenFavoritesClickListener implements View.OnClickListener {
    public final MoreActivity activity;

    public OpenFavoritesClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An Activity is a Context, so it can build the Intent and start it.
        Context self = this.activity;
        Intent intent = new Intent(self, FavoritesActivity.class);
        self.startActivity(intent);
    }
}
