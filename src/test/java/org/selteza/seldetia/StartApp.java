/*
 * Launches the app's launcher activity under Robolectric with the local SOAP server running. It
 * prints the visible text of the screen and saves a picture of it to target/start.png. The
 * launcher activity is resolved through the package manager rather than named, so it follows the
 * manifest. The server is stopped in a finally block even when the start fails.
 */
package org.selteza.seldetia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.SoapStubServer;

import java.io.File;
import java.io.FileOutputStream;

/** The start: does the host's part and no more. Run with `mvn test -Dtest=StartApp`; it asserts nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SoapStubServer server = SoapStubServer.start();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(TestSupport.context().getPackageName());
            // The first activity in this package that answers MAIN with the launcher category is
            // the one started.
            ResolveInfo info = TestSupport.context().getPackageManager().queryIntentActivities(launcher, 0).get(0);
            Class<? extends Activity> activityClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // visible() attaches and shows the window, so the decor view is laid out with a size
            // before it is drawn.
            Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().visible().get();

            View root = activity.getWindow().getDecorView();
            System.out.println("Started " + activityClass.getName() + "; on screen:");
            printTexts(root);
            // The bitmap takes the decor view's laid-out size; under the NATIVE graphics mode set
            // on the class, drawing into it produces real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative, so the file lands under target in the directory the test runs
            // from.
            File png = new File("target/start.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // Hidden views and everything under them are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Buttons and edit fields are TextViews too; an empty one prints its hint in brackets
            // instead.
            System.out.println("  " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth first, in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
