/*
 * Routes Allwork_one button clicks through a single listener type. The constructor fixes the
 * activity and an index, and onClick calls the matching static open method on Allwork_one with
 * that activity and the clicked View. Indices 0 to 22 each have an explicit case, and every break
 * stops fall-through.
 */
package com.evdarix.ui;

import android.view.View;

/** Routes each button click of Allwork_one to its handler by index. */
public final class AllworkOneClickListener implements View.OnClickListener {
    public final Allwork_one activity;
    public final int index;

    public AllworkOneClickListener(Allwork_one activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            // Class 8
            case  0: Allwork_one.openClass8English1st(activity, v);  break;
            case  1: Allwork_one.openClass6Bangla1st(activity, v);   break;
            case  2: Allwork_one.openClass8English2nd(activity, v);  break;
            case  3: Allwork_one.openClass8Math(activity, v);        break;
            case  4: Allwork_one.openClass8Biggan(activity, v);      break;
            case  5: Allwork_one.openClass8Ict(activity, v);         break;
            case  6: Allwork_one.openClass8Somaj(activity, v);       break;
            case 22: Allwork_one.openClass8Bangla1st(activity, v);   break;
            // A default placed mid-switch does not shadow the cases after it. Java matches labels
            // regardless of position, so only indices outside 0 to 22 (say 23 or -1) run this, and
            // its break keeps it from falling into case 7.
            default: Allwork_one.openClass8Bangla2nd(activity, v);   break;
            // Class 6
            case  7: Allwork_one.openClass6Bangla2nd(activity, v);   break;
            case  8: Allwork_one.openClass6English1st(activity, v);  break;
            case  10: Allwork_one.openClass6English2nd(activity, v); break;
            case  11: Allwork_one.openClass6Math(activity, v);        break;
            case  12: Allwork_one.openClass6Biggan(activity, v);      break;
            case  13: Allwork_one.openClass6Ict(activity, v);         break;
            case  14: Allwork_one.openClass6Somaj(activity, v);       break;
            // Class 7
            case  9: Allwork_one.openClass7Bangla2nd(activity, v);   break;
            case  15: Allwork_one.openClass7Bangla1st(activity, v);  break;
            case  16: Allwork_one.openClass7English1st(activity, v); break;
            case  17: Allwork_one.openClass7English2nd(activity, v); break;
            case  18: Allwork_one.openClass7Math(activity, v);        break;
            case  19: Allwork_one.openClass7Biggan(activity, v);      break;
            case  20: Allwork_one.openClass7Ict(activity, v);         break;
            case  21: Allwork_one.openClass7Somaj(activity, v);       break;
        }
    }
}
