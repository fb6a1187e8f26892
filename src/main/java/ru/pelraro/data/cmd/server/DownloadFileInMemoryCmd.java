package ru.pelraro.data.cmd.server;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

import ru.pelraro.auth.request.AccountInfo;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.mailbox.cmd.ProgressListener;
import ru.pelraro.network.NetworkCommand;

/**
 * Downloads an attachment of a mail, by its id, into memory; OK carries its bytes as an
 * InputStream.
 */
public class DownloadFileInMemoryCmd extends NetworkCommand<DownloadFileInMemoryCmd.Params> {

    /**
     * The path of an attachment's URL, up to its id.
     */
    public static final String PATH = "api/v1/attachments?id=";

    public DownloadFileInMemoryCmd(Context context, Params params) {
        super(context, params);
    }

    @Override
    protected AccountInfo getAccountInfo() {
        return getParams().accountInfo;
    }

    @Override
    protected String getPath() {
        return PATH + Uri.encode(getParams().id);
    }

    @Override
    protected CommandStatus<?> onResponse(JSONObject answer) {
        throw new UnsupportedOperationException("The answer is not JSON");
    }

    @Override
    protected CommandStatus<?> readResponse(HttpURLConnection connection) throws IOException {
        return new CommandStatus.OK<>(new ByteArrayInputStream(readAll(connection.getInputStream())));
    }

    public static class Params {
        private final AccountInfo accountInfo;
        private final String id;

        /**
         * The download reports no progress: progressListener may be null.
         */
        public Params(AccountInfo accountInfo, ProgressListener<AttachesDownloadCmd.ProgressHolder> progressListener, String id) {
            this.accountInfo = accountInfo;
            this.id = id;
        }
    }
}
