/*
 * Checks that Allwork and Allwork_one show only the section named by the "which_layout" extra, and
 * that each card in that section's grid opens Pdfview on a book under that class's folder, with no
 * book shared by two cards. It also checks that a tapped card stays disabled until the screen is
 * paused and resumed.
 */
package com.evdarix.ui;

import static com.evdarix.ui.Screens.launch;
import static com.evdarix.ui.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AllworkTest {
    /** Each "which_layout" shows its section alone, and each card there opens a book of its own. */
    private static void assertSections(Class<? extends Activity> screen, int[] sections, int[] grids, int firstClass) {
        // Kept across every section, so a book used by two cards fails the add below even when the
        // cards are in different classes.
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < sections.length; i++) {
            // Section indexes map to class numbers from firstClass, so for Allwork_one (firstClass
            // 6) index 0 launches "m6" and index 2 launches "m8".
            Activity shown = launch(screen, "m" + (firstClass + i));
            for (int s = 0; s < sections.length; s++) {
                // Only the section at index i may be visible; every other section must be GONE.
                assertEquals(s == i ? View.VISIBLE : View.GONE, shown.findViewById(sections[s]).getVisibility());
            }
            ViewGroup grid = shown.findViewById(grids[i]);
            for (int c = 0; c < grid.getChildCount(); c++) {
                grid.getChildAt(c).performClick();
                started(shown, Pdfview.class);
                // Pdfview.assetName is static and holds the address set by the last card tapped,
                // so it is read right after each start.
                assertTrue(Pdfview.assetName, Pdfview.assetName.contains("/class" + (firstClass + i) + "/"));
                assertTrue(Pdfview.assetName, opened.add(Pdfview.assetName));
            }
        }
    }

    @Test
    public void allworkShowsTheRequestedClassAndItsBooks() {
        assertSections(Allwork.class, new int[] {R.id.m1, R.id.m2, R.id.m3, R.id.m4, R.id.m5},
                new int[] {R.id.gl1, R.id.gl2, R.id.gl3, R.id.gl4, R.id.gl5}, 1);
    }

    @Test
    public void allworkOneShowsTheRequestedClassAndItsBooks() {
        assertSections(Allwork_one.class, new int[] {R.id.m6, R.id.m7, R.id.m8}, new int[] {R.id.gl6, R.id.gl7, R.id.gl8}, 6);
    }

    @Test
    public void cardStaysDisabledUntilTheScreenResumes() {
        // setup() takes the screen through create, start and resume before the click.
        ActivityController<Allwork> screen = Robolectric.buildActivity(Allwork.class, new Intent().putExtra("which_layout", "m1")).setup();
        View card = screen.get().findViewById(R.id.cb1);
        card.performClick();
        // The click itself disables the card.
        assertFalse(card.isEnabled());
        // A pause followed by a resume must enable the card again.
        screen.pause().resume();
        assertTrue(card.isEnabled());
    }
}
