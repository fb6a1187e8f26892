package signin;

import android.accounts.Account;
import android.accounts.AccountManager;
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

import ru.pelraro.auth.AccountManagerWrapper;
import ru.pelraro.network.NetworkCommand;

/**
 * Stand-in for the sign-in service and its screen, which are not rebuilt: signs in to the mail
 * server the app is pointed at (POST api/v1/auth) and puts the account with its token and name into the
 * app's account store (Android's AccountManager), as the missing sign-in screen would.
 */
public final class SignInStandIn {

    private SignInStandIn() {
    }

    public static void signIn(Context context, String login, String password) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(NetworkCommand.getBaseUrl(context) + "api/v1/auth").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new JSONObject().put("login", login).put("password", password).toString().getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("sign-in refused: HTTP " + connection.getResponseCode());
        }
        JSONObject answer = new JSONObject(read(connection.getInputStream()));
        Account account = new Account(login, AccountManagerWrapper.ACCOUNT_TYPE);
        AccountManager accountManager = AccountManager.get(context);
        accountManager.addAccountExplicitly(account, null, null);
        accountManager.setAuthToken(account, AccountManagerWrapper.TOKEN_TYPE, answer.getString("token"));
        accountManager.setUserData(account, AccountManagerWrapper.KEY_NAME, answer.getString("name"));
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
