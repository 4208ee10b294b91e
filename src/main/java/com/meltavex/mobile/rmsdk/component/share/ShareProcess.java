/*
 * Base class for one kind of share. A subclass overrides the share overload it supports, packs its
 * arguments into a Bundle and calls send. send reports the start through ShareProgressListener,
 * runs the named request on RMConnectCenter in an AsyncTask and reports the outcome. The listener
 * must be set with setShareProgressListener before any share call.
 */
package com.meltavex.mobile.rmsdk.component.share;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import com.meltavex.mobile.rmsdk.core.RMConnectCenter;

import java.io.File;
import java.io.IOException;

/**
 * One share sent to the network. onShareBegin is called on the caller's thread; the request runs
 * on a background thread, which then calls onShareComplete or onShareError.
 */
public abstract class ShareProcess {

	public interface ShareProgressListener {
		void onShareBegin();

		void onShareComplete();

		void onShareError(String error);
	}

	private final Context mContext;

	/**
	 * Not final, so it can be replaced between shares; send reads it on both the calling thread
	 * and the worker thread.
	 */
	private ShareProgressListener mListener;

	ShareProcess(Context context) {
		mContext = context;
	}

	public void setShareProgressListener(ShareProgressListener listener) {
		mListener = listener;
	}

	/** Uploads a photo with its comment; SharePhotoProcess does this. */
	public void share(File photo, String comment) {
		// Any overload a subclass doesn't override throws, so a photo process can't post a link
		// and a link process can't upload a photo.
		throw new UnsupportedOperationException();
	}

	/** Posts a link; ShareLinkProcess does this. */
	public void share(String url, String title, String thumbUrl, String desc, String comment) {
		throw new UnsupportedOperationException();
	}

	/**
	 * mListener must be non-null here, and onShareBegin runs before the task is even created.
	 */
	final void send(final String method, final Bundle params) {
		mListener.onShareBegin();
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... none) {
				try {
					RMConnectCenter.getInstance(mContext).request(method, params);
					// Reached only when request returns without an IOException. It runs on the
					// AsyncTask's worker thread, so a listener that touches views must post back
					// to the UI thread.
					mListener.onShareComplete();
				} catch (IOException e) {
					// The message is null when the IOException was built without one.
					mListener.onShareError(e.getMessage());
				}
				return null;
			}
		}.execute();
	}
}
