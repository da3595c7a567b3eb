/*
 * Starts the server and publishes its base URL as the system property "calrizo.server". Then
 * builds the launcher activity by name with a MAIN/LAUNCHER intent, idles the main looper, and
 * dumps the window's decor view twice: as an indented text tree (to screen.txt and standard
 * output) and as a rendered PNG. The property has to be set before the activity is built so that
 * start-up code reading it sees the server. describe walks the tree recursively, and writePng
 * draws the same root into a bitmap.
 */
package com.calrizo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.calrizo.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program as the launcher would (the application, then the launcher activity with a
 * MAIN/LAUNCHER intent) and writes what the first screen shows to target/start/: screen.txt (the
 * view tree) and screen.png. The app talks to the stand-in server of stubs/, started first on this
 * machine. Run: mvn -B -q test -Dtest=StartProgram
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class StartProgram {

    /**
     * The activity is named by a string and loaded with Class.forName, and the intent's class name
     * uses the same string.
     */
    private static final String LAUNCHER = "com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity";

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        System.setProperty("calrizo.server", server.baseUrl());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(LAUNCHER);
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LAUNCHER);
        // setup() drives the activity through create, start, postCreate, resume and visible before
        // returning it.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs main-looper work posted during start-up, so the dump shows the screen after that
        // work.
        ShadowLooper.idleMainLooper();

        File out = new File("target/start");
        // mkdirs() returns false when the folder already exists, which is fine; if it cannot be
        // made, the writes below throw IOException.
        out.mkdirs();
        View root = activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder();
        describe(root, "", tree);
        Files.write(new File(out, "screen.txt").toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        System.out.print(tree);
        writePng(root, new File(out, "screen.png"));
        server.stop();
    }

    /**
     * Appends one line per view: the simple class name, then " #" and the id (entry name or
     * number), then any text in quotes, then an EditText's hint, then "(gone)" or "(invisible)".
     * Children follow, two spaces deeper. For example, a visible TextView with no id showing "Hi"
     * under a top-level group becomes the line `  TextView "Hi"`.
     */
    private static void describe(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws a RuntimeException for ids with no resource entry,
                // such as generated ones, and the numeric id is printed instead.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty text is skipped, so blank TextViews print no pair of quotes.
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text).append('"');
            }
            // EditText extends TextView, so its hint is checked inside this branch and is printed
            // even when text is present.
            if (view instanceof EditText && ((EditText) view).getHint() != null) {
                out.append(" hint=\"").append(((EditText) view).getHint()).append('"');
            }
        }
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        out.append('\n');
        // Children of a GONE group are left out, while an INVISIBLE group is still walked.
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    private static void writePng(View root, File file) throws IOException {
        // createBitmap throws on a zero width or height, so an unlaid-out root yields a 1 x 1
        // image instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
