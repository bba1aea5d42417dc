/*
 * Lets one listener class serve unrelated owners by storing the target as an Object and casting it
 * in onClick to the type its type code expects.
 */
package com.evdarix.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click listeners for ClassFragment dialogs, Hscgroup and MainActivity.
 *
 * type 0 — ClassFragment.dismissDialog(dialog, v)
 * type 1 — Hscgroup.onSectionClick(v)
 * other  — MainActivity.handleRetryClick(v)
 */
public final class ObjectClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * target must suit type, such as an AlertDialog for 0; a mismatch throws ClassCastException
     * when the view is clicked, not when the listener is built.
     */
    public ObjectClickListener(Object target, int type) {
        this.target = target;
        this.type   = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: ClassFragment.dismissDialog((AlertDialog) target, v); break;
            case 1: Hscgroup.onSectionClick((Hscgroup) target, v);           break;
            default: MainActivity.handleRetryClick((MainActivity) target, v); break;
        }
    }
}
