// Stands in for Fast Android Networking's InternalRunnable (com.androidnetworking.internal.InternalRunnable), not served:
// POSTs the request's parameters form-encoded, parses the reply as a JSONObject and hands it (or the
// failure) to the request's listener on the main looper.
package com.androidnetworking.internal;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public class InternalRunnable implements Runnable {
    private final ANRequest request;

    public InternalRunnable(ANRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        try {
            StringBuilder body = new StringBuilder();
            for (Object o : request.params.entrySet()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            int code = connection.getResponseCode();
            boolean ok = code >= 200 && code < 300;
            String reply = read(ok ? connection.getInputStream() : connection.getErrorStream());
            connection.disconnect();
            if (ok) {
                // The reply is always parsed as a JSONObject whatever response type the request
                // set, while the library dispatches on that type.
                deliver(new JSONObject(reply), null);
            } else {
                // Code and body go only into the exception message here; the library's ANError
                // exposes them through getErrorCode and getErrorBody instead.
                deliver(null, new ANError(code, reply));
            }
        } catch (Exception exception) {
            deliver(null, new ANError(exception));
        } finally {
            ANRequestQueue.getInstance().finish(request);
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }

    private void deliver(JSONObject response, ANError error) {
        final JSONObjectRequestListener listener = request.mJSONObjectRequestListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                listener.onResponse(response);
            } else {
                listener.onError(error);
            }
        });
    }
}
