package com.mk.hanyu.util;

import android.content.Context;
import android.os.Build;

import com.mk.hanyu.main.MKApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 崩溃日志: writes an uncaught exception to a file in the app's files dir under
 * {@link MKApplication#CRASH_DIR_NAME}, then hands the exception on to the handler that was
 * installed before this one.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;
    private final String fileNamePrefix;
    private final String header;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * @param fileNamePrefix put in front of each crash file's name
     * @param header         written as the first line of each crash file
     */
    public CrashHandler(Context context, String fileNamePrefix, String header) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.fileNamePrefix = fileNamePrefix == null ? "" : fileNamePrefix;
        this.header = header == null ? "" : header;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            saveCrash(thread, ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * The file is named prefix + "crash-" + time + ".log", and holds the header, the device and
     * app version, the thread name and the full stack trace.
     */
    private void saveCrash(Thread thread, Throwable ex) throws Exception {
        File dir = new File(context.getFilesDir(), MKApplication.CRASH_DIR_NAME);
        dir.mkdirs();
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(new Date());
        File file = new File(dir, fileNamePrefix + "crash-" + time + ".log");
        PrintWriter writer = new PrintWriter(new FileWriter(file));
        try {
            if (header.length() > 0) {
                writer.println(header);
            }
            writer.println("time: " + time);
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
            writer.println("version: " + AppUtils.getVersionCode(context));
            writer.println("thread: " + (thread == null ? "" : thread.getName()));
            ex.printStackTrace(writer);
        } finally {
            writer.close();
        }
    }
}
