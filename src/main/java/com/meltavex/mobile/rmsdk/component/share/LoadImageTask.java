/*
 * Downloads one image on a background thread and hands the bitmap to the ShareActivity on the UI
 * thread. doInBackground reads only urls[0], and onPostExecute calls setContent with the bitmap
 * and the activity's title and description.
 */
package com.meltavex.mobile.rmsdk.component.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.meltavex.mobile.rmsdk.component.share.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads the link's thumbnail from its url and puts it into the share screen's preview in place of
 * the loading image. An image that fails to load hides the preview image.
 */
public class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

	private final ShareActivity mActivity;

	public LoadImageTask(ShareActivity activity) {
		mActivity = activity;
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		try {
			// Any scheme that java.net.URL can open works here, a file: uri included.
			InputStream in = new URL(urls[0]).openStream();
			try {
				// decodeStream gives null for data it can't decode, so a non-image reply reaches
				// setContent as null, just like a failed download.
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			LogUtils.logError("加载图片失败", "Failed to load the image: " + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		// The title and description are read from the activity's fields when the image arrives,
		// not when the task started.
		mActivity.setContent(bitmap, mActivity.mShareTitle, mActivity.mShareDesc);
	}
}
