/*
 * Stores a ClassFragment and a fixed type. A click with type 0 calls the Class 8 lock handler and
 * any other type calls the Class 7 one, passing the fragment and View.
 */
package com.evdarix.ui;

import android.view.View;

/** Click listeners for ClassFragment lock views. */
public final class ClassFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final ClassFragment f;

    public ClassFragmentClickListener(ClassFragment f, int type) {
        this.f    = f;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: ClassFragment.onClass8LockClicked(f, v); break;
            default: ClassFragment.onClass7LockClicked(f, v); break;
        }
    }
}
