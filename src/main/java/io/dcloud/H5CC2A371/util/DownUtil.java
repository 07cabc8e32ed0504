/*
 * Downloads an APK on a new background thread into update.apk in the external cache, posting
 * progress to the given views on the main thread, then opens the system installer through a
 * FileProvider URI. Any exception shows a failure message and makes the button visible.
 */
package io.dcloud.H5CC2A371.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载安装包：进度显示在进度条和文字上，完成后交给系统安装
 */
public class DownUtil {

    public static void down(String url, Context context, ProgressBar progressBar, TextView textView, Button button) {
        Handler handler = new Handler(Looper.getMainLooper());
        // A fixed name, so each download overwrites the previous file.
        File apk = new File(context.getExternalCacheDir(), "update.apk");
        new Thread(() -> {
            Request request = new Request.Builder().url(url).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    // Non-2xx responses take the same failure path as network errors.
                    throw new java.io.IOException("HTTP " + response.code());
                }
                // -1 when the server sends no length; progress then stays at 0 until the
                // completion post sets 100.
                long total = response.body().contentLength();
                long done = 0;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Computed as done * 100 / total in long arithmetic: 4096 of 8192 bytes
                        // gives 50.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // One post per chunk read, since views may only be changed on the main
                        // thread.
                        handler.post(() -> {
                            progressBar.setProgress(progress);
                            textView.setText(progress + "%");
                        });
                    }
                }
                handler.post(() -> {
                    progressBar.setProgress(100);
                    textView.setText("下载完成");
                    install(context, apk);
                });
            } catch (Exception e) {
                handler.post(() -> {
                    textView.setText("下载失败");
                    button.setVisibility(View.VISIBLE);
                });
            }
        }).start();
    }

    private static void install(Context context, File apk) {
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider".
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer; the read grant lets the
        // installer open the file.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
