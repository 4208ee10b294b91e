/*
 * Fetches the friend list on a background thread and hands it to a listener on the UI thread.
 * doInBackground sends one friends.get request, parses the reply as a JSON array and builds one
 * FriendItemData per entry with its id, name and index. onPostExecute then passes that array, or
 * null on any failure, to GetFriendListListener. Since an AsyncTask runs only once, each fetch
 * needs a new task.
 */
package com.meltavex.mobile.rmsdk.component.share;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import com.meltavex.mobile.rmsdk.component.share.utils.LogUtils;
import com.meltavex.mobile.rmsdk.component.share.views.FriendListView.FriendItemData;
import com.meltavex.mobile.rmsdk.core.RMConnectCenter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the signed-in user's friends. Each gets the upper-cased first letter of its name as its
 * index when that is A to Z, else "#". The listener gets null when the fetch fails.
 */
public class GetFriendListTask extends AsyncTask<Void, Void, FriendItemData[]> {

	/**
	 * Called on the UI thread, with null when the fetch failed and an empty array when the reply
	 * had no friends.
	 */
	public interface GetFriendListListener {
		void onFriendListGot(FriendItemData[] friendsData);
	}

	private final Context mContext;

	private final GetFriendListListener mListener;

	public GetFriendListTask(Context context, GetFriendListListener listener) {
		mContext = context;
		mListener = listener;
	}

	@Override
	protected FriendItemData[] doInBackground(Void... none) {
		try {
			JSONArray friends = new JSONArray(RMConnectCenter.getInstance(mContext)
					.request("friends.get", new Bundle()));
			// The array keeps the reply's order, and FriendListView keeps that order within each
			// group.
			FriendItemData[] data = new FriendItemData[friends.length()];
			for (int i = 0; i < data.length; i++) {
				JSONObject friend = friends.getJSONObject(i);
				String name = friend.getString("name");
				// Example: "bob" gives 'B', so its index is "B"; "007" gives '0' and "_Kid" gives
				// '_', so both get "#". An empty name makes charAt throw, and the catch then fails
				// the whole fetch.
				char first = Character.toUpperCase(name.charAt(0));
				data[i] = new FriendItemData();
				data[i].setId(friend.getString("id"));
				data[i].setName(name);
				data[i].setIndex(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
			}
			return data;
		} catch (Exception e) {
			// Every exception ends here, whether from the request, bad JSON or a missing field, so
			// one bad entry drops the whole list.
			LogUtils.logError("获取好友列表失败", "Failed to get the friend list: " + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(FriendItemData[] friendsData) {
		mListener.onFriendListGot(friendsData);
	}
}
