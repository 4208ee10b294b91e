/*
 * Stand-in for the social network's sign-in and API server, which can't be had. Sign-in is a
 * plain dialog that asks for the account name; a session lasts SESSION_MILLIS of
 * SystemClock.elapsedRealtime. request() is the one call that the share component uses to reach
 * the network: it answers the friend list from friends.json beside this file, and accepts a link
 * share or a photo upload, logging what it received (a photo by its size) under the tag RMConnectCenter.
 */
package com.meltavex.mobile.rmsdk.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import java.io.IOException;
import java.io.InputStream;

public class RMConnectCenter {

	public static final long SESSION_MILLIS = 60 * 60 * 1000L;

	private static final String TAG = "RMConnectCenter";

	private static RMConnectCenter sInstance;

	private String mUsername;
	private long mLoginTime;
	private int mPosts;
	private OnLoginListener mLoginListener;
	private OnAccessTokenExpiredListener mExpiredListener;

	public static class LoginResult {
		public final boolean success;
		public final boolean cancelled;
		public final String error;

		LoginResult(boolean success, boolean cancelled, String error) {
			this.success = success;
			this.cancelled = cancelled;
			this.error = error;
		}
	}

	public interface OnLoginListener {
		void onLoginResponse(LoginResult result);
	}

	public interface OnAccessTokenExpiredListener {
		void onAccessTokenExpired();
	}

	public static synchronized RMConnectCenter getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new RMConnectCenter();
		}
		return sInstance;
	}

	public boolean hasLogin() {
		return mUsername != null;
	}

	public String getUsername() {
		return mUsername;
	}

	public void logout() {
		mUsername = null;
	}

	public void setLoginListener(OnLoginListener listener) {
		mLoginListener = listener;
	}

	public void setOnAccessTokenExpiredListener(OnAccessTokenExpiredListener listener) {
		mExpiredListener = listener;
	}

	/** Asks for the account name; the answer goes to the login listener. */
	public void login(Activity activity, boolean showDialog) {
		final EditText account = new EditText(activity);
		account.setHint("Account name");
		new AlertDialog.Builder(activity).setTitle("Sign in").setView(account)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String name = account.getText().toString().trim();
						if (name.isEmpty()) {
							respond(new LoginResult(false, false, "The account name is empty"));
						} else {
							mUsername = name;
							mLoginTime = SystemClock.elapsedRealtime();
							respond(new LoginResult(true, false, null));
						}
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						respond(new LoginResult(false, true, null));
					}
				}).show();
	}

	private void respond(LoginResult result) {
		if (mLoginListener != null) {
			mLoginListener.onLoginResponse(result);
		}
	}

	/**
	 * Sends one API call and returns the server's JSON answer; an error answer is thrown. On an
	 * expired session the expiry listener is told on the main thread.
	 */
	public synchronized String request(String method, Bundle params) throws IOException {
		if (mUsername == null) {
			throw new IOException("Not signed in");
		}
		if (SystemClock.elapsedRealtime() - mLoginTime > SESSION_MILLIS) {
			final OnAccessTokenExpiredListener listener = mExpiredListener;
			if (listener != null) {
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						listener.onAccessTokenExpired();
					}
				});
			}
			throw new IOException("The access token has expired");
		}
		byte[] photo = params.getByteArray("data");
		Bundle received = new Bundle(params);
		if (photo != null) {
			received.putInt("data", photo.length);
		}
		Log.i(TAG, mUsername + " " + method + " " + received);
		if (method.equals("friends.get")) {
			InputStream in = RMConnectCenter.class.getResourceAsStream("friends.json");
			try {
				return new String(in.readAllBytes(), "UTF-8");
			} finally {
				in.close();
			}
		}
		if (method.equals("share.link") && TextUtils.isEmpty(params.getString("url"))) {
			throw new IOException("The link has no url");
		}
		if (method.equals("photos.upload") && photo == null) {
			throw new IOException("The photo has no data");
		}
		return "{\"id\":" + (++mPosts) + "}";
	}
}
