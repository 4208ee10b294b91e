/*
 * Turns a link share into one share.link request whose Bundle carries the five values under fixed
 * keys. ShareProcess.send then does the network work and the listener calls.
 */
package com.meltavex.mobile.rmsdk.component.share;

import android.content.Context;
import android.os.Bundle;

/** Posts a link with its title, thumbnail url, description and the user's comment. */
public class ShareLinkProcess extends ShareProcess {

	public ShareLinkProcess(Context context) {
		super(context);
	}

	@Override
	public void share(String url, String title, String thumbUrl, String desc, String comment) {
		Bundle params = new Bundle();
		params.putString("url", url);
		params.putString("title", title);
		params.putString("thumb_url", thumbUrl);
		params.putString("desc", desc);
		params.putString("comment", comment);
		// Null arguments are stored as null values under their keys.
		send("share.link", params);
	}
}
