/*
 * Supplies AppAuth with HttpURLConnections built straight from the request Uri. Each call makes a
 * new connection with a 15 second connect timeout, a 10 second read timeout and redirects switched
 * off. The class keeps no state, and its private constructor leaves INSTANCE as the one object to
 * pass around.
 */
package com.torsarel.r2w.common.authentication.services;

import android.net.Uri;

import androidx.annotation.NonNull;

import net.openid.appauth.connectivity.ConnectionBuilder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * Opens AppAuth's connections with the platform's own certificate checks. Unlike AppAuth's
 * DefaultConnectionBuilder it does not refuse plain http URLs.
 */
public final class ConnectionBuilderForTesting implements ConnectionBuilder {
  public static final ConnectionBuilderForTesting INSTANCE = new ConnectionBuilderForTesting();

  private static final int CONNECTION_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(15);

  private static final int READ_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(10);

  private ConnectionBuilderForTesting() {
  }

  @NonNull
  @Override
  public HttpURLConnection openConnection(@NonNull Uri uri) throws IOException {
    HttpURLConnection conn = (HttpURLConnection) new URL(uri.toString()).openConnection();
    conn.setConnectTimeout(CONNECTION_TIMEOUT_MS);
    conn.setReadTimeout(READ_TIMEOUT_MS);
    // A 3xx reply is returned to AppAuth as it is rather than followed.
    conn.setInstanceFollowRedirects(false);
    return conn;
  }
}
