/*
 * Presents the string at the "Kumbh" database node in the common layout, colouring both header
 * strips with the accent colour and titling the screen in Devanagari. onCreate styles the header,
 * binds the body TextView and the spinner, fills the spinner with font sizes and then listens to
 * the node. Text comes from the database callback and size from the spinner, both applied to the
 * same TextView. onDestroy removes the listener that onCreate stored.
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

public class KumbhActivity extends AppCompatActivity {
    private TextView Ttt;
    /**
     * Keeps the registered listener so it can be detached in onDestroy.
     */
    private ValueEventListener listener;
    private Spinner spinner1;

    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference Kumbh = database.getReference("Kumbh");




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common);
        LinearLayout layout = findViewById(R.id.line) ;
        layout.setBackgroundResource(R.color.Accent);
        LinearLayout layout1 = findViewById(R.id.line1) ;
        layout1.setBackgroundResource(R.color.Accent);
        TextView name = findViewById(R.id.textView5);
        name.setText("कुम्भ");
        name.setTextSize(18);
        // Bound ahead of spinner() since the spinner's callbacks change this view's size.
        Ttt = findViewById(R.id.Ttt);
        spinner1 = findViewById(R.id.spinner);
        spinner();
        // The callback runs with the node's current value first, then after each change.
        listener = Kumbh.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Null comes back when the node holds nothing.
                String x = snapshot.getValue(String.class);

                Ttt.setText(x);
            }

            // Only a short toast with the exception text is shown; the current text is left in
            // place.
            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Toast.makeText(KumbhActivity.this, "Failed to read value" + error.toException(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaching here ends the subscription; without it the callback would keep firing for a
        // destroyed screen.
        Kumbh.removeEventListener(listener);
        super.onDestroy();
    }
    private void spinner() {
        // Each entry is a whole number in text form, so the parse below always succeeds.
        final String[] item = new String[]{"12","16","20","26","32","40","44","51","62","73"};
        ArrayAdapter adapterlist = new ArrayAdapter(KumbhActivity.this,
                android.R.layout.simple_spinner_dropdown_item, item);

        spinner1.setAdapter(adapterlist);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, choosing "62" sets the text to 62 scaled pixels.
                Ttt.setTextSize(Integer.parseInt(spinner1.getSelectedItem().toString()));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                // Falls back to size 20 when the selection disappears.
                Ttt.setTextSize(20);
            }
        });
    }
    }
