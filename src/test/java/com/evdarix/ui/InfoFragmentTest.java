/*
 * Opens the Info tab and checks the description text: it starts with "App Purpose:", carries three
 * StyleSpans and has a red ForegroundColorSpan first. Each of three buttons then starts an
 * ACTION_VIEW intent with its own link.
 */
package com.evdarix.ui;

import static com.evdarix.ui.Screens.launchMain;
import static com.evdarix.ui.Screens.selectTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {
    @Test
    public void infoShowsItsTextAndButtonsOpenTheirLinks() {
        MainActivity main = launchMain();
        selectTab(main, R.id.info);
        Spanned text = (Spanned) ((TextView) main.findViewById(R.id.descriptionText)).getText();
        assertTrue(text.toString().startsWith("App Purpose:"));
        // Exactly three StyleSpans over the whole text.
        assertEquals(3, text.getSpans(0, text.length(), StyleSpan.class).length);
        ForegroundColorSpan[] red = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Only the first ForegroundColorSpan's color is checked.
        assertEquals(Color.RED, red[0].getForegroundColor());

        // Buttons and links pair up by index, so both arrays must keep the same order.
        int[] buttons = {R.id.messageButton, R.id.connectButton, R.id.proLabel};
        String[] links = {"https://wa.me/+15550100000", "https://chat.whatsapp.com/GROUP_INVITE_CODE?mode=ac_t",
                "https://sites.google.com/view/app-policy-example/home"};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Each click's intent is taken off the queue, so the next pass reads only the next
            // button's intent.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(links[i], intent.getDataString());
        }
    }
}
