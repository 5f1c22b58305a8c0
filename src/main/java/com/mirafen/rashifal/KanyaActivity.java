/*
 * Shows the string held at the "Kanya" database node in a screen built from the common layout,
 * with blue header strips and a Devanagari title. onCreate styles the views, binds the shared
 * TextView and spinner, fills the spinner with font sizes and then attaches a value listener to
 * the node. The spinner changes the TextView's size while the database callback replaces its text.
 * The listener is kept in a field and removed again in onDestroy.
 */
package com.mirafen.rashifal;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class KanyaActivity extends AppCompatActivity {
    private Spinner spinner1;
    private TextView Ttt;
    /**
     * Held so onDestroy can detach exactly the listener registered in onCreate.
     */
    private ValueEventListener listener;
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference Kanya = database.getReference("Kanya");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common);
        LinearLayout layout = findViewById(R.id.line) ;
        layout.setBackgroundResource(R.color.Blue);
        LinearLayout layout1 = findViewById(R.id.line1) ;
        layout1.setBackgroundResource(R.color.Blue);
        TextView name = findViewById(R.id.textView5);
        name.setText("कन्या");
        name.setTextSize(18);
        // Bound before spinner() runs, because the spinner callbacks resize this view.
        Ttt = findViewById(R.id.Ttt);
         spinner1 = findViewById(R.id.spinner);
        spinner();
        // Delivers the current value at once and then every later change; it stays registered
        // until onDestroy removes it.
        listener = Kanya.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Converts the node to a string; if the node does not exist the result is null.
                String x = snapshot.getValue(String.class);

                Ttt.setText(x);
            }

            // On a cancelled read only a toast appears; the text shown so far stays unchanged.
            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Toast.makeText(KanyaActivity.this, "Failed to read value" + error.toException(), Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Must use the same reference and listener instance that were registered, or the
        // subscription stays active.
        Kanya.removeEventListener(listener);
        super.onDestroy();
    }

    private void spinner() {
        // Sizes are kept as strings for display; each one is a valid integer for the later parse.
        final String[] item = new String[]{"12","16","20","26","32","40","44","51","62","73"};
        // With no separate drop-down resource set, this one platform layout draws both the closed
        // spinner and its open rows.
        ArrayAdapter adapterlist = new ArrayAdapter(KanyaActivity.this,
                android.R.layout.simple_spinner_dropdown_item, item);

        spinner1.setAdapter(adapterlist);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the chosen string and parses it: "44" becomes text size 44 in scaled
                // pixels.
                Ttt.setTextSize(Integer.parseInt(spinner1.getSelectedItem().toString()));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                // Without a selection the text returns to size 20.
                Ttt.setTextSize(20);
            }
        });
    }
}
