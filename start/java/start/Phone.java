package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inspector.WindowInspector;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.OkHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localbackend.LocalBackend;
import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric stands in for the phone. It starts the local backend, points every edition's
 * server setting at it, launches the launcher activity (or -Dactivity=class), then runs the steps of
 * the script file -Dstart.script, printing what the screen shows after each one.
 * -Dedition=fuzhou|suzhou|galdano|anqing sets the edition (global preference "made_to_order");
 * -Dlat=… -Dlng=… set the device's position (the GPS provider's).
 *
 * Steps, one a line (# starts a comment). An ID is looked for first in the window opened last (a dialog
 * or drop-down), then in the ones below it, then in the activity; the first shown view with it is taken.
 *   tap ID [N]      click the first shown view with that id name (or the N-th, from 0); if it doesn't
 *                   answer a click, the first view within it that does
 *   type ID TEXT    put TEXT into the view
 *   row ID N        pick row N (from 0) of a list
 *   hold ID [N]     a long press on the view, or on row N of a list
 *   touch ID        a finger's tap at the middle of the view (a map)
 *   file PATH       the file the gallery or file picker hands back next (PATH under the phone's
 *                   storage unless absolute; made, a small plain image or text, if it isn't there)
 *   back            the back key
 *   wait            until network calls are done and the main looper is idle (the GPS reports the
 *                   position again first)
 *   shot FILE       save a screenshot as PNG
 *
 * The phone's camera and pickers are stood in for: the camera writes a small plain picture (a video:
 * a small file) where the app asked (EXTRA_OUTPUT; else an image's thumbnail in "data"), a picker
 * hands back the last `file` (through Media, the phone's media store) or is cancelled without one;
 * either answers the screen that asked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Application app;
    private CharSequence lastToast;
    private int notificationsSeen;
    /** The device's position (-Dlat/-Dlng), which its GPS reports again at each wait. */
    private Location position;
    /** The file of the last `file` step, which the gallery or file picker hands back. */
    private File picked;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // bindService creates the service and hands over its binder, as the phone does
        System.setProperty("robolectric.bindRealServices", "true");
        // the user allows the permissions the app asks for
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        LocalBackend.pointEditions();
        Robolectric.buildContentProvider(Media.class).create("media");
        // the phone's storage, where `file` and the camera write, is mounted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String edition = System.getProperty("edition");
        if (edition != null && !edition.isEmpty()) {
            ConfigManager.getInstance().getSpUtils().putString2SP("made_to_order", edition);
        }
        String lat = System.getProperty("lat");
        if (lat != null && !lat.isEmpty()) {
            position = new Location(LocationManager.GPS_PROVIDER);
            position.setLatitude(Double.parseDouble(lat));
            position.setLongitude(Double.parseDouble(System.getProperty("lng", "0")));
            report();
        }
        launch(firstIntent());
        settle(false);
        print("start");
        for (String line : Files.readAllLines(new File(System.getProperty("start.script")).toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] words = line.split("\\s+", 3);
            step(words);
            settle(words[0].equals("wait"));
            if (stack.isEmpty()) {
                System.out.println("== " + line + "\nthe app closed its last screen");
                return;
            }
            print(line);
        }
    }

    private Intent firstIntent() throws ClassNotFoundException {
        String name = System.getProperty("activity");
        if (name == null || name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
            name = info.activityInfo.name;
        }
        return new Intent().setComponent(new ComponentName(app, Class.forName(name)));
    }

    private void step(String[] w) throws Exception {
        switch (w[0]) {
            case "tap":
                press(view(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0), false);
                break;
            case "type":
                ((TextView) view(w[1])).setText(w.length > 2 ? w[2] : "");
                break;
            case "row":
                pickRow(view(w[1]), Integer.parseInt(w[2]));
                break;
            case "hold":
                View held = view(w[1]);
                if (w.length > 2) {
                    int row = Integer.parseInt(w[2]);
                    // a list row's long press reaches the list's item long-click listener
                    held = held instanceof RecyclerView ? recyclerRow((RecyclerView) held, row)
                            : ((AdapterView<?>) held).getChildAt(row - ((AdapterView<?>) held).getFirstVisiblePosition());
                }
                System.out.println("held: " + (press(held, true) ? "answered" : "nothing answers a long press there"));
                break;
            case "touch":
                View touched = view(w[1]);
                long now = SystemClock.uptimeMillis();
                float x = touched.getWidth() / 2f, y = touched.getHeight() / 2f;
                touched.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                touched.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                // a single tap is known once no second one follows
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                break;
            case "file":
                picked = new File(w[1]).isAbsolute() ? new File(w[1]) : new File(Environment.getExternalStorageDirectory(), w[1]);
                if (!picked.exists()) {
                    picked.getAbsoluteFile().getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(picked)) {
                        write(out, picked.getName().matches("(?i).*\\.(jpe?g|png)"));
                    }
                }
                System.out.println("file on the phone: " + picked);
                break;
            case "back":
                Dialog dialog = dialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            case "wait":
                report();
                break;
            case "shot":
                View root = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(w[1])) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + w[0]);
        }
    }

    private void report() {
        if (position != null) {
            position.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(position);
        }
    }

    private void pickRow(View list, int row) {
        if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            View child = adapterView.getChildAt(row - adapterView.getFirstVisiblePosition());
            // a row that handles its own click (as in SelectorDialog) gets the tap itself
            if (child == null || !child.hasOnClickListeners() || !child.performClick()) {
                adapterView.performItemClick(child, row, adapterView.getItemIdAtPosition(row));
            }
        } else if (list instanceof RecyclerView) {
            recyclerRow((RecyclerView) list, row).performClick();
        } else {
            throw new IllegalArgumentException("not a list: " + list);
        }
    }

    private static View recyclerRow(RecyclerView recycler, int row) {
        recycler.scrollToPosition(row);
        recycler.measure(0, 0);
        recycler.layout(0, 0, recycler.getWidth(), recycler.getHeight());
        return recycler.findViewHolderForAdapterPosition(row).itemView;
    }

    /** A tap or long press: on the view, or else on the first view within it that answers one (a row's photo). */
    private static boolean press(View view, boolean hold) {
        if (hold ? view.performLongClick() : view.performClick()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).isShown() && press(group.getChildAt(i), hold)) {
                    return true;
                }
            }
        }
        return false;
    }

    private View view(String idName) {
        return view(idName, 0);
    }

    /**
     * The n-th shown view (from 0) with that id: first in the window opened last (a dialog or drop-down),
     * then in the ones below it, then in the activity; with none shown and n 0, the first one at all.
     */
    private View view(String idName, int n) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(idName, "id", "android");
        }
        List<View> roots = windows();
        roots.add(top().getWindow().getDecorView());
        List<View> all = new ArrayList<>();
        for (View root : roots) {
            collect(root, id, all);
        }
        List<View> shown = new ArrayList<>();
        for (View view : all) {
            if (view.isShown()) {
                shown.add(view);
            }
        }
        if (n < shown.size()) {
            return shown.get(n);
        }
        if (n == 0 && !all.isEmpty()) {
            return all.get(0);
        }
        throw new IllegalArgumentException("no view with id " + idName + (n > 0 ? " number " + n : "") + " on the screen");
    }

    /** Every view with that id within the view, in the order findViewById meets them. */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }

    /** The showing dialogs' and drop-down's windows, the one opened last first. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View decor = dialog.getWindow().getDecorView();
            if (showing(dialog) && !windows.contains(decor)) {
                windows.add(decor);
            }
        }
        if (popup() != null) {
            windows.add(popup().getContentView().getRootView());
        }
        List<View> order = WindowInspector.getGlobalWindowViews();
        windows.sort((a, b) -> order.indexOf(b) - order.indexOf(a));
        return windows;
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The dialog in front: the one whose window comes first in windows(), the last shown that is still showing. */
    private Dialog dialog() {
        List<View> windows = windows();
        Dialog front = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            int at = windows.indexOf(dialog.getWindow().getDecorView());
            if (at >= 0 && (front == null || at < windows.indexOf(front.getWindow().getDecorView()))) {
                front = dialog;
            }
        }
        return front;
    }

    /** Showing, and not left behind by a screen that is gone (the phone closes such a window). */
    private static boolean showing(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return dialog.isShowing() && !(context instanceof Activity && ((Activity) context).isDestroyed());
    }

    private PopupWindow popup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    private void launch(Intent intent) {
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).stop();
        }
        stack.add(controller);
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, starts what was started, closes what finished; with network, waits for calls. */
    private void settle(boolean network) throws Exception {
        int quiet = 0;
        long end = System.currentTimeMillis() + 20_000;
        while (quiet < (network ? 15 : 3) && System.currentTimeMillis() < end && !stack.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(network ? 200 : 10));
            boolean changed = transitions();
            if (network && busyCalls() > 0) {
                Thread.sleep(20);
                quiet = 0;
            } else {
                // what runs on its own threads (a socket's connect) gets real time too
                Thread.sleep(network ? 100 : 0);
                quiet = changed ? 0 : quiet + 1;
            }
        }
    }

    private boolean transitions() throws IOException {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                if (answer(next)) {
                    changed = true;
                } else {
                    // a permission request, the dialer …: nothing of the app's own to show
                    System.out.println("outside the app: " + next);
                }
                continue;
            }
            launch(next);
            changed = true;
        }
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            startService(service);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                if (i == stack.size() - 1 && i > 0) {
                    Activity below = stack.get(i - 1).get();
                    Intent startedBy = activity.getIntent();
                    shadowOf(below).receiveResult(startedBy, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                stack.get(i).pause().stop().destroy();
                stack.remove(i);
                if (i == stack.size() && i > 0) {
                    stack.get(i - 1).restart().resume();
                }
                changed = true;
            }
        }
        return changed;
    }

    /** The phone's camera and pickers answer the screen that asked them, as the user would; false for what else is asked. */
    private boolean answer(Intent asked) throws IOException {
        Intent wanted = Intent.ACTION_CHOOSER.equals(asked.getAction()) ? asked.getParcelableExtra(Intent.EXTRA_INTENT) : asked;
        String action = String.valueOf(wanted.getAction());
        int code = Activity.RESULT_OK;
        Intent result = null;
        switch (action) {
            case MediaStore.ACTION_IMAGE_CAPTURE:
            case MediaStore.ACTION_VIDEO_CAPTURE:
                boolean image = action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri output = wanted.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                if (output != null) {
                    try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                        write(out, image);
                    }
                    System.out.println("camera: " + (image ? "a picture" : "a video") + " written to " + output);
                } else if (image) {
                    result = new Intent().putExtra("data", picture());
                    System.out.println("camera: a picture handed back in \"data\"");
                } else {
                    code = Activity.RESULT_CANCELED;
                    System.out.println("camera: no place named for the video, cancelled");
                }
                break;
            case Intent.ACTION_PICK:
            case Intent.ACTION_GET_CONTENT:
            case Intent.ACTION_OPEN_DOCUMENT:
                if (picked == null) {
                    code = Activity.RESULT_CANCELED;
                    System.out.println("picker: no file named (step `file PATH`), cancelled");
                } else {
                    Media.files.add(picked);
                    result = new Intent().setData(Uri.parse("content://media/external/file/" + (Media.files.size() - 1)));
                    System.out.println("picker: " + picked + " handed back as " + result.getData());
                }
                break;
            default:
                return false;
        }
        shadowOf(top()).receiveResult(asked, code, result);
        return true;
    }

    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(70, 130, 180));
        return bitmap;
    }

    /** A small plain file: a one-colour JPEG for an image, else a few bytes. */
    private static void write(OutputStream out, boolean image) throws IOException {
        if (image) {
            picture().compress(Bitmap.CompressFormat.JPEG, 80, out);
        } else {
            out.write("a small file from the start".getBytes("UTF-8"));
        }
    }

    /** The phone's media store, as far as a picker's answer needs it: each handed-back file's path (_data) and name. */
    public static class Media extends ContentProvider {
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            File file = files.get(Integer.parseInt(uri.getLastPathSegment()));
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{file.getPath(), file.getName()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        try {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
            System.out.println("service started: " + type.getSimpleName());
        } catch (Exception e) {
            System.out.println("service " + intent.getComponent() + " failed: " + e);
        }
    }

    private static int busyCalls() throws Exception {
        Field field = OkHttp.class.getDeclaredField("client");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(OkHttp.instance());
        return client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount();
    }

    private void print(String step) {
        StringBuilder out = new StringBuilder("== ").append(step).append('\n');
        out.append("activity: ").append(top().getClass().getName()).append('\n');
        dump(top().getWindow().getDecorView(), out, "  ");
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("dialog: ").append(dialog.getClass().getName()).append('\n');
            dump(dialog.getWindow().getDecorView(), out, "  ");
        }
        if (popup() != null) {
            out.append("popup:\n");
            dump(popup().getContentView(), out, "  ");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            out.append("toast: ").append(toast).append('\n');
        }
        lastToast = toast;
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        for (int i = notificationsSeen; i < all.size(); i++) {
            out.append("notification: ").append(all.get(i).extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" / ").append(all.get(i).extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        notificationsSeen = all.size();
        System.out.print(out);
    }

    private void dump(View view, StringBuilder out, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        boolean own = false;
        if (view.getId() > 0) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
                own = view.getResources().getResourcePackageName(view.getId()).equals(app.getPackageName());
            } catch (Exception ignored) {
                // an id made in code has no name
            }
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (own || !text.isEmpty()) {
            out.append(indent).append(id.isEmpty() ? "-" : id).append(' ').append(view.getClass().getSimpleName());
            if (view instanceof EditText || !text.isEmpty()) {
                out.append(" \"").append(text).append('"');
            }
            if (view instanceof AdapterView) {
                out.append(" rows=").append(((AdapterView<?>) view).getCount());
            } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
                out.append(" rows=").append(((RecyclerView) view).getAdapter().getItemCount());
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), out, indent);
            }
        }
    }
}
