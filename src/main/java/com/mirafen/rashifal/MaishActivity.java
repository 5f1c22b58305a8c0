/*
 * Fills the common layout with the string stored at the "Maish" node, using the colorAccent tint
 * on both header strips and a Devanagari title. onCreate binds the body TextView and spinner
 * first, then styles the header, builds the font-size spinner and finally attaches a value
 * listener. The listener sets the TextView's text and the spinner sets its size. The listener is
 * stored in a field and removed in onDestroy.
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

/**
 * Sign screen reading the "Maish" node.
 */
public class MaishActivity extends AppCompatActivity {

    private Spinner spinner1;
    private TextView Ttt;
    /**
     * Stored so onDestroy can remove the exact instance registered on the node.
     */
    private ValueEventListener listener;
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference Maish = database.getReference("Maish");
    private TextView head;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common);
        // Bound first because spinner() and the database callback both write to this view.
        Ttt = findViewById(R.id.Ttt);
        spinner1 = findViewById(R.id.spinner);
        LinearLayout layout = findViewById(R.id.line) ;
        layout.setBackgroundResource(R.color.colorAccent);
        LinearLayout layout1 = findViewById(R.id.line1) ;
        layout1.setBackgroundResource(R.color.colorAccent);
        TextView name = findViewById(R.id.textView5);
        name.setText("मेष");
        name.setTextSize(18);
        spinner();

       // Subscribes to the node; the first callback carries the current value and later ones carry
       // each change.
       listener = Maish.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A node with no value produces null.
                String x = snapshot.getValue(String.class);

                Ttt.setText(x);
            }

            // Shows the exception text in a brief toast and does not touch the displayed text.
            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Toast.makeText(MaishActivity.this, "Failed to read value" + error.toException(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Ends the subscription before the activity finishes, so no update targets its views
        // afterwards.
        Maish.removeEventListener(listener);
        super.onDestroy();
    }

    private void spinner() {
        // Every value is numeric text, so the integer parse in onItemSelected succeeds for each.
        final String[] item = new String[]{"12","16","20","26","32","40","44","51","62","73"};
        ArrayAdapter adapterlist = new ArrayAdapter(MaishActivity.this,
                android.R.layout.simple_spinner_dropdown_item, item);
        spinner1.setAdapter(adapterlist);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Turns the selected label into a size: "26" gives 26 scaled pixels.
                Ttt.setTextSize(Integer.parseInt(spinner1.getSelectedItem().toString()));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                // Resets to size 20 if the spinner reports no selection.
                Ttt.setTextSize(20);
            }
        });
    }

}
