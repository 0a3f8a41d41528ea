package start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program under Robolectric: the backend stand-in, the Application from the manifest, the
 * launcher activity from its MAIN/LAUNCHER intent, then every activity the app starts. An optional steps file
 * (-Dsteps=FILE, one step a line; the vocabulary is in README) drives it as a user would. After each step it
 * prints the foreground activity, the showing dialog's or popup's texts, a new toast and the screen's texts.
 * Run: mvn -B test -Dtest=StartRunner [-Dsteps=steps.txt]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartRunner {
    /** An activity on the back stack: who started it and with which request code (-1: no result asked). */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Entry caller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Entry caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final LinkedList<Entry> stack = new LinkedList<>();
    private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();
    private final List<View> decors = new ArrayList<>();
    private int toasts;

    @Test
    public void start() throws Exception {
        ShadowChoreographer.setPaused(true); // frames come as the clock moves, so an animation can't spin forever
        backend.BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        launch.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        open(launch, -1);
        settle();
        report("start");
        String steps = System.getProperty("steps");
        List<String> lines = steps == null || steps.isEmpty() ? Collections.<String>emptyList()
                : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8);
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            step(line);
            settle();
            report(line);
        }
    }

    private void step(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        String rest = line.substring(w[0].length()).trim();
        switch (w[0]) {
            case "click":
                press(need(rest), false);
                break;
            case "longclick":
                press(need(rest), true);
                break;
            case "type": {
                View v = need(w[1]);
                if (!(v instanceof EditText)) throw new IllegalStateException("no text field: " + w[1]);
                String text = w.length > 2 ? w[2].replace("{sms}", java.util.Objects.toString(backend.Accounts.lastSms(), "")) : "";
                v.requestFocus();
                ((EditText) v).setText(text);
                ((EditText) v).setSelection(text.length());
                break;
            }
            case "back":
                top().onBackPressed();
                break;
            case "wait":
                waitReal(Long.parseLong(w[1]));
                break;
            case "scroll": {
                View list = need(w[1]);
                int position = Integer.parseInt(w[2].trim());
                if (list instanceof AdapterView) ((AdapterView<?>) list).setSelection(position);
                else if (list instanceof RecyclerView) ((RecyclerView) list).scrollToPosition(position);
                else throw new IllegalStateException("not a list: " + w[1]);
                break;
            }
            case "grant":
                grant();
                break;
            case "start": {
                String[] parts = line.split("\\s+");
                Intent i = new Intent().setClassName(RuntimeEnvironment.getApplication(), parts[1]);
                for (int k = 2; k < parts.length; k++) {
                    int eq = parts[k].indexOf('=');
                    i.putExtra(parts[k].substring(0, eq), parts[k].substring(eq + 1));
                }
                open(i, -1);
                break;
            }
            case "shot":
                shot(w[1]);
                break;
            case "dump":
                dump(front(), "");
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    /** Lets ms of real time pass while the main looper runs, its clock kept in step with the wall clock. */
    private void waitReal(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        long last = System.currentTimeMillis();
        while (last < end) {
            Thread.sleep(10);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            followStarts();
        }
    }

    /** Runs what is due on the main looper (a bounded number of tasks, a few frames), follows started activities. */
    private void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int round = 0; round < 20; round++) {
            for (int n = 0; n < 5000 && !main.isIdle(); n++) main.runOneTask();
            main.idleFor(Duration.ofMillis(17)); // one frame: layout and drawing
            if (!followStarts() && round > 0) return;
        }
    }

    /** Opens what the app started and drops what it finished, handing results back; true if anything changed. */
    private boolean followStarts() {
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        while (!stack.isEmpty() && (next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            open(next.intent, next.requestCode);
            changed = true;
        }
        Entry gone;
        while ((gone = stack.stream().filter(e -> e.activity().isFinishing()).findFirst().orElse(null)) != null) {
            boolean wasTop = gone == stack.peek();
            close(gone);
            Entry now = wasTop ? stack.peek() : null;
            if (now != null) now.controller.restart();
            if (gone.requestCode >= 0 && stack.contains(gone.caller)) {
                ShadowActivity s = shadowOf(gone.activity());
                shadowOf(gone.caller.activity()).callOnActivityResult(gone.requestCode, s.getResultCode(), s.getResultIntent());
            }
            if (now != null) now.controller.resume();
            changed = true;
        }
        return changed;
    }

    /** Takes an activity off the stack: the top one is paused and stopped first, the others already are. */
    private void close(Entry e) {
        if (e == stack.peek()) e.controller.pause().stop();
        stack.remove(e);
        e.controller.destroy();
    }

    /** Opens an activity as Android would: launch modes and CLEAR_TOP reuse one on the stack (onNewIntent). */
    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        if (intent.getComponent() == null) {
            ResolveInfo r = pm.resolveActivity(intent, 0);
            if (r == null || !r.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                System.out.println("    intent (not opened): " + intent);
                return;
            }
            intent.setClassName(r.activityInfo.packageName, r.activityInfo.name);
        }
        String name = intent.getComponent().getClassName();
        int mode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            mode = pm.getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) close(stack.peek());
        }
        Entry there = null;
        for (Entry e : stack) if (e.activity().getClass().getName().equals(name)) { there = e; break; }
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode != ActivityInfo.LAUNCH_MULTIPLE;
        if (there != null && (clearTop || there == stack.peek() && singleTop)) {
            boolean wasTop = there == stack.peek();
            while (stack.peek() != there) close(stack.peek());
            if (singleTop) {
                if (wasTop) there.controller.pause().newIntent(intent).resume();
                else there.controller.restart().newIntent(intent).resume();
                return;
            }
            close(there);
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            Entry caller = stack.peek();
            if (caller != null) caller.controller.pause().stop();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.push(new Entry(c, caller, requestCode));
            decors.add(c.setup().visible().get().getWindow().getDecorView());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("started an unknown activity: " + intent, e);
        }
    }

    /** Allows the permissions that the activities asked for and tells each that asked. */
    private void grant() {
        for (Entry e : stack) {
            ShadowActivity.PermissionsRequest asked = shadowOf(e.activity()).getLastRequestedPermission();
            if (asked == null || !answered.add(asked)) continue;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            int[] results = new int[asked.requestedPermissions.length];
            System.out.println("    granted: " + String.join(", ", asked.requestedPermissions));
            e.activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        }
    }

    private Activity top() {
        return stack.peek().activity();
    }

    /** The dialogs and popups of the foreground activity (or of no activity), front last. */
    private List<View> overlays() {
        Object global = ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance");
        List<View> out = new ArrayList<>();
        for (View v : new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"))) {
            Context c = v.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (!decors.contains(v) && v.getVisibility() == View.VISIBLE && (c == top() || !(c instanceof Activity))) out.add(v);
        }
        return out;
    }

    /** The front window: the latest dialog or popup, else the activity's. */
    private View front() {
        List<View> o = overlays();
        return o.isEmpty() ? top().getWindow().getDecorView() : o.get(o.size() - 1);
    }

    /** A visible view by id name or by its text, in the dialogs and popups first (front first), then the screen;
     *  as a user looks at the screen until it shows, it waits up to five seconds for one. */
    private View need(String key) throws InterruptedException {
        for (int tries = 0; tries < 50; tries++) {
            List<View> roots = overlays();
            Collections.reverse(roots);
            roots.add(top().getWindow().getDecorView());
            int id = top().getResources().getIdentifier(key, "id", top().getPackageName());
            for (boolean onScreen : new boolean[] {true, false}) {
                for (View root : roots) {
                    View f = find(root, id, key, onScreen);
                    if (f != null) return f;
                }
            }
            waitReal(100);
        }
        throw new IllegalStateException("no visible view: " + key);
    }

    /** A view with the id (or, with none, the text) or the text that is VISIBLE up its tree and, if asked, on the screen. */
    private static View find(View v, int id, String text, boolean onScreen) {
        if (v.getVisibility() != View.VISIBLE) return null;
        boolean match = id != 0 && v.getId() == id || v instanceof TextView && text.contentEquals(((TextView) v).getText());
        if (match && (!onScreen || v.getGlobalVisibleRect(new Rect()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id, text, onScreen);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Clicks (or long-presses) as a finger would: the view or its nearest clickable parent; inside a list row
     * that has no clickable parts of its own, the list's item click.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void press(View v, boolean longPress) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (longPress ? c.isLongClickable() : c.isClickable()) {
                if (longPress) c.performLongClick(); else c.performClick();
                return;
            }
            ViewParent p = c.getParent();
            if (p instanceof AdapterView) {
                AdapterView l = (AdapterView) p;
                int pos = l.getPositionForView(c);
                if (!longPress) l.performItemClick(c, pos, l.getItemIdAtPosition(pos));
                else if (l.getOnItemLongClickListener() != null) l.getOnItemLongClickListener().onItemLongClick(l, c, pos, l.getItemIdAtPosition(pos));
                return;
            }
        }
        if (longPress) v.performLongClick(); else v.performClick();
    }

    private void report(String step) {
        System.out.println("[" + step + "] " + (stack.isEmpty() ? "(no activity)" : top().getClass().getName()));
        if (stack.isEmpty()) return;
        for (View o : overlays()) System.out.println("    dialog: " + String.join(" | ", texts(o, new ArrayList<>())));
        if (ShadowToast.shownToastCount() > toasts) System.out.println("    toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        System.out.println("    " + String.join(" | ", texts(top().getWindow().getDecorView(), new ArrayList<>())));
    }

    private static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.getGlobalVisibleRect(new Rect())) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private void dump(View v, String indent) {
        String id = "";
        try {
            id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException generated) {
        }
        System.out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                + (v.getVisibility() != View.VISIBLE ? " (hidden)" : "")
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    private void shot(String name) throws Exception {
        View root = front();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File out = new File("target/" + name + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("    shot: " + out.getPath());
    }
}
