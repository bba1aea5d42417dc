/*
 * Launches Hscgroup with "Hscgroup" as its layout and checks two cards. One opens Pdfview with its
 * own address, and hss8 only shows a "Coming Soon!" toast.
 */
package com.evdarix.ui;

import static com.evdarix.ui.Screens.launch;
import static com.evdarix.ui.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HscgroupTest {
    @Test
    public void sectionOpensItsPdfAndHss8IsComingSoon() {
        Hscgroup screen = launch(Hscgroup.class, "Hscgroup");
        screen.findViewById(R.id.hsss3).performClick();
        started(screen, Pdfview.class);
        assertEquals("https://cdn.example/HSC/hsc.itihas1s.Pdf", Pdfview.assetName);
        // started() above already took hsss3's intent off the queue, so the null check below
        // concerns hss8 alone.
        screen.findViewById(R.id.hss8).performClick();
        assertEquals("Coming Soon!", ShadowToast.getTextOfLatestToast());
        // hss8 starts no screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
