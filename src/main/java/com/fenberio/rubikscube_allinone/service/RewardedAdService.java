/*
 * Loads rewarded ads for one ad unit and shows them by chance or after a set number of calls, in
 * the same way as the interstitial service. Construction stores the unit id, context, activity and
 * threshold, initializes the ads SDK and starts a load. A finished load keeps the ad in
 * mRewardedAd and shows it with a one-in-four chance, and showing clears the field.
 * verificarPropaganda counts calls and, at the threshold, shows the held ad and requests another.
 */
package com.fenberio.rubikscube_allinone.service;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Random;

public class RewardedAdService {
    private String id_anuncio;
    private Context context;
    private RewardedAd mRewardedAd;
    private Activity activity;
    private int contPropaganda = 1;
    private int CONT_MOSTRAR_PROPAGANDA;


    public RewardedAdService(String id_anuncio, Context context, Activity activity) {
        // With a threshold of 0, the counter starts at 1 and counts up, so it does not match in
        // ordinary use and only the random show after each load happens.
        init(id_anuncio, context, activity, 0);
    }

    public RewardedAdService(String id_anuncio, Context context, Activity activity, int CONT_MOSTRAR_PROPAGANDA) {
        init(id_anuncio, context, activity, CONT_MOSTRAR_PROPAGANDA);
    }

    private void init(String id_anuncio, Context context, Activity activity, int CONT_MOSTRAR_PROPAGANDA) {
        this.id_anuncio = id_anuncio;
        this.context = context;
        this.activity = activity;
        this.CONT_MOSTRAR_PROPAGANDA = CONT_MOSTRAR_PROPAGANDA;
        inicializar_propaganda();
    }

    public void inicializar_propaganda() {
        MobileAds.initialize(context, initializationStatus -> {
        });
        carregarNovaPropaganda();
    }

    public void carregarNovaPropaganda() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(context, id_anuncio,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        // Values 0 to 3 are possible and only 2 triggers a show, so roughly a
                        // quarter of loads display at once.
                        int cont = new Random().nextInt(4);
                        if (cont == 2) mostrarPropaganda();
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clearing the field after display means a second show attempt
                                // gets the toast until the next load lands.
                                mRewardedAd = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mRewardedAd = null;
                    }
                });
    }

    private void mostrarPropaganda() {
        if (mRewardedAd != null) {
            // The reward listener only logs that the reward was earned; nothing in this class
            // grants anything.
            mRewardedAd.show(activity, rewardItem ->
                    Log.d("TAG", "The user earned the reward.")
            );
        } else {
            Toast.makeText(context, "The rewarded ad wasn't ready yet.", Toast.LENGTH_SHORT).show();
        }
    }

    public void verificarPropaganda() {
        if (contPropaganda == CONT_MOSTRAR_PROPAGANDA) {
            // Resetting to 0 before the increment below leaves the counter at 1, so with threshold
            // 4 shows happen on calls 4, 8, 12 and so on.
            contPropaganda = 0;
            mostrarPropaganda();
            carregarNovaPropaganda();
        }
        contPropaganda++;
    }
}
