/*
 * Shows the text stored under the "Dhanu" database node on the shared common layout, with both
 * header strips tinted yellow and a Devanagari title. onCreate binds the views, builds the
 * font-size spinner and then subscribes to the node, so the first value and every later change
 * replace the displayed text. The spinner callbacks and the database callback share one TextView:
 * the spinner sets its size, the database its text. onDestroy unsubscribes with the stored
 * listener.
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

public class DhanuActivity extends AppCompatActivity {
    private Spinner spinner1;
    private TextView Ttt;
    private ValueEventListener listener;
    /**
     * Built when the activity object is constructed, before onCreate, so the node reference below
     * can be a field initializer.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference Dhanu = database.getReference("Dhanu");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common);

        // Must be bound before spinner() and the listener are set up, since their callbacks write
        // to this view.
        Ttt = findViewById(R.id.Ttt);

        spinner1 = findViewById(R.id.spinner);
        LinearLayout layout = findViewById(R.id.line) ;
        layout.setBackgroundResource(R.color.yellow);

        LinearLayout layout1 = findViewById(R.id.line1) ;
        layout1.setBackgroundResource(R.color.yellow);

        TextView name = findViewById(R.id.textView5);
        name.setText("धनु");
        name.setTextSize(18);
        spinner();

        // The returned listener is kept so onDestroy can hand the same instance to
        // removeEventListener.
        listener = Dhanu.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A missing node gives null here.
                String x = snapshot.getValue(String.class);

                Ttt.setText(x);
            }

            // Shows the error's exception text in a short toast; the view keeps whatever text it
            // last showed.
            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Toast.makeText(DhanuActivity.this, "Failed to read value" + error.toException(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so no update reaches the views of a finished activity.
        Dhanu.removeEventListener(listener);
        super.onDestroy();
    }
    private void spinner() {
        // Every entry parses as an integer, so the parse in onItemSelected cannot fail for these
        // values.
        final String[] item = new String[]{"12","16","20","26","32","40","44","51","62","73"};
        ArrayAdapter adapterlist = new ArrayAdapter(DhanuActivity.this,
                android.R.layout.simple_spinner_dropdown_item, item);
        // Open drop-down rows use this app layout, while the closed spinner keeps the platform
        // layout passed above.
        adapterlist.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner1.setAdapter(adapterlist);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking "32" makes the text 32 scaled pixels, the unit setTextSize(float) uses.
                Ttt.setTextSize(Integer.parseInt(spinner1.getSelectedItem().toString()));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                // Falls back to size 20 when the selection is cleared.
                Ttt.setTextSize(20);
            }
        });
    }

    }
