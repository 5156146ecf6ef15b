/*
 * Opens the privacy policy address held in NetworkUtils through the first activity's openUrl on
 * click.
 */
package com.ixtatix.app_clear.card.background93;

import android.view.View;

class ExternalLinkListener implements View.OnClickListener {
    final FirstActivity activity;

    ExternalLinkListener(FirstActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        // The address is read from NetworkUtils at click time, not kept in this listener.
        activity.openUrl(
                NetworkUtils.privacyPolicyUrl
        );
    }
}
