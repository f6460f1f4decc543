package com.applovin.adview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * Stand-in for the AppLovin SDK, an ad service that is not rebuilt here: only the members this
 * library calls, answering on the main thread.
 * showAndRender shows the ad as a plain dialog and reports it displayed; a click on it reports
 * clicked, and closing it reports hidden.
 */
public class AppLovinInterstitialAdDialog {

    private final Context context;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdClickListener clickListener;

    AppLovinInterstitialAdDialog(Context context) {
        this.context = context;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    /**
     * Shows a plain Dialog with a text view, rather than rendering the ad as the AppLovin SDK
     * does.
     */
    public void showAndRender(final AppLovinAd ad) {
        TextView adView = new TextView(context);
        adView.setText("Ad");
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.rgb(0x6A, 0x1B, 0x9A));
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.adClicked(ad);
            }
        });
        Dialog dialog = new Dialog(context);
        dialog.setContentView(adView);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                displayListener.adHidden(ad);
            }
        });
        dialog.show();
        displayListener.adDisplayed(ad);
    }
}
