/*
 * Runs the whole path through the app the way a user would: it reads the rows back from the
 * launcher list, clicks the one whose text matches -Dsign, and builds the sign screen from the
 * intent that click started. It then chooses the -Dsize spinner entry and prints the resulting
 * values.
 */
package com.mirafen.rashifal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The README's start command, not part of the default test run: opens the launcher in Robolectric,
 * taps -Dsign, picks -Dsize, prints what the sign screen shows and saves target/list.png and
 * target/sign.png. The database is the file -Ddb, by default stubs/sample-database.json.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void run() throws Exception {
        // Set before any screen is built, because the posted read looks up the property when it
        // runs; a relative path resolves against the test run's working directory.
        System.setProperty("firebase.database.file", System.getProperty("db", "stubs/sample-database.json"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        save(main, "target/list.png");
        ListView list = main.findViewById(R.id.signs);
        String[] names = new String[list.getCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = (String) list.getItemAtPosition(i);
        }
        int position = Arrays.asList(names).indexOf(System.getProperty("sign", "धनु"));
        assertTrue("-Dsign must be one of " + Arrays.toString(names), position >= 0);
        // getChildAt may return null for a row that is not laid out, which is harmless because the
        // click listener uses only the position.
        list.performItemClick(list.getChildAt(position), position, position);

        Intent intent = shadowOf(main).getNextStartedActivity();
        // The intent names the class only, so it is loaded by name, checked to be an Activity, and
        // built with that same intent.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity sign = Robolectric.buildActivity(screen, intent).setup().get();
        Spinner spinner = sign.findViewById(R.id.spinner);
        for (int i = 0; i < spinner.getCount(); i++) {
            // If no entry equals the -Dsize string, the spinner keeps its default selection and no
            // error is raised.
            if (spinner.getItemAtPosition(i).equals(System.getProperty("size", "26"))) {
                spinner.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = sign.findViewById(R.id.Ttt);
        System.out.println("screen: " + screen.getSimpleName());
        System.out.println("name:   " + ((TextView) sign.findViewById(R.id.textView5)).getText());
        System.out.println("text:   " + text.getText());
        // getTextSize is in pixels; dividing by scaledDensity gives sp, e.g. 26 px at
        // scaledDensity 1.0 prints 26.0sp.
        System.out.println("size:   " + text.getTextSize()
                / sign.getResources().getDisplayMetrics().scaledDensity + "sp");
        save(sign, "target/sign.png");
    }

    private static void save(Activity activity, String file) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.getWindow().getDecorView();
        // Sized from the decor view's laid-out size; createBitmap throws IllegalArgumentException
        // if either dimension is zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved:  " + file);
    }
}
