/*
 * Turns a photo share into one photos.upload request, with the file's full bytes under "data" and
 * the comment under "caption", then sends it through ShareProcess.send.
 */
package com.meltavex.mobile.rmsdk.component.share;

import android.content.Context;
import android.os.Bundle;

import com.meltavex.mobile.rmsdk.component.share.utils.CacheManager;
import com.meltavex.mobile.rmsdk.component.share.utils.LogUtils;

import java.io.File;
import java.io.IOException;

/** Uploads a photo file with its comment. */
public class SharePhotoProcess extends ShareProcess {

	public SharePhotoProcess(Context context) {
		super(context);
	}

	@Override
	public void share(File photo, String comment) {
		Bundle params = new Bundle();
		try {
			// The whole file is read into memory before the request starts.
			params.putByteArray("data", CacheManager.readFile(photo));
		} catch (IOException e) {
			// When the file can't be read, this log line is the only record, and the request still
			// goes out with a caption and no "data" entry.
			LogUtils.logError("读取照片失败", "Failed to read the photo: " + e);
		}
		params.putString("caption", comment);
		send("photos.upload", params);
	}
}
