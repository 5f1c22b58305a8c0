/*
 * Displays the "Kark" node's string value on the common layout, with pale green header strips and
 * a Devanagari heading. In onCreate the views are styled, the body TextView and spinner are bound,
 * the size spinner is built and then a value listener is registered on the node. From then on the
 * database side sets the TextView's text and the spinner side sets its size. The listener
 * reference lives in a field so onDestroy can remove it.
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

public class KarkActivity extends AppCompatActivity {
    private Spinner spinner1;
    private TextView Ttt;
    private ValueEventListener listener;

    /**
     * Initialised with the activity object, ahead of onCreate, which lets the next field derive
     * the node reference from it.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference Kark = database.getReference("Kark");




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common);
        LinearLayout layout = findViewById(R.id.line) ;
        layout.setBackgroundResource(R.color.palegreen);
        LinearLayout layout1 = findViewById(R.id.line1) ;
        layout1.setBackgroundResource(R.color.palegreen);
        TextView name = findViewById(R.id.textView5);
        name.setText("कर्क");
        name.setTextSize(18);
        // Needed before spinner() and the listener, as both write to this view.
        Ttt = findViewById(R.id.Ttt);
        spinner1 = findViewById(R.id.spinner);
        spinner();
        // Fires once with the current value and again on each change until removed.
        listener = Kark.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Yields null when nothing is stored at the node.
                String x = snapshot.getValue(String.class);

                Ttt.setText(x);
            }

            // Reports the failure as a toast containing the exception's text and leaves the
            // displayed text as it was.
            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Toast.makeText(KarkActivity.this, "Failed to read value" + error.toException(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops updates before the activity is torn down, using the listener kept from onCreate.
        Kark.removeEventListener(listener);
        super.onDestroy();
    }
    private void spinner() {
        // All ten values are numeric strings, so parsing them never throws.
        final String[] item = new String[]{"12","16","20","26","32","40","44","51","62","73"};
        ArrayAdapter adapterlist = new ArrayAdapter(KarkActivity.this,
                android.R.layout.simple_spinner_dropdown_item, item);

        spinner1.setAdapter(adapterlist);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Selecting "51" sets the body text to 51 scaled pixels.
                Ttt.setTextSize(Integer.parseInt(spinner1.getSelectedItem().toString()));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                // Restores the fallback size of 20 when nothing is selected.
                Ttt.setTextSize(20);
            }
        });
    }
    }
