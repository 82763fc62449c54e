/*
 * Acts only as a launcher: on creation it starts Main2Activity and finishes itself, so it does not
 * stay on the back stack.
 */
package com.bellaren.mathformulawithexplain;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, Main2Activity.class));
        finish();
    }
}
