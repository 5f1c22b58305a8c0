/*
 * Shows the text stored under the "Vrashichak" node of the Firebase Realtime Database in the
 * shared common layout, with purple header bars and a spinner that sets the body text size.
 * onCreate finds Ttt and spinner1, wires the spinner through spinner(), then attaches a value
 * listener kept in listener. onDestroy removes that listener from Vrashichak, so the field and the
 * reference must stay paired.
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

public class VrashichakActivity extends AppCompatActivity {
    private Spinner spinner1;
    private TextView Ttt;
    private ValueEventListener listener;
    private ConstraintLayout cl;
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * Built at construction, before onCreate, from the top-level "Vrashichak" key.
     */
    DatabaseReference Vrashichak = database.getReference("Vrashichak");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common);
        LinearLayout Ln = findViewById(R.id.line);
        // line and line1 are the two header bars of the shared layout; each activity sets its own
        // color on them.
        Ln.setBackgroundResource(R.color.purple);
        Ln = findViewById(R.id.line1);
        Ln.setBackgroundResource(R.color.purple);
        TextView topic = findViewById(R.id.textView5);
        topic.setText("\u0935\u0943\u0936\u093f\u091a\u0915\u094d\u0930");

        topic.setTextSize(18.0f);
        Ttt = findViewById(R.id.Ttt);
        spinner1 = findViewById(R.id.spinner);
        // Runs after Ttt and spinner1 are assigned, because the spinner callbacks use both.
        spinner();
        // This fires once with the current value and again on every later change. It is only
        // removed in onDestroy, so it keeps updating Ttt while the activity exists.
        listener = Vrashichak.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // If the node has no data this is null, and Ttt is left empty.
                String value = dataSnapshot.getValue(String.class);
                Ttt.setText(value);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // The exception's string form follows the message directly, with no separator.
                Toast.makeText(VrashichakActivity.this,"Failed to read value"+error.toException(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes the exact instance stored in onCreate before super.onDestroy, so updates stop
        // reaching this activity.
        Vrashichak.removeEventListener(listener);
        super.onDestroy();
    }
    private void spinner()
    {
        // Entries must be integer strings, since selection parses them with Integer.parseInt.
        final String[] item1 = {"12","16","20","26","32","40","44","51","62","73"};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,item1);
        spinner1.setAdapter(arrayAdapter);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the selected item's text: "26" becomes 26, so Ttt is set to 26 sp.
                int spsp = Integer.parseInt(spinner1.getSelectedItem().toString());
                Ttt.setTextSize(spsp);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Uses 20 sp, which is not one of the listed sizes.
                Ttt.setTextSize(20);
            }
        });
    }
}
