/*
 * Click listener that opens MoreActivity from MainActivity with an explicit Intent, using the held
 * activity as the launching Context.
 */
package app.favorites;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalrovan.kpopapp.activity.MainActivity;
import com.dalrovan.kpopapp.activity.MoreActivity;

public final class OpenMoreClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenMoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Context self = this.activity;
        Intent intent = new Intent(self, MoreActivity.class);
        self.startActivity(intent);
    }
}
