/*
 * Builds the web-service URLs for the signed-in account and sends the mobile-backup request.
 * getInstance creates one shared client from the brand's domain and the session manager. The
 * constructor gets Gson and OkHttpClient from Koin and gives the same OkHttpClient to both a
 * RequestQueue and a JsonHttpClient. createMobileBackup builds its URL with buildAccountUrl, posts
 * JSON through jsonClient and maps the status code to a result or an exception. buildAccountUrl
 * reads the account fields from the session's legacy account each time it is called.
 */
package com.calrizo.communication;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;


import app.files.ui.ShareHelper;

import app.brand2.BrandManager;

import authenticator.AccountSessionManager;

import kotlin.Lazy;

import legacy.LegacyAccount;

import android.content.Context;
import android.net.Uri;

import org.koin.java.KoinJavaComponent;
import com.calrizo.authentication.domain.entity.AccountEntity;
import com.calrizo.exceptions.ResponseException;
import com.calrizo.objects.MobileBackup;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Provides methods that facilitate communication with the file servers.
 */
public final class CommunicationClient {

    /**
     * Empty request body.
     */
    public static final RequestBody EMPTY_BODY = RequestBody.create(null, "");

    public static CommunicationClient instance;

    public final AccountSessionManager sessionProvider;
    public final AccountEntity account;
    public final RequestQueue requestQueue;
    public final Object sessionHolder;
    public final String domain;
    public final JsonHttpClient jsonClient;
    public Object primaryState;
    public Object secondaryState;

    public CommunicationClient(String domain, AccountSessionManager sessionProvider) {
        Lazy gsonLazy = KoinJavaComponent.inject(Gson.class);
        Lazy clientLazy = KoinJavaComponent.inject(OkHttpClient.class);
        this.sessionHolder = KoinJavaComponent.inject(ShareHelper.class);
        this.sessionProvider = sessionProvider;
        this.domain = domain;
        account = new AccountEntity();
        // The account is filled from the legacy account the session holds at construction; the
        // cast expects the session state to carry a LegacyAccount.
        account.fromLegacyAccount((LegacyAccount) sessionProvider.state.legacyAccount);
        // Both the request queue and the JSON client run on the one OkHttpClient taken from the
        // Lazy.
        requestQueue = new RequestQueue((OkHttpClient) clientLazy.getValue());
        jsonClient = new JsonHttpClient((OkHttpClient) clientLazy.getValue(), (Gson) gsonLazy.getValue());
    }

    /**
     * Use this to get an instance the client. This is a thread safe singleton constructor.
     */
    public static synchronized CommunicationClient getInstance(Context context) {
        // Only the first call's context is used; later calls return the stored client whatever
        // context they pass, so the domain and session manager stay fixed while instance is kept.
        if (instance == null) {
            String domain = BrandManager.getInstance(context).strings.getDomain();
            AccountSessionManager sessionManager = AccountSessionManager.getInstance(context);
            instance = new CommunicationClient(domain, sessionManager);
        }
        return instance;
    }

    /**
     * Returns the account URL by appending to a StringBuilder.
     */
    public final StringBuilder buildAccountUrl() {
        return new StringBuilder("https://")
                .append(((LegacyAccount) sessionProvider.state.legacyAccount).subDomain).append('.')
                .append(domain)
                .append("/WebService/Accounts/")
                .append(((LegacyAccount) sessionProvider.state.legacyAccount).accountId)
                .append('/');
    }

    /**
     * Gets the mobile backup folder that will be used by the app.
     *
     * @param preferredName this name will be the folder that will be used
     */
    public final BackupFolderResult createMobileBackup(String preferredName) throws IOException {
        String url = buildAccountUrl().append("mobilebackup").toString();

        // The body is {"preferredName": name}, with a JSON null when no name is given, so the key
        // is always sent.
        JsonObject body = new JsonObject();
        JsonElement jsonElement;
        if (preferredName == null) {
            jsonElement = JsonNull.INSTANCE;
        } else {
            jsonElement = new JsonPrimitive(preferredName);
        }
        if (jsonElement == null) {
            jsonElement = JsonNull.INSTANCE;
        }
        body.add("preferredName", jsonElement);

        Request request = new Request.Builder()
                .post(RequestBody.create(JsonHttpClient.JSON_MEDIA_TYPE, body.toString()))
                .url(url)
                .build();

        ApiResponse response = jsonClient.execute(request, MobileBackup.class);
        Response okHttpResponse = response.response;
        // Only 200 and 201 return a result; every other status throws.
        switch (okHttpResponse.code()) {
            case 200:
                // 200 returns the folder that already existed with created false, while 201 means
                // the server made it and sets created true.
                return new BackupFolderResult(((MobileBackup) response.body).getBackupFolder(), false);
            case 201:
                return new BackupFolderResult(((MobileBackup) response.body).getBackupFolder(), true);
            case 400:
                throw new ResponseException(okHttpResponse.message());
            // 304 is not read as "not modified" but raised as a name clash.
            case 304:
                throw new ResponseException("File of backup folder name already exists");
            default:
                throw new IOException(okHttpResponse.message());
        }
    }

    /**
     * Appends name/value pairs to the query URL on the webservicefiles host: params[0]=params[1],
     * params[2]=params[3] and so on, each part URI-encoded. With no params only the base URL is
     * returned. A trailing unpaired value is dropped because the loop needs index + 1 in range.
     * Example: ("id", "a b") gives ...AjaxHandler.ashx?Type=Query&id=a%20b.
     */
    public final String buildQueryUrl(String... params) {
        StringBuilder queryUrl = new StringBuilder(128);
        queryUrl.append("https://");
        queryUrl.append("webservicefiles.");
        queryUrl.append(domain);
        queryUrl.append("/AjaxHandler.ashx?Type=Query");
        int index = 0;
        while (index + 1 < params.length) {
            queryUrl.append("&");
            queryUrl.append(Uri.encode(params[index]));
            queryUrl.append("=");
            queryUrl.append(Uri.encode(params[index + 1]));
            index += 2;
        }
        return queryUrl.toString();
    }
}
