/*
 * Displays one bundled PDF chosen by the "pdfFileName" extra that Main2Activity sends, along with
 * a banner ad and a periodic interstitial. prepaperAD builds a fresh InterstitialAd into the
 * shared mInterstitialAd field and requests an ad; it runs once at creation and again on every
 * scheduled tick. A single-thread scheduler fires every 400 seconds, hops to the UI thread, shows
 * the current interstitial if it has loaded and then replaces it. onDestroy shuts the scheduler
 * down so no ticks run after the activity ends.
 */
package com.bellaren.mathformulawithexplain;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Main3Activity extends AppCompatActivity {

    PDFView myPDFViewer;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private ScheduledExecutorService scheduler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        mAdView = findViewById(R.id.adView);
        AdRequest mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);


        prepaperAD();

        // Every 400 seconds show the interstitial if it is ready, then load a fresh one
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // Ticks run on the scheduler's own thread, so the ad work is posted to the UI thread; the
        // first tick comes after 400 seconds, then one every 400 seconds.
        scheduler.scheduleAtFixedRate(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }else {
                            Log.d("TAG", "Interstital not Loaded");
                        }
                        // Runs whether or not an ad was shown, so each tick discards the current
                        // instance and starts loading a new one for the next tick.
                        prepaperAD();//loads the next ad
                    }
                });
            }
        }, 400, 400, TimeUnit.SECONDS);


        myPDFViewer = findViewById(R.id.pdfFileView);

        Intent intent = getIntent();
        String pdfFileName = intent.getStringExtra("pdfFileName");
        // Each check compares the extra exactly, trailing space included, with a title from
        // Main2Activity's list; the asset name is that title without the trailing space plus
        // ".pdf". A title that matches no branch leaves the viewer with no document loaded.
        if(pdfFileName.equals("1. Number Sets ")){
            myPDFViewer.fromAsset("1. Number Sets.pdf").load();
        }

        if(pdfFileName.equals("2. Algebra ")){
            myPDFViewer.fromAsset("2. Algebra.pdf").load();
        }

        if(pdfFileName.equals("3. Geometry ")){
            myPDFViewer.fromAsset("3. Geometry.pdf").load();
        }

        if(pdfFileName.equals("4. Trigonometry ")){
            myPDFViewer.fromAsset("4. Trigonometry.pdf").load();
        }

        if(pdfFileName.equals("5. Matrices and Determinants ")){
            myPDFViewer.fromAsset("5. Matrices and Determinants.pdf").load();
        }

        if(pdfFileName.equals("6. Vectors ")){
            myPDFViewer.fromAsset("6. Vectors.pdf").load();
        }

        if(pdfFileName.equals("7. Analytic Geometry ")){
            myPDFViewer.fromAsset("7. Analytic Geometry.pdf").load();
        }

        if(pdfFileName.equals("8. Differential Calculus ")){
            myPDFViewer.fromAsset("8. Differential Calculus.pdf").load();
        }

        if(pdfFileName.equals("10. Differential Equations ")){
            myPDFViewer.fromAsset("10. Differential Equations.pdf").load();
        }

        if(pdfFileName.equals("11. Serise ")){
            myPDFViewer.fromAsset("11. Serise.pdf").load();
        }

        if(pdfFileName.equals("12. Probability ")){
            myPDFViewer.fromAsset("12. Probability.pdf").load();
        }




    }

    @Override
    protected void onDestroy() {
        // shutdownNow cancels the repeating task so it stops posting ad work for this destroyed
        // activity.
        scheduler.shutdownNow();
        super.onDestroy();
    }

    /**
     * Replaces the field's instance rather than reusing it, and sends a new load request on each
     * call.
     */
    public void prepaperAD() {

        // Admob Interstitial
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

}
