package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.error.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Volley's RequestQueue (the Volley variant the app imports is not served here): each
 * request runs on its own thread over HttpURLConnection, and its answer, or a VolleyError for a
 * failed connection or an HTTP error status, reaches its listener on the main thread, unless the
 * queue has been stopped by then.
 */
public class RequestQueue {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private volatile boolean stopped;

    public <T> Request<T> add(final Request<T> request) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                int status = connection.getResponseCode();
                if (status >= 300) {
                    throw new VolleyError("HTTP " + status + " for " + request.url);
                }
                String body = read(connection.getInputStream());
                deliver(() -> request.deliverResponse(body));
            } catch (IOException e) {
                deliver(() -> request.errorListener.onErrorResponse(new VolleyError(e)));
            } catch (VolleyError e) {
                deliver(() -> request.errorListener.onErrorResponse(e));
            }
        }).start();
        return request;
    }

    /** Stops the queue: no answer reaches a listener after this. */
    public void stop() {
        stopped = true;
    }

    private void deliver(Runnable delivery) {
        mainThread.post(() -> {
            if (!stopped) {
                delivery.run();
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
