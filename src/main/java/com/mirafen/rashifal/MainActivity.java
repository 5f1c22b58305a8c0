/*
 * Shows the twelve sign names in a list and, when a row is tapped, starts the activity class at
 * the same position in screens. Row order therefore comes from names, and screens must list its
 * classes in exactly that order, with at least as many entries.
 */
package com.mirafen.rashifal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Launcher screen: lists the twelve signs in zodiac order, by the names their screens show, and
 * opens the tapped sign's screen.
 */
public class MainActivity extends AppCompatActivity {
    private final String[] names = new String[]{"मेष","वृषभ","मिथुन","कर्क","सिंह","कन्या","तुला",
            "\u0935\u0943\u0936\u093f\u091a\u0915\u094d\u0930","धनु","मकर","कुम्भ","मीन"};
    /**
     * Entry i is the screen opened for the row showing names[i], so reordering one array without
     * the other opens the wrong sign.
     */
    private final Class<?>[] screens = new Class<?>[]{MaishActivity.class, VrashuActivity.class,
            MithunActivity.class, KarkActivity.class, SinhActivity.class, KanyaActivity.class,
            TulaActivity.class, VrashichakActivity.class, DhanuActivity.class, MakarActivity.class,
            KumbhActivity.class, MeenActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView list = findViewById(R.id.signs);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the tapped row's position, used directly as an index into screens; a
                // screens array shorter than names would throw ArrayIndexOutOfBoundsException
                // here.
                startActivity(new Intent(MainActivity.this, screens[i]));
            }
        });
    }
}
