/*
 * Copies this process's logcat lines into a file under the app's log folder from a background
 * thread. start runs a LogDumper thread if none is running and stop ends it; both are synchronized
 * on the single instance. LogDumper starts the logcat command, reads its output line by line and
 * appends each line to the file until stopped or the output ends.
 */
package com.galdano.water.log;

import android.content.Context;
import android.os.Process;

import com.galdano.water.util.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 把本进程的 logcat 输出写入 log 目录下按日期命名的文件。
 */
public class LogcatHelper {
    private static final String TAG = "LogcatHelper";
    private static LogcatHelper instance;

    private final File dir;
    private LogDumper dumper;

    private LogcatHelper(Context context) {
        dir = new File(context.getFilesDir(), "log");
    }

    public static synchronized LogcatHelper getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, used only for the files folder.
            instance = new LogcatHelper(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void start() {
        if (dumper == null) {
            dir.mkdirs();
            // The file is named by the day start ran; appending means restarts on one day share a
            // file, and a run past midnight keeps writing to the earlier day's.
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            dumper = new LogDumper(new File(dir, "logcat_" + day + ".log"));
            dumper.start();
        }
    }

    public synchronized void stop() {
        if (dumper != null) {
            dumper.stopDump();
            // Cleared so a later start launches a new dumper.
            dumper = null;
        }
    }

    private static class LogDumper extends Thread {
        private final File file;
        /**
         * Volatile because stopDump, on the caller's thread, reads what run sets on the dump
         * thread.
         */
        private volatile java.lang.Process logcat;
        private volatile boolean running = true;

        LogDumper(File file) {
            this.file = file;
        }

        void stopDump() {
            running = false;
            if (logcat != null) {
                // Destroying logcat ends a readLine that is blocked waiting; the flag alone would
                // be seen only after the next line.
                logcat.destroy();
            }
        }

        @Override
        public void run() {
            try (FileOutputStream out = new FileOutputStream(file, true)) {
                // The pid filter keeps only this process's lines; "-v time" adds a timestamp to
                // each.
                logcat = Runtime.getRuntime().exec(new String[]{"logcat", "-v", "time", "--pid=" + Process.myPid()});
                BufferedReader reader = new BufferedReader(new InputStreamReader(logcat.getInputStream()));
                String line;
                while (running && (line = reader.readLine()) != null) {
                    // Encoded with the platform default charset.
                    out.write((line + "\n").getBytes());
                }
            } catch (Exception e) {
                LogUtils.debug(TAG, "logcat: " + e);
            } finally {
                if (logcat != null) {
                    // Ends the logcat process on every exit path so it does not outlive the
                    // thread.
                    logcat.destroy();
                }
            }
        }
    }
}
