/*
 * Reuses the whole text screen and only swaps the font and adds a Hindi keyboard hint.
 */
package com.valratro.fivexdesigns;

import android.os.Bundle;
import android.os.LocaleList;

import java.util.Locale;

/** The text entry screen for Hindi: its own font, and a field that asks for a Hindi keyboard. */
public class HindiKeyboardActivity extends EditTextDialogActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has found edtText; the locale is only a hint that the keyboard
        // may ignore.
        edtText.setImeHintLocales(new LocaleList(new Locale("hi")));
    }

    @Override
    protected String fontPath() {
        return "HindiFonts/HIMALI.TTF";
    }
}
