package ru.pelraro.network;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.my.mail.R;
import ru.pelraro.auth.request.AccountInfo;
import ru.pelraro.mailbox.cmd.Command;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.mailbox.cmd.ExecutorSelector;

/**
 * A command that sends one request to the mail API for an account and finishes with a status
 * made from the answer. The API's base URL is one setting: R.string.mail_api_base_url, unless
 * setBaseUrl changed it at run time.
 */
public abstract class NetworkCommand<P> extends Command<P, CommandStatus<?>> {

    private static final String PREFERENCES = "network";
    private static final String KEY_BASE_URL = "mail_api_base_url";

    private final Context context;

    protected NetworkCommand(Context context, P params) {
        super(params);
        this.context = context.getApplicationContext();
    }

    public static String getBaseUrl(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString(KEY_BASE_URL, context.getString(R.string.mail_api_base_url));
    }

    public static void setBaseUrl(Context context, String baseUrl) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_BASE_URL, baseUrl).apply();
    }

    /**
     * True for a command result that is CommandStatus.OK.
     */
    public static boolean statusOK(Object result) {
        return result instanceof CommandStatus.OK;
    }

    protected Context getContext() {
        return context;
    }

    protected abstract AccountInfo getAccountInfo();

    /**
     * The request's path and query, relative to the base URL.
     */
    protected abstract String getPath();

    /**
     * The JSON body of a POST request; null sends a GET.
     */
    protected JSONObject getBody() throws JSONException {
        return null;
    }

    /**
     * Makes the status from a successful answer's JSON.
     */
    protected abstract CommandStatus<?> onResponse(JSONObject answer) throws JSONException;

    /**
     * Reads a successful answer; commands whose answer is not JSON override it.
     */
    protected CommandStatus<?> readResponse(HttpURLConnection connection) throws IOException, JSONException {
        return onResponse(new JSONObject(new String(readAll(connection.getInputStream()), StandardCharsets.UTF_8)));
    }

    @Override
    protected CommandStatus<?> onExecute(ExecutorSelector selector) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(getBaseUrl(context) + getPath()).openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + getAccountInfo().getToken());
            JSONObject body = getBody();
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                return readResponse(connection);
            }
            return code == HttpURLConnection.HTTP_UNAUTHORIZED ? new CommandStatus.NO_AUTH() : new CommandStatus.ERROR();
        } catch (IOException | JSONException e) {
            return new CommandStatus.ERROR();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    protected static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
