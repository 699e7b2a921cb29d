/*
 * Click listener that asks the system to view a fixed privacy-policy address, using an ACTION_VIEW
 * Intent started from the held MoreActivity.
 */
package app.favorites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalrovan.kpopapp.activity.MoreActivity;

public final class OpenPrivacyPolicyClickListener implements View.OnClickListener {
    public final MoreActivity activity;

    public OpenPrivacyPolicyClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Context self = this.activity;
        // With an implicit ACTION_VIEW intent, the system chooses the app that shows the link; if
        // no app handles it, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String PRIVACY_URL = "https://www.freeprivacypolicy.com/live/PRIVACY_POLICY_ID";
        Uri uri = Uri.parse(PRIVACY_URL);
        intent.setData(uri);
        self.startActivity(intent);
    }
}
