/*
 * Renders the value stored at the "Makar" database node on the common layout, with dark pink
 * header strips and a Devanagari title. onCreate styles the header, binds the body TextView and
 * the spinner, builds the size list and then registers a value listener on the node. The spinner
 * governs the TextView's size and the database callback its text. The listener kept in a field is
 * removed in onDestroy.
 */
package com.mirafen.rashifal;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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

public class MakarActivity extends AppCompatActivity {
    private TextView Ttt;
    /**
     * Retained so the same listener instance can be removed in onDestroy.
     */
    private ValueEventListener listener;
    private ConstraintLayout cl;
    private Spinner spinner1;
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference  Makar= database.getReference("Makar");




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common);
        LinearLayout layout = findViewById(R.id.line) ;
        layout.setBackgroundResource(R.color.darkpink);
        LinearLayout layout1 = findViewById(R.id.line1) ;
        layout1.setBackgroundResource(R.color.darkpink);
        TextView name = findViewById(R.id.textView5);
        name.setText("मकर");
        name.setTextSize(18);
        // Must be bound before spinner() and the listener, whose callbacks use it.
        Ttt = findViewById(R.id.Ttt);
        spinner1 = findViewById(R.id.spinner);
        spinner();
       // Registers for the node's value; the callback fires with the current value and on every
       // later change.
       listener = Makar.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Gives null when the node is absent.
                String x = snapshot.getValue(String.class);

                Ttt.setText(x);
            }

            // A failed or cancelled read only produces a toast with the exception's text; the view
            // is left unchanged.
            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Toast.makeText(MakarActivity.this, "Failed to read value" + error.toException(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes the subscription before the activity is destroyed so the callback no longer
        // fires.
        Makar.removeEventListener(listener);
        super.onDestroy();
    }
    private void spinner() {
        // Numeric strings only, so every selection parses cleanly.
        final String[] item = new String[]{"12","16","20","26","32","40","44","51","62","73"};
        ArrayAdapter adapterlist = new ArrayAdapter(MakarActivity.this,
                android.R.layout.simple_spinner_dropdown_item, item);

        spinner1.setAdapter(adapterlist);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Selecting "73" sets the text to 73 scaled pixels, the largest entry.
                Ttt.setTextSize(Integer.parseInt(spinner1.getSelectedItem().toString()));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                // Uses 20 as the size when there is no selection.
                Ttt.setTextSize(20);
            }
        });
    }
    }
