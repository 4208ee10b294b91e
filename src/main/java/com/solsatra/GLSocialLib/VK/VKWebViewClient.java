/*
 * A WebViewClient that checks every page start for the OAuth redirect and turns it into the
 * hosting Activity's result. Other urls get only the default handling. The redirect's fragment is
 * parsed into an Intent, passed to setResult, and the activity finishes.
 */
package com.solsatra.GLSocialLib.VK;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solsatra.GLSocialLib.ConsoleAndroidGLSocialLib;

/**
 * Pages load in the web view as usual. Reaching the OAuth redirect uri ends the login: the
 * fragment's access_token, user_id and expires_in become the activity's OK result, an error in
 * the fragment cancels it, and the activity finishes.
 */
public class VKWebViewClient extends WebViewClient
{
	private static final String REDIRECT_URI = "https://oauth.vk.com/blank.html";

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		super.onPageStarted(view, url, favicon);
		// A prefix match, so the redirect matches whatever fragment it carries.
		if (!url.startsWith(REDIRECT_URI))
			return;

		ConsoleAndroidGLSocialLib.Log_Debug("VKWebViewClient: redirect " + url);
		// The fragment holds key=value pairs; reading it as a query gives them by name.
		Uri fragment = Uri.parse("?" + Uri.parse(url).getEncodedFragment());
		// The web view must have been created with an Activity as its context, or this cast
		// throws.
		Activity activity = (Activity) view.getContext();
		Intent result = new Intent();
		// Example: a fragment "access_token=t&user_id=5&expires_in=60" becomes
		// "?access_token=t&user_id=5&expires_in=60", and its parameters come back decoded. With no
		// fragment the string is "?null": no error is found, and the result is RESULT_OK with
		// three null extras.
		String error = fragment.getQueryParameter("error");
		if (error != null)
		{
			result.putExtra("error", error);
			activity.setResult(Activity.RESULT_CANCELED, result);
		}
		else
		{
			// A key missing from the fragment is stored as a null extra.
			for (String key : new String[] { "access_token", "user_id", "expires_in" })
				result.putExtra(key, fragment.getQueryParameter(key));
			activity.setResult(Activity.RESULT_OK, result);
		}
		activity.finish();
	}
}
