/*
 * Checks under Robolectric that the launcher has one row per entry of SignScreenTest.SIGNS, that
 * row i shows that entry's name, and that clicking row i starts that entry's screen class.
 */
package com.mirafen.rashifal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void tappingEachSignOpensTheScreenOfThatName() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.signs);
        assertEquals(SignScreenTest.SIGNS.length, list.getCount());
        for (int i = 0; i < SignScreenTest.SIGNS.length; i++) {
            list.performItemClick(null, i, i);
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass reads
            // only the intent its own click started.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) SignScreenTest.SIGNS[i][0]).getName(),
                    started.getComponent().getClassName());
            assertEquals(SignScreenTest.SIGNS[i][2], list.getItemAtPosition(i));
        }
    }
}
