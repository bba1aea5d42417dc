/*
 * Fragment that shows an information text with bold section headings and one red range, plus three
 * tappable views that each open an external link. The text is built as a SpannableString and its
 * styling is applied before it is set on descriptionText.
 */
package com.evdarix.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class InfoFragment extends Fragment {

    Button messageButton, connectButton;
    TextView descriptionText, proLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);

        messageButton = view.findViewById(R.id.messageButton);
        connectButton = view.findViewById(R.id.connectButton);
        descriptionText = view.findViewById(R.id.descriptionText);
        proLabel = view.findViewById(R.id.proLabel);
        // The headings array below must match these heading strings exactly, or their bolding is
        // silently skipped.
        String fullText = "App Purpose:\nThis application is designed specifically to support students in their academic journey by providing easy access to a wide range of educational books. Our goal is to ensure that students never face difficulty in finding important guidebooks or study materials.\n\n"
                + "Content Use:\nAll PDF books available in this app are intended for educational and personal use only. We do not claim ownership over any of the books. All rights and copyrights belong to their respective authors and publishers.\n"
                + "PDFs in this app are from open sources. All credits belong to the original authors.\n\n"
                + "Privacy:\nThis app may collect anonymous usage data and device information through tools like Google AdMob and Firebase Analytics to improve user experience and serve relevant ads. No personal information is collected without user consent.";

        SpannableString spannable = new SpannableString(fullText);

        String[] headings = {"App Purpose:", "Content Use:", "Privacy:"};
        // indexOf finds the first occurrence of each heading. A heading missing from the text
        // returns -1 and is passed over by the check.
        for (String heading : headings) {
            int start = fullText.indexOf(heading);
            if (start >= 0) {
                int end = start + heading.length();
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // These are fixed character offsets into fullText. Editing the text before them shifts
        // which characters turn red, and an end beyond the text length makes setSpan throw
        // IndexOutOfBoundsException.
        int targetStart = 502;
        int targetEnd = 585;
        spannable.setSpan(new ForegroundColorSpan(Color.RED), targetStart, targetEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        descriptionText.setText(spannable);
        messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each link is opened with an implicit ACTION_VIEW intent, handled by whichever
                // app claims the URL. If no app can handle it, startActivity throws
                // ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/+15550100000"));
                startActivity(intent);
            }
        });

        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a group chat invite link in the same way as the message button.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.whatsapp.com/GROUP_INVITE_CODE?mode=ac_t"));
                startActivity(intent);
            }
        });
        proLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the policy page in whatever app handles the web link.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/app-policy-example/home"));
                startActivity(intent);
            }
        });
        // The fields above all point into this inflated view, so they are valid only for this
        // view's lifetime.
        return view;
    }
}
