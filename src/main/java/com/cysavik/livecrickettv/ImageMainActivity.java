/*
 * Inflates activity_image_main and, on each tap of open_list, starts ListImagesActivity with an
 * explicit intent; the launcher is not finished, so it stays below the list in the back stack.
 */
package com.cysavik.livecrickettv;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The launcher: one button that opens the list of cards.
 */
public class ImageMainActivity extends AppCompatActivity {
    Button openList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_main);

        openList = findViewById(R.id.open_list);
        openList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer class reference is needed because a bare this here is the click
                // listener, not a Context.
                startActivity(new Intent(ImageMainActivity.this, ListImagesActivity.class));
            }
        });
    }
}
