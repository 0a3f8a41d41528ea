package start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program under Robolectric: the backend stand-in, the Application from the manifest, the
 * launcher activity from its MAIN/LAUNCHER intent, then every activity the app starts. An optional steps file
 * (-Dsteps=FILE, one step a line) drives it: click ID-or-text, type ID TEXT, back, wait MS,
 * start CLASS [key=value ...], shot NAME, dump. After each step it prints the foreground activity and the
 * texts the screen shows.
 * Run: mvn -B test -Dtest=StartRunner [-Dsteps=steps.txt]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = LoadingWebView.class)
public class StartRunner {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        backend.BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        launch.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        open(launch);
        report("start");
        String steps = System.getProperty("steps");
        List<String> lines = steps == null || steps.isEmpty() ? Collections.<String>emptyList()
                : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8);
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            step(line);
            report(line);
        }
    }

    private void step(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "click": {
                View v = find(line.substring(6).trim());
                if (v == null) throw new IllegalStateException("nothing to click: " + line);
                v.performClick();
                break;
            }
            case "type": {
                View v = find(w[1]);
                if (!(v instanceof EditText)) throw new IllegalStateException("no text field: " + w[1]);
                ((EditText) v).setText(w.length > 2 ? w[2] : "");
                break;
            }
            case "back":
                top().onBackPressed();
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(w[1])));
                break;
            case "start": {
                String[] parts = line.split("\\s+");
                Intent i = new Intent().setClassName(RuntimeEnvironment.getApplication(), parts[1]);
                for (int k = 2; k < parts.length; k++) {
                    int eq = parts[k].indexOf('=');
                    i.putExtra(parts[k].substring(0, eq), parts[k].substring(eq + 1));
                }
                open(i);
                break;
            }
            case "shot":
                shot(w[1]);
                break;
            case "dump":
                dump(top().getWindow().getDecorView(), "");
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        settle();
    }

    /** Runs what is due on the main looper, opens what the app started and drops what it finished. */
    private void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                open(next);
                changed = true;
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
                changed = true;
            }
            if (!changed) return;
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(Robolectric.buildActivity(cls, intent).setup().visible());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("started an unknown activity: " + intent, e);
        }
        settle();
    }

    private Activity top() {
        return stack.peek().get();
    }

    private View find(String key) {
        Activity a = top();
        int id = a.getResources().getIdentifier(key, "id", a.getPackageName());
        View root = a.getWindow().getDecorView();
        if (id != 0 && root.findViewById(id) != null) return root.findViewById(id);
        return byText(root, key);
    }

    private static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            View c = v;
            while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
            return c != null && c.isClickable() ? c : v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void report(String step) {
        List<String> texts = new ArrayList<>();
        if (!stack.isEmpty()) texts(top().getWindow().getDecorView(), texts);
        System.out.println("[" + step + "] " + (stack.isEmpty() ? "(no activity)" : top().getClass().getName()));
        System.out.println("    " + String.join(" | ", texts));
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private void dump(View v, String indent) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    private void shot(String name) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File out = new File("target/" + name + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("    shot: " + out.getPath());
    }
}
