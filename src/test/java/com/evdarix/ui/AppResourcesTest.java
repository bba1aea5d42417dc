/*
 * Uses reflection to compare each int field in AppResources' nested classes with the field of the
 * same name in the nested class of R that has the same simple name. Nested classes and fields that
 * R lacks are skipped.
 */
package com.evdarix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;

/** Splash and ClassFragment find their resources through AppResources alone. */
public class AppResourcesTest {
    @Test
    public void rAndAppResourcesAgreeOnEveryNameBothHold() throws Exception {
        int compared = 0;
        for (Class<?> type : AppResources.class.getDeclaredClasses()) {
            Class<?> generated;
            try {
                generated = Class.forName(R.class.getName() + "$" + type.getSimpleName());
            } catch (ClassNotFoundException e) {
                // A nested class with no counterpart in R is skipped as a whole.
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                try {
                    assertEquals(type.getSimpleName() + "." + field.getName(), generated.getField(field.getName()).getInt(null), field.getInt(null));
                    compared++;
                } catch (NoSuchFieldException notShipped) {
                    // AppResources names more than the app ships.
                }
            }
        }
        // More than 250 pairs must match, so the test cannot pass by comparing nothing if the
        // names stop lining up.
        assertTrue(compared > 250);
    }
}
