package start;

import android.app.Activity;
import android.app.Application;
import app.account2.UserSession;
import android.bluetooth.BluetoothAdapter;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.PickerActivity;

import app.bodyfat.AppContextProvider;
import bg1.Bg1Controller;
import standin.devices.StandInBg1sMeter;
import standin.devices.StandInBpMonitor;
import standin.devices.StandInHs2sScale;
import standin.devices.StandInLink;

import android.os.SystemClock;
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
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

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
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = {LoadingWebView.class, RealTimeSleep.class})
public class StartRunner {
    /** An activity on the back stack: who started it and with which request code (-1: no result asked). */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Entry caller;
        final int requestCode;
        final Intent asked;

        Entry(ActivityController<? extends Activity> controller, Entry caller, int requestCode, Intent asked) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
            this.asked = asked;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** A permission prompt showing (the system's dialog the app opened): who asked, its request and the permissions. */
    private static final class Prompt {
        final Activity activity;
        final int requestCode;
        final String[] names;
        final Intent asked;

        Prompt(Activity activity, int requestCode, String[] names, Intent asked) {
            this.activity = activity;
            this.requestCode = requestCode;
            this.names = names;
            this.asked = asked;
        }
    }

    private final LinkedList<Entry> stack = new LinkedList<>();
    private final List<Prompt> prompts = new ArrayList<>();
    private final List<View> decors = new ArrayList<>();
    private int toasts;
    private static final List<File> picks = new ArrayList<>();
    private Gallery gallery;
    private StandInLink link;
    private final List<Runnable> devices = new ArrayList<>();
    private NetworkInfo network;

    @Test
    public void start() throws Exception {
        ShadowChoreographer.setPaused(true); // frames come as the clock moves, so an animation can't spin forever
        System.setErr(new PrintStream(new FileOutputStream(FileDescriptor.err), true) {
            @Override
            public void println(String x) { // leaves out Robolectric's line for each broadcast sent
                if (x == null || !x.startsWith("Intent = Intent {")) super.println(x);
            }
        });
        backend.BackendServer.start();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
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
            try {
                step(line);
                settle();
            } catch (Exception | Error e) {
                report(line + "  -- FAILED: " + e);
                throw e;
            }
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
                ((EditText) v).setSelection(((EditText) v).length()); // the app's watcher may have cut it
                break;
            }
            case "back": // the key goes to the front window: a dialog or popup first, else the activity
                for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP})
                    front().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
                break;
            case "wait":
                waitReal(Long.parseLong(w[1]));
                break;
            case "scroll": {
                View list = list(need(w[1])); // a pull-to-refresh view or other wrapper: the list inside it
                int position = Integer.parseInt(w[2].trim());
                if (list instanceof AdapterView) ((AdapterView<?>) list).setSelection(position);
                else if (list instanceof RecyclerView) ((RecyclerView) list).scrollToPosition(position);
                else throw new IllegalStateException("not a list: " + w[1]);
                break;
            }
            case "grant":
                grant();
                break;
            case "pick":
                picks.clear();
                for (String f : rest.isEmpty() ? new String[0] : rest.split("\\s+")) picks.add(new File(f).getAbsoluteFile());
                if (gallery == null) gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
                break;
            case "net":
                net("on".equals(w[1]));
                break;
            case "device":
                device(line.split("\\s+"));
                break;
            case "link": // a link tapped in another app: the phone opens the activity whose filter takes it
                open(new Intent(Intent.ACTION_VIEW, Uri.parse(rest)).addCategory(Intent.CATEGORY_BROWSABLE), -1);
                break;
            case "revoke": { // the user signs in on another phone: the backend no longer takes this phone's token
                backend.Accounts accounts = backend.BackendServer.state(backend.Accounts.class);
                accounts.issueToken(accounts.byToken(app.account2.UserSession.INSTANCE.getServerToken()));
                break;
            }
            case "offer": // the backend offers a newer version of the app, its package served from the backend's own host
                backend.VersionEndpoints.setLatest("patient", w[1], 1, "/app/patient.apk", "修复已知问题");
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
            case "push": {
                // a push reaches the phone (its extras key=value), is shown as a notification and tapped
                com.umeng.message.entity.UMessage m = new com.umeng.message.entity.UMessage();
                m.after_open = com.umeng.message.entity.UMessage.NOTIFICATION_GO_ACTIVITY;
                for (String kv : rest.split("\\s+")) {
                    m.extra.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
                }
                backend.MainEndpoints.pushed(m.extra);
                com.umeng.message.PushAgent agent = com.umeng.message.PushAgent.getInstance(RuntimeEnvironment.getApplication());
                agent.receive(m);
                System.out.println("    notifications: " + agent.getNotifications().size());
                if (agent.getNotifications().contains(m)) agent.click(m);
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
            if (!stack.isEmpty()) drawFrame(); // view animations move as the screen is drawn
            devices.forEach(Runnable::run);
            followStarts();
        }
    }

    /** Runs what is due on the main looper (a bounded number of tasks, a few frames), follows started activities. */
    private void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int round = 0; round < 20; round++) {
            for (int n = 0; n < 5000 && !main.isIdle(); n++) main.runOneTask();
            main.idleFor(Duration.ofMillis(17)); // one frame: layout and drawing
            devices.forEach(Runnable::run);
            if (!followStarts() && round > 0) return;
        }
    }

    /** Opens what the app started and drops what it finished, handing results back; true if anything changed. */
    private boolean followStarts() {
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        Intent fromApp; // with no activity open (a tapped notification), the app's own start opens one
        if (stack.isEmpty() && (fromApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            open(fromApp, -1);
            shadowOf(top()).getNextStartedActivityForResult(); // the same start, as the activities' list holds it
            changed = true;
        }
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
                result(gone.caller.activity(), gone.asked, gone.requestCode, s.getResultCode(), s.getResultIntent());
            }
            if (now != null) now.controller.resume();
            changed = true;
        }
        return changed;
    }

    /** Hands a result to the activity that asked (to the fragment or the permission request inside it that asked). */
    private static void result(Activity to, Intent asked, int requestCode, int code, Intent data) {
        try {
            shadowOf(to).receiveResult(asked, code, data);
        } catch (RuntimeException notKnown) {
            shadowOf(to).callOnActivityResult(requestCode, code, data);
        }
    }

    /** Takes an activity off the stack: the top one is paused and stopped first, the others already are. */
    private void close(Entry e) {
        if (e == stack.peek()) e.controller.pause().stop();
        stack.remove(e);
        unheard(e.activity().getWindow().getDecorView());
        e.controller.destroy();
    }

    /** A gone window is never drawn again, so its views' animations never end (Robolectric would run them on). */
    private static void unheard(View v) {
        if (v.getAnimation() != null) v.getAnimation().setAnimationListener(null);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) unheard(((ViewGroup) v).getChildAt(i));
    }

    /** Opens an activity as Android would: launch modes and CLEAR_TOP reuse one on the stack (onNewIntent). */
    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        Intent asked = new Intent(intent);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            prompts.add(new Prompt(top(), requestCode, intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"), intent));
            return;
        }
        if (intent.getComponent() == null) {
            ResolveInfo r = pm.resolveActivity(intent, 0);
            if (r == null || !r.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                Intent answer = picks.isEmpty() || requestCode < 0 ? null : outsideApp(intent);
                System.out.println("    intent " + (answer == null ? "(not opened): " : "(answered with the picked files): ") + intent);
                if (answer != null) {
                    stack.peek().controller.pause();
                    result(top(), intent, requestCode, Activity.RESULT_OK, answer);
                    stack.peek().controller.resume();
                }
                return;
            }
            intent.setClassName(r.activityInfo.packageName, r.activityInfo.name);
        }
        String name = intent.getComponent().getClassName();
        if (name.equals(PickerActivity.class.getName()) && !picks.isEmpty()) {
            ArrayList<String> paths = new ArrayList<>();
            for (File f : picks) paths.add(f.getPath());
            intent.putStringArrayListExtra(PickerActivity.EXTRA_PICK_PATHS, paths);
        }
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
                System.out.println("    onNewIntent: " + name);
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
            stack.push(new Entry(c, caller, requestCode, asked));
            decors.add(c.setup().visible().get().getWindow().getDecorView());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("started an unknown activity: " + intent, e);
        }
    }

    /**
     * The phone's own apps that answer with the picked files: the gallery (ACTION_PICK, GET_CONTENT) with
     * the pictures' media URIs, the camera (IMAGE_CAPTURE, VIDEO_CAPTURE) and the crop app writing into EXTRA_OUTPUT
     * (a video with none: its media URI).
     */
    private Intent outsideApp(Intent intent) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        String action = String.valueOf(intent.getAction());
        Uri out = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            switch (action) {
                case Intent.ACTION_PICK:
                case Intent.ACTION_GET_CONTENT:
                case Intent.ACTION_OPEN_DOCUMENT: {
                    String type = String.valueOf(intent.getType());
                    boolean media = intent.getData() != null && MediaStore.AUTHORITY.equals(intent.getData().getAuthority());
                    if (!media && !type.startsWith("image/") && !type.startsWith("video/") && !type.equals("*/*")) return null;
                    Intent data = new Intent().setData(Gallery.uri(0));
                    if (picks.size() > 1) {
                        ClipData clip = ClipData.newRawUri("", Gallery.uri(0));
                        for (int i = 1; i < picks.size(); i++) clip.addItem(new ClipData.Item(Gallery.uri(i)));
                        data.setClipData(clip);
                    }
                    return data;
                }
                case MediaStore.ACTION_VIDEO_CAPTURE:
                    if (out == null) return new Intent().setData(Gallery.uri(0)); // the video, saved where videos go
                case MediaStore.ACTION_IMAGE_CAPTURE:
                case "com.android.camera.action.CROP":
                    if (out == null) return null;
                    try (InputStream in = intent.getData() != null && action.endsWith("CROP") ? resolver.openInputStream(intent.getData())
                            : new FileInputStream(picks.get(0)); OutputStream os = resolver.openOutputStream(out)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
                    }
                    return new Intent().setData(out);
                default:
                    return null;
            }
        } catch (IOException | RuntimeException e) {
            System.out.println("    the picked file could not be handed over: " + e);
            return null;
        }
    }

    /** The phone's media store: it holds the picked files (content://media/external/images/media/N). */
    public static final class Gallery extends ContentProvider {
        private final List<File> files = picks;

        static Uri uri(int index) {
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, index);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection != null ? projection : new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
            MatrixCursor c = new MatrixCursor(columns);
            String last = uri.getLastPathSegment();
            for (int i = 0; i < files.size(); i++) {
                if (last != null && last.matches("\\d+") && Integer.parseInt(last) != i) continue;
                Object[] row = new Object[columns.length];
                for (int k = 0; k < columns.length; k++) {
                    switch (columns[k]) {
                        case MediaStore.MediaColumns._ID: row[k] = i; break;
                        case MediaStore.MediaColumns.DATA: row[k] = files.get(i).getPath(); break;
                        case MediaStore.MediaColumns.DISPLAY_NAME: row[k] = files.get(i).getName(); break;
                        case MediaStore.MediaColumns.SIZE: row[k] = files.get(i).length(); break;
                        case MediaStore.MediaColumns.DATE_ADDED: row[k] = files.get(i).lastModified() / 1000; break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[k] = files.get(i).getName().endsWith(".png") ? "image/png" : "image/jpeg"; break;
                        default: break;
                    }
                }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(files.get(Integer.parseInt(uri.getLastPathSegment())), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Turns the phone's network off or on: the connectivity the app reads, its broadcast, and the backend's reach. */
    private void net(boolean on) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (network == null) network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
        shadowOf(cm).setDefaultNetworkActive(on);
        backend.BackendServer.setReachable(on);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !on));
    }

    /**
     * Puts a stand-in device in range (Bluetooth on) that measures the given values when the app measures:
     * bg1s MAC MGDL, bg1 MAC MGDL or E<error number> (the audio-jack meter, plugged in), bp MAC SYS DIA PULSE,
     * hs2s MAC WEIGHT FAT% HEART-RATE.
     */
    private void device(String[] w) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AppContextProvider sdk = AppContextProvider.getInstance();
        if (sdk.getContext() == null) sdk.init(app, 5, 5);
        if (link == null) sdk.setConnection(link = new StandInLink((m, state) -> sdk.onLinkState(m, state, 0)));
        String mac = w[2];
        switch (w[1]) {
            case "cgm": { // a sensor fitted and bound to the account at the clinic
                backend.Accounts accounts = backend.BackendServer.state(backend.Accounts.class);
                backend.CgmEndpoints.bindFor(accounts.byToken(UserSession.INSTANCE.getServerToken()).uuid, mac, "silico", mac);
                break;
            }
            case "bg1s": {
                // a meter already in range (again on its MAC) takes the new strip
                boolean placed = link.get(mac) instanceof StandInBg1sMeter;
                StandInBg1sMeter meter = placed ? (StandInBg1sMeter) link.get(mac) : new StandInBg1sMeter(mac, "BG1S");
                if (!placed) link.place(meter);
                int mgdl = Integer.parseInt(w[3]);
                boolean[] done = new boolean[1];
                // the user puts a strip with blood in once the app, connected, has set the meter's measure mode (0xA1)
                devices.add(() -> {
                    if (done[0] || !meter.isCertified() || !link.isConnected(mac) || !modeSet(meter)) return;
                    done[0] = true;
                    meter.measure(mgdl);
                    link.push(mac);
                });
                break;
            }
            case "bg1": {
                if (w[3].startsWith("E")) Bg1Controller.getInstance().setError(Integer.parseInt(w[3].substring(1)));
                else Bg1Controller.getInstance().setReading(Integer.parseInt(w[3]));
                // plugged in (anew) and left in: each receiver of the jack hears the plug once, one registered later
                // after its registerReceiver has returned, as a phone hands on its sticky broadcast (Robolectric's
                // sticky store would call onReceive inside registerReceiver, before the receiver is built)
                Intent plug = new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1).putExtra("microphone", 1);
                java.util.Set<android.content.BroadcastReceiver> heard = new java.util.HashSet<>();
                devices.removeIf(d -> d instanceof Jack);
                devices.add((Jack) () -> shadowOf(app).getRegisteredReceivers().stream()
                        .filter(r -> r.intentFilter.hasAction(Intent.ACTION_HEADSET_PLUG) && heard.add(r.broadcastReceiver))
                        .collect(java.util.stream.Collectors.toList()).forEach(r -> r.broadcastReceiver.onReceive(r.context, plug)));
                break;
            }
            case "bp": {
                // a monitor already in range: the user presses its start key, it measures these values
                boolean placed = link.get(mac) instanceof StandInBpMonitor;
                StandInBpMonitor monitor = placed ? (StandInBpMonitor) link.get(mac) : new StandInBpMonitor(mac, "BP3L");
                monitor.setReading(Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]));
                if (!placed) {
                    link.place(monitor);
                } else {
                    monitor.measure();
                    link.push(mac);
                }
                break;
            }
            case "hs2s": {
                // the scale placed in this run again: the next person steps on it
                StandInHs2sScale scale = StandInHs2sScale.at(mac);
                if (scale == null || !link.devicesInRange().containsKey(mac.replace(":", "").toUpperCase())) link.place(scale = new StandInHs2sScale(mac));
                scale.setReading(Float.parseFloat(w[3]), Float.parseFloat(w[4]), Integer.parseInt(w[5]));
                break;
            }
            default:
                throw new IllegalArgumentException("unknown device kind: " + w[1]);
        }
    }

    private interface Jack extends Runnable {}

    /** Whether the app has set the BG1S meter's measure mode (0xA1) since it last began to certify it (0xFA), as each connection does. */
    private static boolean modeSet(StandInBg1sMeter meter) {
        int mode = -1, certify = -1;
        List<byte[]> got = meter.getReceived();
        for (int i = 0; i < got.size(); i++) {
            if ((got.get(i)[1] & 0xFF) == 0xA1) mode = i;
            if ((got.get(i)[1] & 0xFF) == 0xFA) certify = i;
        }
        return mode > certify;
    }

    /** Allows the permissions of the showing prompts and tells each activity that asked. */
    private void grant() {
        for (Prompt p : prompts) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(p.names);
            System.out.println("    granted: " + String.join(", ", p.names));
            Intent granted = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", p.names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[p.names.length]);
            result(p.activity, p.asked, p.requestCode, Activity.RESULT_OK, granted);
        }
        prompts.clear();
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

    /** The view if it is a list, else the first list inside it (or the view, when it holds none). */
    private static View list(View v) {
        if (v instanceof AdapterView || v instanceof RecyclerView || !(v instanceof ViewGroup)) return v;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View l = list(((ViewGroup) v).getChildAt(i));
            if (l instanceof AdapterView || l instanceof RecyclerView) return l;
        }
        return v;
    }

    /**
     * Clicks (or long-presses) as a finger would: the view, a clickable view under it, or its nearest clickable parent; inside a list row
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
            if (p instanceof ViewGroup && !(p instanceof AdapterView)) {
                // a touch on a view that takes none falls through to a clickable sibling drawn under it
                ViewGroup g = (ViewGroup) p;
                Rect r = new Rect();
                for (int i = g.indexOfChild(c) - 1; i >= 0; i--) {
                    View u = g.getChildAt(i);
                    u.getHitRect(r);
                    if (u.getVisibility() == View.VISIBLE && (longPress ? u.isLongClickable() : u.isClickable())
                            && r.contains((c.getLeft() + c.getRight()) / 2, (c.getTop() + c.getBottom()) / 2)) {
                        if (longPress) u.performLongClick(); else u.performClick();
                        return;
                    }
                }
            }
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
        for (Prompt p : prompts) System.out.println("    permission asked: " + String.join(", ", p.names) + " (grant)");
        for (View o : overlays()) System.out.println("    dialog: " + String.join(" | ", texts(o, new ArrayList<>())));
        if (ShadowToast.shownToastCount() > toasts) System.out.println("    toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        System.out.println("    " + String.join(" | ", texts(top().getWindow().getDecorView(), new ArrayList<>())));
    }

    private static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.getGlobalVisibleRect(new Rect())) out.add(((TextView) v).getText().toString().replace('\n', ' '));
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
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "") + drawn(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    /** The resource an image view shows (`[common_on]`), as a user sees which picture is up. */
    private static String drawn(View v) {
        if (!(v instanceof android.widget.ImageView) || ((android.widget.ImageView) v).getDrawable() == null) return "";
        int res = shadowOf(((android.widget.ImageView) v).getDrawable()).getCreatedFromResId();
        return res > 0 ? " [" + v.getResources().getResourceEntryName(res) + "]" : "";
    }

    private Bitmap frame;

    /** Draws the screen as the display would, so view animations advance and tell their listeners when they end. */
    private void drawFrame() {
        View root = top().getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
            frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Object attach = ReflectionHelpers.getField(root, "mAttachInfo"); // the frame's time, as the display sets it
        if (attach != null) ReflectionHelpers.setField(attach, "mDrawingTime", SystemClock.uptimeMillis());
        root.draw(new Canvas(frame));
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
