/*
 * Shows a fixed list of math topic titles and opens Main3Activity for the tapped one, passing the
 * title text under the "pdfFileName" extra. An interstitial ad is requested when the screen is
 * created, and its close listener opens MainActivity and requests another ad. Pressing back shows
 * that ad if it has loaded, swapping in a listener that finishes this screen; otherwise the
 * default back behaviour runs.
 */
package com.bellaren.mathformulawithexplain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main2Activity extends AppCompatActivity {

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    ListView pdfListView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // This listener stays in place until onBackPressed replaces it, so a close outside the
        // back path opens MainActivity and starts loading the next ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent=new Intent(Main2Activity.this,MainActivity.class);
                startActivity(intent);

                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        
        
        // The tapped title is passed on unchanged, so each entry, trailing space included, must
        // equal a string Main3Activity checks with equals; for example "6. Vectors " opens the
        // asset "6. Vectors.pdf".
        final String pdfFileList[]={"1. Number Sets ",
            "2. Algebra ",
                "3. Geometry ",
                "4. Trigonometry ",
                "5. Matrices and Determinants ",
                "6. Vectors ",
                "7. Analytic Geometry ",
                "8. Differential Calculus ",
                "10. Differential Equations ",
                "11. Serise ",
                "12. Probability "
        };


        pdfListView = findViewById(R.id.myPDFList);

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, pdfFileList){

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = v.findViewById(android.R.id.text1);

                return v;

            }


        };

        pdfListView.setAdapter(arrayAdapter);

        pdfListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The item comes from the adapter's String array, so toString yields the title
                // exactly as listed.
                String clickItemObj = pdfListView.getItemAtPosition(position).toString();

                Intent searchIntent = new Intent(getApplicationContext(), Main3Activity.class);
                searchIntent.putExtra("pdfFileName", clickItemObj);
                startActivity(searchIntent);

            }
        });


    }


    @Override
    public void onBackPressed() {
        // Setting the listener here overrides the one from onCreate, so closing the ad finishes
        // this activity instead of opening MainActivity; with no loaded ad, back is handled
        // normally.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
