/*
 * Static helpers shared by the activities: dp-to-pixel conversion, screen size from the display
 * metrics, a short toast, a random int in an inclusive range, and in-place sorting of a list of
 * string-keyed maps through MapComparator.
 */
package com.braridor.flutuante;

import android.content.Context;
import android.util.TypedValue;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class AppUtils {
    public static int MODE_ONE = 1;
    public static int MODE_TWO = 2;
    public static int MODE_THREE = 3;

    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Both bounds are inclusive: for 3..5, nextInt(3) yields 0..2, and adding 3 gives 3..5; a
     * maximum below the minimum makes the bound non-positive and nextInt throws.
     */
    public static int randomInt(int minimum, int maximum) {
        return new Random().nextInt((maximum - minimum) + 1) + minimum;
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void sortMaps(ArrayList<HashMap<String, Object>> maps, String key, boolean numeric, boolean ascending) {
        Collections.sort(maps, new MapComparator(numeric, key, ascending));
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
