/*
 * Shows the text stored at the "Mithun" database node on the common layout, with fluorescent pink
 * header strips and a Devanagari title. onCreate styles the header, binds the body TextView and
 * the spinner, builds the font-size list and then subscribes to the node. From then on the
 * database callback drives the TextView's text and the spinner its size. The listener is stored in
 * a field and detached in onDestroy.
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

public class MithunActivity extends AppCompatActivity {
    private TextView Ttt;
    /**
     * Held so onDestroy removes exactly the listener that was registered.
     */
    private ValueEventListener listener;
    private ConstraintLayout cl;
    private Spinner spinner1;
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference Mithun = database.getReference("Mithun");




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common);
        LinearLayout layout = findViewById(R.id.line) ;
        layout.setBackgroundResource(R.color.florocentpink);
        LinearLayout layout1 = findViewById(R.id.line1) ;
        layout1.setBackgroundResource(R.color.florocentpink);
        TextView name = findViewById(R.id.textView5);
        name.setText("मिथुन");
        name.setTextSize(18);
        // Bound before spinner() because the spinner callbacks change this view's size.
        Ttt = findViewById(R.id.Ttt);
        spinner1 = findViewById(R.id.spinner);
        spinner();
        // The callback gets the current value once on registration and again after each change at
        // the node.
        listener = Mithun.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // If the node has no value, x is null.
                String x = snapshot.getValue(String.class);

                Ttt.setText(x);
            }

            // Displays the exception text in a short toast; the shown text is not changed.
            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Toast.makeText(MithunActivity.this, "Failed to read value" + error.toException(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before teardown so no callback reaches this activity's views after it is
        // destroyed.
        Mithun.removeEventListener(listener);
        super.onDestroy();
    }
    private void spinner() {
        // All entries are numeric strings, so every choice converts to an int.
        final String[] item = new String[]{"12","16","20","26","32","40","44","51","62","73"};
        ArrayAdapter adapterlist = new ArrayAdapter(MithunActivity.this,
                android.R.layout.simple_spinner_dropdown_item, item);

        spinner1.setAdapter(adapterlist);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking "40" sets the text to 40 scaled pixels.
                Ttt.setTextSize(Integer.parseInt(spinner1.getSelectedItem().toString()));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                // Applies size 20 when the selection is cleared.
                Ttt.setTextSize(20);
            }
        });
    }
    }
