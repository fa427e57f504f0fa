/*
 * Shared base for the app's screens. It gives subclasses a loader dialog and an ad request that
 * becomes one info line under the tag Ads naming the screen's class. It also has a helper that
 * starts a screen for a result, and saveText, which the text and category screens use to hand text
 * back as a file path rather than inside the result intent.
 */
package com.valratro.fivexdesigns;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class BaseActivity extends Activity {

    /**
     * One loader per screen; show replaces any dialog it already holds, so at most one is up at a
     * time.
     */
    protected final Loader loader = new Loader();

    protected Context activityContext() {
        return this;
    }

    protected ActionBar actionBar() {
        return getActionBar();
    }

    /**
     * Stand-in for the ad network, which can't be had here: the request is only recorded in
     * Android's log.
     */
    protected void loadAd() {
        Log.i("Ads", "ad requested on " + getClass().getSimpleName());
    }

    /**
     * The context must be an Activity, since it is cast to one before the screen is started.
     */
    protected void startNormalActivity(Context context, Intent intent, int requestCode) {
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /** Saves the text to a file in the app's files folder and gives that file's path. */
    protected String saveText(String text) throws IOException {
        // Every call writes the same file name, so each save replaces the text saved before it,
        // whichever screen saved it.
        File file = new File(getFilesDir(), "shayari.txt");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file.getPath();
    }

    /** A dismissable loader dialog that shows a message. */
    public static class Loader {

        private ProgressDialog dialog;

        public void show(Context context, String message) {
            hide();
            // Indeterminate and cancelable, so the user can dismiss it with Back.
            dialog = ProgressDialog.show(context, null, message, true, true);
        }

        public void hide() {
            if (dialog != null) {
                dialog.dismiss();
                // Clearing the field makes a second hide, or a hide before any show, do nothing.
                dialog = null;
            }
        }
    }
}
