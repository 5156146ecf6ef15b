package com.ixtatix.app_clear.card.background93;

import android.content.Intent;
import android.view.View;

class OpenHomeListener implements View.OnClickListener {

    final FirstActivity activity;

    OpenHomeListener(FirstActivity act) {
        activity = act;
    }

    /**
     * The new activity is started before finish(), so that Back from the home screen does not
     * return here.
     */
    @Override
    public void onClick(View v) {
        // Call the intent of the Home Activity
        activity.startActivity(new Intent(activity, HomeActivity.class));

        // Finish the activity
        activity.finish();
    }
}
