/*
 * Text entry screen: it shows a field in the font from fontPath. On Done it saves a non-empty
 * entry through saveText and returns that file's path as edttext_path with RESULT_OK before
 * finishing.
 */
package com.valratro.fivexdesigns;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.fivex.wishesphotomaker.R;
import com.valratro.fivexdesigns.z.ErrorLogger;

import java.io.IOException;

/** Done hands back edttext_path, a file holding the typed text; with none typed, nothing. */
public class EditTextDialogActivity extends BaseActivity {

    protected EditText edtText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text);

        edtText = findViewById(R.id.edtText);
        // fontPath is called from here, so a subclass override picks the font before the
        // subclass's own onCreate body runs.
        edtText.setTypeface(Typeface.createFromAsset(getAssets(), fontPath()));

        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = edtText.getText().toString();
                // Empty text, or a save that throws, still finishes but sets no result, so the
                // caller gets RESULT_CANCELED and no data.
                if (text.length() != 0) {
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("edttext_path", saveText(text));
                        setResult(Activity.RESULT_OK, intent);
                    } catch (IOException e) {
                        ErrorLogger.log(activityContext(), "EditTextDialogActivity save", e);
                    }
                }
                finish();
            }
        });
    }

    protected String fontPath() {
        return "Fonts/h7.ttf";
    }
}
