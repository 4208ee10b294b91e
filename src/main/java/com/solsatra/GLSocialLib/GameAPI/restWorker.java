/*
 * Sends a GET to a full query URL with a bearer Authorization header and collects the body.
 * RunQuery copies the token from the RestManager, then starts a new Thread that makes the request,
 * reads the body in RestManager.IO_BUFFER_SIZE chunks and reports through RestManagerListener.
 * Each call starts its own thread, so answers to several queries can arrive in any order.
 */
package com.solsatra.GLSocialLib.GameAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs one GET query on a background thread, authorized as an OAuth bearer token with the token
 * the RestManager holds when RunQuery is called. A 2xx body goes to onRestResponse; any other
 * status or an I/O failure goes to onRestError.
 */
public class restWorker {
	private final RestManagerListener mListener;

	private final RestManager mManager;

	public restWorker(RestManagerListener listener, RestManager manager) {
		this.mListener = listener;
		this.mManager = manager;
	}

	public void RunQuery(final String query) {
		// Read on the calling thread, so a token change after this call doesn't affect the running
		// query.
		final String token = mManager.authToken;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(query).openConnection();
					connection.setRequestProperty("Authorization", "Bearer " + token);
					int status = connection.getResponseCode();
					// Integer division keeps the hundreds digit: 204 gives 2 and passes, while 301
					// gives 3 and 404 gives 4, both errors.
					if (status / 100 != 2) {
						mListener.onRestError(status + " " + connection.getResponseMessage());
						return;
					}
					InputStream in = connection.getInputStream();
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					byte[] buffer = new byte[RestManager.IO_BUFFER_SIZE];
					for (int n; (n = in.read(buffer)) != -1;) {
						body.write(buffer, 0, n);
					}
					in.close();
					// The body is decoded as UTF-8 whatever charset the response declares. This
					// call is inside the try, so an exception thrown by onRestResponse is reported
					// again through onRestError.
					mListener.onRestResponse(body.toString("UTF-8"));
				} catch (Exception e) {
					// e.toString() gives the exception's class name and message; a malformed query
					// URL also ends here.
					mListener.onRestError(e.toString());
				}
			}
		}).start();
	}
}
