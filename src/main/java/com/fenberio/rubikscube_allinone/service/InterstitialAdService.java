/*
 * Loads interstitial ads for one ad unit and shows them either by chance after a load or after a
 * set number of calls. Construction stores the unit id, context, activity and threshold,
 * initializes the ads SDK and starts the first load. Each completed load keeps the ad in
 * mInterstitialAd and shows it with a one-in-four chance, and showing an ad clears that field.
 * verificarPropaganda counts calls and, when the count reaches the threshold, shows the held ad
 * and requests the next one.
 */
package com.fenberio.rubikscube_allinone.service;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Random;

public class InterstitialAdService {
    private String id_anuncio;
    private Context context;
    private InterstitialAd mInterstitialAd;
    private Activity activity;
    /**
     * Counts verificarPropaganda calls; it starts at 1, so a threshold of N gives a show on the
     * Nth call.
     */
    private int contPropaganda = 1;
    private int CONT_MOSTRAR_PROPAGANDA;


    public InterstitialAdService(String id_anuncio, Context context, Activity activity) {
        // Passes 0 as the threshold. Since the counter starts at 1 and only counts up, the
        // count-based show does not fire in ordinary use, which leaves only the random show after
        // each load.
        init(id_anuncio, context, activity, 0);
    }

    public InterstitialAdService(String id_anuncio, Context context, Activity activity, int CONT_MOSTRAR_PROPAGANDA) {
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

        InterstitialAd.load(context, id_anuncio, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // nextInt(4) yields 0 to 3, so matching 2 shows the freshly loaded ad
                        // about one load in four.
                        int cont = new Random().nextInt(4);
                        if (cont == 2) mostrarPropaganda();

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Dropping the reference once the ad is shown keeps the same ad
                                // from being shown twice; a later show attempt finds null and gets
                                // the toast until a new load completes.
                                mInterstitialAd = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    private void mostrarPropaganda(){
        if (mInterstitialAd != null) mInterstitialAd.show(activity);
        else Toast.makeText(context, "The interstitial ad wasn't ready yet.", Toast.LENGTH_SHORT).show();
    }

    public void verificarPropaganda(){
        if (contPropaganda == CONT_MOSTRAR_PROPAGANDA){
            // Example with threshold 3: calls one and two move the counter to 2 and 3, and the
            // third call matches and resets it to 0. The increment below then leaves 1, so the
            // cycle repeats every three calls.
            contPropaganda = 0;
            mostrarPropaganda();
            carregarNovaPropaganda();
        }
        contPropaganda ++;
    }
}
