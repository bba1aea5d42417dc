/*
 * One View.OnClickListener class serves every Allwork button. Each instance stores the activity
 * and a fixed index, and onClick forwards that activity plus the clicked View to the static
 * Allwork handler that the switch picks. Twenty handlers have their own case, and one more is
 * reached by default.
 */
package com.evdarix.ui;

import android.view.View;

/** Routes each button click of Allwork to its handler by index. */
public final class AllworkClickListener implements View.OnClickListener {
    public final Allwork activity;
    public final int index;

    public AllworkClickListener(Allwork activity, int index) { this.activity = activity; this.index = index; }

    @Override
    public void onClick(View v) {
        switch (index) {
            // Index order does not follow class order: 0 is Class 5 Bangla and 1 is Class 1
            // Bangla, so read this table when assigning an index.
            case  0: Allwork.onClass5BanglaClick(activity, v);   break;
            case  1: Allwork.onClass1BanglaClick(activity, v);   break;
            case  2: Allwork.onClass5BigganClick(activity, v);   break;
            case  3: Allwork.onClass5EnglishClick(activity, v);  break;
            case  4: Allwork.onClass1EnglishClick(activity, v);  break;
            case  5: Allwork.onClass1MathClick(activity, v);     break;
            case  6: Allwork.onClass2BanglaClick(activity, v);   break;
            case  7: Allwork.onClass2EnglishClick(activity, v);  break;
            case  8: Allwork.onClass2MathClick(activity, v);     break;
            case  9: Allwork.onClass3BigganClick(activity, v);   break;
            case 10: Allwork.onClass3BanglaClick(activity, v);   break;
            case 11: Allwork.onClass3EnglishClick(activity, v);  break;
            case 12: Allwork.onClass3MathClick(activity, v);     break;
            case 13: Allwork.onClass3SomajClick(activity, v);    break;
            case 14: Allwork.onClass4BanglaClick(activity, v);   break;
            case 15: Allwork.onClass4EnglishClick(activity, v);  break;
            case 16: Allwork.onClass4MathClick(activity, v);     break;
            case 17: Allwork.onClass4BigganClick(activity, v);   break;
            case 18: Allwork.onClass4SomajClick(activity, v);    break;
            case 19: Allwork.onClass5SomajClick(activity, v);    break;
            // Index 20 and any unmatched value, such as -1 or 99, reach the Class 5 math handler.
            default: Allwork.onClass5MathClick(activity, v);     break;
        }
    }
}
