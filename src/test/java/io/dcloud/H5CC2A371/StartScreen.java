/*
 * Runs one Robolectric test from a plain main method. The test sets up MainActivity, waits until
 * the menu list exists, prints every visible text on screen and renders the decor view into a PNG.
 * main hands the class to JUnitCore and turns the outcome into the process exit status.
 */
package io.dcloud.H5CC2A371;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the backend replacement, launches MainActivity in its host, Robolectric,
 * prints the texts on screen and writes target/start.png.
 * mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=io.dcloud.H5CC2A371.StartScreen
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen extends AppTest {

    public static void main(String[] args) {
        // Tells Robolectric not to use its preinstrumented Android jars; it is set before
        // JUnitCore starts the run.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(StartScreen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // The exit status is 0 only when every test passed, so a calling script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        waitUntil(() -> root.findViewById(R.id.rvMenu) != null);
        Thread.sleep(1000);
        waitUntil(() -> true);
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; a width or height of 0 would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target/start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/start.png");
        controller.destroy();
    }

    /**
     * Walks the views depth first and skips a whole subtree once a view is not VISIBLE, whether
     * INVISIBLE or GONE. It prints the text of every TextView subclass whose text is not empty,
     * buttons included.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
