/*
 * Shows the lines of one string-array resource as a tappable list. The tapped line is saved
 * through saveText and handed back with its category.
 */
package com.valratro.fivexdesigns;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valratro.fivexdesigns.z.ErrorLogger;

import java.io.IOException;

/** Lists the string array named shayari_category; a tap hands back the category and shayari_path. */
public class ShayariCategoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String category = getIntent().getStringExtra("shayari_category");
        // The category extra is looked up as an array resource name, so "ShayariHindi" resolves to
        // R.array.ShayariHindi.
        final String[] items = getResources().getStringArray(
                getResources().getIdentifier(category, "array", getPackageName()));

        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent();
                    intent.putExtra("shayari_category", category);
                    // position indexes the same array the adapter shows, so tapping row 1 saves
                    // items[1].
                    intent.putExtra("shayari_path", saveText(items[position]));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } catch (IOException e) {
                    // A failed save is only logged; the screen stays open with no result set.
                    ErrorLogger.log(activityContext(), "ShayariCategoryActivity save", e);
                }
            }
        });
        // The list is the content view's only child, which the test reaches as child 0 of
        // android.R.id.content.
        setContentView(list);
    }
}
