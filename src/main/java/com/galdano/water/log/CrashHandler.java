/*
 * Installs itself as the process-wide handler for uncaught exceptions; init stores a context and
 * the previous handler. On a crash, uncaughtException writes the thread name and stack trace to a
 * timestamped file under getCrashDir, then passes the exception on. init must run first, because
 * the crash folder is built from the stored context.
 */
package com.galdano.water.log;

import android.content.Context;

import com.galdano.water.util.LogUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常处理：把异常写入 crash 目录下的一个文件，再交给原来的处理器。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final CrashHandler instance = new CrashHandler();

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping itself on a repeated init stops the handler chaining to itself and calling
        // uncaughtException endlessly.
        if (current != this) {
            defaultHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /** crash 文件所在目录 */
    public File getCrashDir() {
        return new File(context.getFilesDir(), "crash");
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        File dir = getCrashDir();
        // The result is ignored; if the folder can't be made, the write below fails and is only
        // logged.
        dir.mkdirs();
        // Names have one-second resolution; two crashes in the same second share a file and the
        // later overwrites it.
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.CHINA).format(new Date());
        File file = new File(dir, "crash_" + time + ".log");
        try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
            writer.println("thread: " + thread.getName());
            ex.printStackTrace(writer);
        } catch (Exception e) {
            LogUtils.debug(TAG, "write crash file: " + e);
        }
        // The exception still reaches the previous handler after the file is written.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            // With no previous handler, the trace goes to standard error.
            ex.printStackTrace();
        }
    }
}
