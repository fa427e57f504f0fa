/*
 * Robolectric tests that drive the chooser screen, ShayariTypeDialogActivity, through its five
 * options and the screens they start. Helpers click an option and check the started screen and
 * request code. Others replay a finished screen's result into the chooser and check what it hands
 * back: RESULT_OK, a category extra, and a file path whose contents are the chosen text, after
 * which the chooser is finishing.
 */
package com.valratro.fivexdesigns;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.fivex.wishesphotomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ShayariTypeDialogActivityTest {

    /**
     * JUnit makes a fresh test instance per test, so each test starts with a newly set up chooser.
     */
    private ShayariTypeDialogActivity chooser = Robolectric.buildActivity(ShayariTypeDialogActivity.class).setup().get();

    private Intent click(int option, Class<?> screen, int requestCode) {
        chooser.findViewById(option).performClick();
        // Each click must start a screen for a result; this takes the next one off the queue, so
        // later clicks check later starts.
        IntentForResult started = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    private void handBack(Intent started, Activity screen) {
        assertTrue(screen.isFinishing());
        // The chooser receives the same result code and intent the screen set before finishing.
        shadowOf(chooser).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private void assertReturned(String category, String text) throws Exception {
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals(category, result.getStringExtra("shayari_category"));
        // The path extra is read back from disk, so this checks the saved file and not just the
        // extra.
        assertEquals(text, Files.readString(Paths.get(result.getStringExtra("shayari_path"))));
        assertTrue(chooser.isFinishing());
    }

    private void assertStillOpen() {
        assertFalse(chooser.isFinishing());
        assertNull(shadowOf(chooser).getResultIntent());
    }

    @Test
    public void opensWithFiveOptionsThatOpenTheirScreens() {
        // Setting up the chooser online logs exactly one ad request under Ads.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertEquals("Greetings", click(R.id.lyGreetings, ShayariCategoryActivity.class, 11).getStringExtra("shayari_category"));
        assertEquals("ShayariEng", click(R.id.lyShayariEng, ShayariCategoryActivity.class, 11).getStringExtra("shayari_category"));
        assertEquals("ShayariHindi", click(R.id.lyShyariHindi, ShayariCategoryActivity.class, 11).getStringExtra("shayari_category"));
        // Request codes: 11 for every category list, 555 for English text, 777 for Hindi text.
        click(R.id.lyNameEng, EditTextDialogActivity.class, 555);
        click(R.id.lyNameHindi, HindiKeyboardActivity.class, 777);
    }

    @Test
    public void offlineCategoryOptionOnlyShowsTheMessageAndNoAdIsRequested() {
        // A null active network makes NetworkChecker report offline. The log is cleared and the
        // chooser rebuilt so that its setup runs offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ShadowLog.clear();
        chooser = Robolectric.buildActivity(ShayariTypeDialogActivity.class).setup().get();
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
        chooser.findViewById(R.id.lyShayariEng).performClick();
        ProgressDialog loader = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        assertEquals(chooser.getString(R.string.connection_not_available), shadowOf(loader).getMessage().toString());
        // Offline, the category option only shows the loader with the message and starts no
        // screen.
        assertNull(shadowOf(chooser).getNextStartedActivityForResult());
    }

    @Test
    public void pickedShayariComesBackWithItsCategoryAndPath() throws Exception {
        Intent started = click(R.id.lyShyariHindi, ShayariCategoryActivity.class, 11);
        Activity picker = Robolectric.buildActivity(ShayariCategoryActivity.class, started).setup().get();
        ((ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 1, 1);
        handBack(started, picker);
        assertReturned("ShayariHindi", picker.getResources().getStringArray(R.array.ShayariHindi)[1]);
    }

    @Test
    public void cancelOrMissingOrEmptyExtraLeavesTheChooserOpen() {
        Intent started = click(R.id.lyGreetings, ShayariCategoryActivity.class, 11);
        Intent greetings = new Intent().putExtra("shayari_category", "Greetings");
        shadowOf(chooser).receiveResult(started, Activity.RESULT_CANCELED, null);
        // A cancel, a missing shayari_path and an empty shayari_path must each be ignored by the
        // chooser.
        shadowOf(chooser).receiveResult(started, Activity.RESULT_OK, greetings);
        shadowOf(chooser).receiveResult(started, Activity.RESULT_OK, greetings.putExtra("shayari_path", ""));
        started = click(R.id.lyNameEng, EditTextDialogActivity.class, 555);
        // An empty edttext_path from the text screen must be ignored as well.
        shadowOf(chooser).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("edttext_path", ""));
        assertStillOpen();
    }

    private EditTextDialogActivity type(int option, Class<? extends EditTextDialogActivity> screen, int requestCode, String text) {
        Intent started = click(option, screen, requestCode);
        EditTextDialogActivity editor = Robolectric.buildActivity(screen, started).setup().get();
        ((EditText) editor.findViewById(R.id.edtText)).setText(text);
        // Done saves the text and finishes the editor; handBack then replays its result.
        editor.findViewById(R.id.btnDone).performClick();
        handBack(started, editor);
        return editor;
    }

    @Test
    public void englishTextComesBackAsShayariEng() throws Exception {
        type(R.id.lyNameEng, EditTextDialogActivity.class, 555, "Hello");
        // English text is handed back under the ShayariEng category.
        assertReturned("ShayariEng", "Hello");
    }

    @Test
    public void hindiTextComesBackAsShayariHindiFromAHindiKeyboard() throws Exception {
        EditTextDialogActivity editor = type(R.id.lyNameHindi, HindiKeyboardActivity.class, 777, "नमस्ते");
        // The Hindi screen's field must carry the hi keyboard hint.
        assertEquals("hi", editor.edtText.getImeHintLocales().get(0).getLanguage());
        assertReturned("ShayariHindi", "नमस्ते");
    }

    @Test
    public void emptyTextLeavesTheChooserOpen() {
        // With nothing typed, the editor finishes without a result, so the chooser gets a cancel
        // and stays open.
        type(R.id.lyNameEng, EditTextDialogActivity.class, 555, "");
        assertStillOpen();
    }
}
