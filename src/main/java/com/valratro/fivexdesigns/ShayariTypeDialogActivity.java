/*
 * A chooser dialog lets the user pick a text source and returns the chosen item to the activity
 * that opened it. The sources are greetings, English or Hindi shayari from a category list, or
 * typed English or Hindi text. Each click listener starts a child activity with request code 11,
 * 555 or 777. onActivityResult turns that child's extras into one shape, a "shayari_category" and
 * "shayari_path" pair, sets it as this activity's result and finishes. The three list choices need
 * a network connection and the two typed-text choices do not. The shared loader shows a message on
 * offline clicks and is hidden whenever any result comes back.
 */
package com.valratro.fivexdesigns;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.fivex.wishesphotomaker.R;
import com.valratro.fivexdesigns.y.Analytics;
import com.valratro.fivexdesigns.z.ErrorLogger;
import com.valratro.fivexdesigns.z.NetworkChecker;

public class ShayariTypeDialogActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Fullscreen is requested before setContentView, and a failure here is only logged, so
            // the rest of the screen setup still runs.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }catch (Exception e){
            ErrorLogger.log(activityContext(),"EditTextDialogActivity Init",e);
        }
        setContentView(R.layout.activity_shayari_type);

        // A transparent background plus a wrap-content window size makes the screen float at the
        // size of its layout, like a dialog over the previous screen.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (actionBar() != null){
            actionBar().hide();
        }

        Analytics.trackScreen(activityContext(),"Edit TextView");
        initViews();

        // The ad is requested only if a connection exists at creation time, and it is not retried
        // if the connection returns later.
        if (NetworkChecker.isInternetAvailable(activityContext())) {
            loadAd();
        }

    }

    /**
     * Wires the five entries to their listeners and sets their fonts: the two Hindi entries use
     * the font under HindiFonts and the other three use the one under Fonts. A missing view or
     * asset throws inside the try and is reported, and every view after that point keeps no
     * listener or font.
     */
    private void initViews(){

        try {
            TextView lyGreetings = findViewById(R.id.lyGreetings);
            lyGreetings.setOnClickListener(greetingsListener);

            TextView lyShayariEng = findViewById(R.id.lyShayariEng);
            lyShayariEng.setOnClickListener(englishShayariListener);

            TextView lyShayariHindi = findViewById(R.id.lyShyariHindi);
            lyShayariHindi.setOnClickListener(hindiShayariListener);

            lyGreetings.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/h7.ttf"));
            lyShayariHindi.setTypeface(Typeface.createFromAsset(getAssets(), "HindiFonts/HIMALI.TTF"));
            lyShayariEng.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/h7.ttf"));

            TextView lyNameEng = findViewById(R.id.lyNameEng);
            lyNameEng.setOnClickListener(englishTextListener);

            TextView lyNameHindi = findViewById(R.id.lyNameHindi);
            lyNameHindi.setOnClickListener(hindiTextListener);

            lyNameHindi.setTypeface(Typeface.createFromAsset(getAssets(), "HindiFonts/HIMALI.TTF"));
            lyNameEng.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/h7.ttf"));

        }catch (Exception e){
            ErrorLogger.report(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Hides any offline message that a click left showing before the returned result is
            // handled, and a failure here does not stop that handling.
            loader.hide();
        }catch (Exception e){
            ErrorLogger.log(e);
        }

        // Code 11 comes from any of the three list listeners, and the child already returns both
        // keys, so they are passed on unchanged. If either key is missing or empty, no result is
        // set and the dialog stays open.
        if(requestCode == 11 ){

            if (resultCode == Activity.RESULT_OK){
                if (data != null && data.getExtras() != null
                        && data.getExtras().containsKey("shayari_path") && data.getExtras().containsKey("shayari_category")){

                    String category = data.getStringExtra("shayari_category");
                    String path = data.getStringExtra("shayari_path");
                    if (category != null && category.length() != 0 && path != null && path.length() != 0) {
                        try {
                            Intent intent = new Intent();
                            intent.putExtra("shayari_category", category);
                            intent.putExtra("shayari_path", path);
                            // The result has to be set before finish so the opener receives it
                            // when this activity closes.
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } catch (Exception e) {
                            ErrorLogger.report(e);
                        }
                    }

                }
            }
        }else if(requestCode == 555 ){

            // Code 555 comes back from EditTextDialogActivity with only "edttext_path", so the
            // category is filled in here. For example, a path p becomes the pair ("ShayariEng",
            // p), the same shape as a pick from the list.
            if (resultCode == Activity.RESULT_OK){

                if (data != null && data.getExtras() != null && data.getExtras().containsKey("edttext_path")){
                    String path = data.getStringExtra("edttext_path");

                    if (path != null && path.length() != 0) {

                        try {
                            Intent intent = new Intent();
                            intent.putExtra("shayari_category", "ShayariEng");
                            intent.putExtra("shayari_path", path);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } catch (Exception e) {
                            ErrorLogger.report(e);
                        }
                    }
                }
            }
        }else if(requestCode == 777){

            // Code 777 comes back from HindiKeyboardActivity and is handled like 555, except that
            // it is tagged "ShayariHindi".
            if (resultCode == Activity.RESULT_OK){

                if (data != null && data.getExtras() != null && data.getExtras().containsKey("edttext_path")){
                    String path = data.getStringExtra("edttext_path");

                    if (path != null && path.length() != 0) {

                        try {
                            Intent intent = new Intent();
                            intent.putExtra("shayari_category", "ShayariHindi");
                            intent.putExtra("shayari_path", path);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } catch (Exception e) {
                            ErrorLogger.report(e);
                        }
                    }
                }
            }
        }
    }

    /**
     * When offline, the loader shows the no-connection text and nothing is opened. When online,
     * ShayariCategoryActivity opens with the category "Greetings" and its reply arrives under code
     * 11.
     */
    View.OnClickListener greetingsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {

                if (!NetworkChecker.isInternetAvailable(activityContext())) {
                    loader.show(activityContext(), getString(R.string.connection_not_available));
                }else{
                    // All five events share the same category and action labels, so only the last
                    // argument, the entry's string resource, tells them apart.
                    Analytics.trackEvent(activityContext(), "Google Play Store", "Hindi TextView", getString(R.string.english_greetings));
                    Intent intent = new Intent(activityContext(), ShayariCategoryActivity.class);
                    intent.putExtra("shayari_category","Greetings");
                    startNormalActivity(activityContext(), intent, 11);
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    };

    /**
     * Works like the greetings listener but asks the category list for "ShayariEng", and its reply
     * also comes back under code 11.
     */
    View.OnClickListener englishShayariListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {

                if (!NetworkChecker.isInternetAvailable(activityContext())) {
                    loader.show(activityContext(), getString(R.string.connection_not_available));
                }else{
                    Analytics.trackEvent(activityContext(), "Google Play Store", "Hindi TextView", getString(R.string.english_shayari));
                    Intent intent = new Intent(activityContext(), ShayariCategoryActivity.class);
                    intent.putExtra("shayari_category","ShayariEng");
                    startNormalActivity(activityContext(), intent, 11);
                }

            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    };

    /**
     * Works like the greetings listener but asks the category list for "ShayariHindi", and its
     * reply also comes back under code 11.
     */
    View.OnClickListener hindiShayariListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (!NetworkChecker.isInternetAvailable(activityContext())) {
                    loader.show(activityContext(), getString(R.string.connection_not_available));
                }else{
                    Analytics.trackEvent(activityContext(), "Google Play Store", "Hindi TextView", getString(R.string.hindi_shayari));
                    Intent intent = new Intent(activityContext(), ShayariCategoryActivity.class);
                    intent.putExtra("shayari_category","ShayariHindi");
                    startNormalActivity(activityContext(), intent, 11);
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    };

    /**
     * Does no connectivity check; it opens EditTextDialogActivity under code 555, and that code is
     * what makes the reply be tagged English.
     */
    View.OnClickListener englishTextListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Analytics.trackEvent(activityContext(), "Google Play Store", "Hindi TextView", getString(R.string.english_text));
                Intent intent = new Intent(activityContext(), EditTextDialogActivity.class);
                startNormalActivity(activityContext(), intent, 555);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    };

    /**
     * Does no connectivity check; it opens HindiKeyboardActivity under code 777, and that code is
     * what makes the reply be tagged Hindi.
     */
    View.OnClickListener hindiTextListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Analytics.trackEvent(activityContext(), "Google Play Store", "Hindi TextView", getString(R.string.hindi_text));
                Intent intent = new Intent(activityContext(), HindiKeyboardActivity.class);
                startNormalActivity(activityContext(), intent, 777);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    };
}
