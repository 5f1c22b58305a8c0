/*
 * Puts the string held at the "Meen" database node into the common layout, painting both header
 * strips sky blue and titling the screen in Devanagari. onCreate styles the header, binds the body
 * TextView and spinner, fills the spinner with font sizes and then subscribes to the node. The
 * database callback replaces the TextView's text and the spinner adjusts its size. onDestroy takes
 * the stored listener off the node.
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

public class MeenActivity extends AppCompatActivity {

    private TextView Ttt;
    /**
     * Kept so onDestroy can unregister the listener added in onCreate.
     */
    private ValueEventListener listener;
    private ConstraintLayout cl;
    private Spinner spinner1;
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference Meen = database.getReference("Meen");




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common);
        LinearLayout layout = findViewById(R.id.line) ;
        layout.setBackgroundResource(R.color.SkyBlue);
        LinearLayout layout1 = findViewById(R.id.line1) ;
        layout1.setBackgroundResource(R.color.SkyBlue);
        TextView name = findViewById(R.id.textView5);
        name.setText("मीन");
        name.setTextSize(18);
        // Assigned before spinner() because the size callbacks write to this view.
        Ttt = findViewById(R.id.Ttt);
        spinner1 = findViewById(R.id.spinner);
        spinner();
        // Listens for the node's value, receiving the current value immediately and then every
        // change.
        listener = Meen.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Null is returned for a node that holds nothing.
                String x = snapshot.getValue(String.class);

                Ttt.setText(x);
            }

            // Failure shows a toast with the exception's text and leaves the text already
            // displayed.
            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Toast.makeText(MeenActivity.this, "Failed to read value" + error.toException(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Needs the same reference and listener as the registration, otherwise updates keep
        // arriving.
        Meen.removeEventListener(listener);
        super.onDestroy();
    }
    private void spinner() {
        // Every entry is an integer in string form, so parsing cannot throw here.
        final String[] item = new String[]{"12","16","20","26","32","40","44","51","62","73"};
        ArrayAdapter adapterlist = new ArrayAdapter(MeenActivity.this,
                android.R.layout.simple_spinner_dropdown_item, item);

        spinner1.setAdapter(adapterlist);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: choosing "12", the smallest entry, sets the text to 12 scaled pixels.
                Ttt.setTextSize(Integer.parseInt(spinner1.getSelectedItem().toString()));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                // Returns the text to size 20 when the spinner has no selection.
                Ttt.setTextSize(20);
            }
        });
    }
    }
