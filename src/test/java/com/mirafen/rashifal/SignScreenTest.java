/*
 * Checks every sign screen under Robolectric against a JSON database file named by the system
 * property firebase.database.file. Each test writes the file, sets the property, builds a screen
 * and then idles the main looper so the posted read reaches the screen before its views are
 * checked.
 */
package com.mirafen.rashifal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SignScreenTest {
    /** Each sign screen, its database node, the name it shows and its colour. */
    static final Object[][] SIGNS = {
            {MaishActivity.class, "Maish", "मेष", R.color.colorAccent},
            {VrashuActivity.class, "Vrashu", "वृषभ", R.color.yellow},
            {MithunActivity.class, "Mithun", "मिथुन", R.color.florocentpink},
            {KarkActivity.class, "Kark", "कर्क", R.color.palegreen},
            {SinhActivity.class, "Sinh", "सिंह", R.color.brown},
            {KanyaActivity.class, "Kanya", "कन्या", R.color.Blue},
            {TulaActivity.class, "Tula", "तुला", R.color.green},
            {VrashichakActivity.class, "Vrashichak", "\u0935\u0943\u0936\u093f\u091a\u0915\u094d\u0930", R.color.purple},
            {DhanuActivity.class, "Dhanu", "धनु", R.color.yellow},
            {MakarActivity.class, "Makar", "मकर", R.color.darkpink},
            {KumbhActivity.class, "Kumbh", "कुम्भ", R.color.Accent},
            {MeenActivity.class, "Meen", "मीन", R.color.SkyBlue},
    };

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static void useDatabase(File file) {
        // The property is JVM-wide and DatabaseReference looks it up only when a posted read runs,
        // so it must be set before the looper is idled.
        System.setProperty("firebase.database.file", file.getPath());
    }

    private void useDatabase(String json) throws Exception {
        File file = folder.newFile();
        // Written as UTF-8, which DatabaseReference also uses when decoding, so Devanagari text
        // round-trips unchanged.
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        useDatabase(file);
    }

    /** Gives every sign's node the text "text of " and the node's name. */
    private void useEveryNode() throws Exception {
        JSONObject database = new JSONObject();
        for (Object[] sign : SIGNS) {
            // For the Maish entry this adds "Maish": "text of Maish", a top-level string node that
            // the Ttt view should show.
            database.put((String) sign[1], "text of " + sign[1]);
        }
        useDatabase(database.toString());
    }

    private static Activity open(Class<?> screen) {
        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
        // Reads are posted to the main looper rather than answered during setup, so idling here
        // delivers the node before callers inspect the views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int colour(Activity activity, int id) {
        // The cast requires a plain ColorDrawable background; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void eachSignShowsItsNameColourAndNode() throws Exception {
        useEveryNode();
        for (Object[] sign : SIGNS) {
            Activity activity = open((Class<?>) sign[0]);
            assertEquals(sign[2], text(activity, R.id.textView5));
            assertEquals("text of " + sign[1], text(activity, R.id.Ttt));
            int expected = activity.getColor((Integer) sign[3]);
            assertEquals(expected, colour(activity, R.id.line));
            assertEquals(expected, colour(activity, R.id.line1));
        }
    }

    @Test
    public void closedScreenGetsNoLateValue() throws Exception {
        useEveryNode();
        for (Object[] sign : SIGNS) {
            // The screen is destroyed before idling, so the read runs only after the screen is
            // gone; an empty Ttt shows the listener was removed, because DatabaseReference skips
            // listeners that are no longer registered.
            Activity activity = Robolectric.buildActivity(((Class<?>) sign[0]).asSubclass(Activity.class))
                    .create().start().resume().pause().stop().destroy().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("", text(activity, R.id.Ttt));
        }
    }

    @Test
    public void absentNodeLeavesTextEmpty() throws Exception {
        // Only Maish exists, so Dhanu's snapshot value is null and Ttt must stay empty.
        useDatabase("{\"Maish\": \"only Maish\"}");
        assertEquals("", text(open(DhanuActivity.class), R.id.Ttt));
    }

    @Test
    public void failedReadShowsToast() {
        // The file was never created, so reading it throws IOException, the listener gets
        // onCancelled, and the screen's toast must begin with that text.
        useDatabase(new File(folder.getRoot(), "missing.json"));
        open(KarkActivity.class);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to read value"));
    }

    @Test
    public void spinnerSetsTextSize() throws Exception {
        useDatabase("{}");
        Activity activity = open(DhanuActivity.class);
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 3 is expected to mean 26 sp. getTextSize returns pixels, so 26 sp is converted
        // using the display metrics, and the 0.01 tolerance covers float rounding.
        float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26,
                activity.getResources().getDisplayMetrics());
        assertEquals(expected, ((TextView) activity.findViewById(R.id.Ttt)).getTextSize(), 0.01f);
    }
}
