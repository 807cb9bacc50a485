/*
 * Static helpers that copy one column of a cursor into a list and print a prefixed line to a given
 * stream.
 */
package shared.core.helper.util;

import android.database.Cursor;

import java.io.PrintStream;
import java.util.List;

/**
 * Small cursor and logging helpers of the post-inspection screens.
 */
public class DebugUtil {

    public static void addString(Cursor cursor, String column, List<String> list) {
        // This reads the cursor's current row, so the cursor must already be positioned on a row.
        list.add(cursor.getString(cursor.getColumnIndex(column)));
    }

    public static void println(String prefix, String value, PrintStream out) {
        out.println(prefix + value);
    }
}
