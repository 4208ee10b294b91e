/*
 * Runs a REST query through a restWorker and hands the outcome to native code. getRest records the
 * auth token, then starts a worker with this object as its listener. onRestResponse passes the
 * body to nativeGameAPICompleteWithData, and onRestError logs the failure and reports it through
 * nativeGameAPIDidNotComplete.
 */
package com.solsatra.GLSocialLib.GameAPI;

import android.accounts.AccountManager;
import android.app.Activity;

import com.solsatra.GLSocialLib.ConsoleAndroidGLSocialLib;

public class RestManager implements RestManagerListener {
	private static final String TAG = RestManager.class.getSimpleName();

	static final int IO_BUFFER_SIZE = 4 * 1024;

	private static final int RETRY_COUNT = 10;

	private AccountManager mManager;

	Activity mContext;

	public static final String SIMPLE_SCOPE = "https://www.googleapis.com/auth/games https://www.googleapis.com/auth/plus.login";

	/**
	 * This is evaluated when the class is initialized, so GameAPIAndroidGLSocialLib.s_instance and
	 * its game activity must already exist before RestManager is first used.
	 */
	private static final String CLIENT_ID = GameAPIAndroidGLSocialLib.s_instance.getGameActivity().getString(R.string.app_id)
			+ ".apps.googleusercontent.com";

	String authToken = null;

	public RestManager(Activity context) {
		this.mContext = context;
	}

	public void getRest(String query, String authToken) {
		this.authToken = authToken;
		restWorker worker = new restWorker(this, this);
		worker.RunQuery(query);
	}

	@Override
	public void onRestResponse(String response) {
		GameAPIAndroidGLSocialLib.nativeGameAPICompleteWithData(response, false, null);
	}

	@Override
	public void onRestError(String error) {
		ConsoleAndroidGLSocialLib.Log_Major_Error("Rest Error:" + error);
		GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Rest Error:" + error);
	}

}
