/*
 * Lets the user choose friends into an AtEditBox and returns that box's text to the caller.
 * onCreate loads the layout, wires the views in init, gets the shared CacheManager and starts a
 * friend-list fetch, and each pull on the PullableLayout repeats that fetch. A fetched list, or on
 * failure the list cached by an earlier good fetch, is handed to the FriendListView, which is
 * linked to the indicator and the edit box. A side index of "@", A to Z and "#" lets a drag jump
 * the list to a group. Done returns the edit box content under "atString" with RESULT_OK, while
 * Back finishes with no result set.
 */
package com.meltavex.mobile.rmsdk.component.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.amazon.android.Kiwi;
import com.meltavex.mobile.rmsdk.component.share.utils.CacheManager;
import com.meltavex.mobile.rmsdk.component.share.views.AtEditBox;
import com.meltavex.mobile.rmsdk.component.share.views.FriendListView;
import com.meltavex.mobile.rmsdk.component.share.views.FriendListView.FriendItemData;
import com.meltavex.mobile.rmsdk.component.share.views.PullableLayout;
import com.meltavex.mobile.rmsdk.component.share.views.PullableLayout.PullRefreshListener;
import com.meltavex.mobile.rmsdk.core.utils.ResourcesUtils;

import java.lang.reflect.Method;

public class ChooseFriendActivity extends Activity {

	/**
	 * Resources come from the base context, whose getter is looked up and invoked by reflection.
	 * If any step throws, the trace is printed and the Activity's own resources are returned
	 * instead, so the caller gets the result of one of the two lookups.
	 */
	public Resources getResources() {
		Resources res = null;
		try {
			Method getBaseContext = this.getClass().getMethod("getBaseContext");
			Context baseContext = (Context) getBaseContext.invoke(this);
			res = baseContext.getResources();
		} catch (Exception e) {
			e.printStackTrace();
			res = super.getResources();
		}
		return res;
	}
	private Button mBtnBack;
	private Button mBtnDone;
	FriendListView mFriendListView;
	AtEditBox mEtAt;
	private TextView mIndicator;

	PullableLayout mPullLayout;
	private LinearLayout mSpeedIndex;

	CacheManager mCacheManager;

	/**
	 * Runs a GetFriendListTask whose listener gets the list, where a null list means the fetch
	 * failed. onCreate calls this once and every pull refresh calls it again, and it relies on
	 * mCacheManager being set before the listener runs.
	 */
	private void getFriendList() {
		new GetFriendListTask(this, new GetFriendListTask.GetFriendListListener() {

			@Override
			public void onFriendListGot(FriendItemData[] friendsData) {
				// On failure a toast is shown and the last cached list, if one was saved, fills
				// the view. With no cache, the view and the refresh footer are left exactly as
				// they were.
				if (friendsData == null) {
					String strNetworkError = getResources().getString(
							ResourcesUtils.getStringId(
									ChooseFriendActivity.this,
									"renren_text_network_error"));
					Toast.makeText(ChooseFriendActivity.this, strNetworkError,
							Toast.LENGTH_SHORT).show();

					FriendItemData[] friends = (FriendItemData[]) mCacheManager
							.getObjectCache(ShareActivity.SERIAL_KEY_FRIEND_LIST);

					if (friends != null) {
						// The footer is cleared before data is shown, in the same way as in the
						// success branch.
						mPullLayout.setRefreshFooter(null);

						mFriendListView.setFriendsData(friends);
					}
				} else {
					mPullLayout.setRefreshFooter(null);

					mFriendListView.setFriendsData(friendsData);
					// An empty list is shown but not cached, so a later failed fetch still falls
					// back to the last non-empty list.
					if (friendsData.length > 0) {
						mCacheManager.saveObjectCache(
								ShareActivity.SERIAL_KEY_FRIEND_LIST,
								friendsData);
					}
				}
			}
		}).execute();
	}

	private void init() {
		mBtnBack = (Button) findViewById(ResourcesUtils.getIdId(this,
				"renren_share_choose_btnback"));
		mBtnDone = (Button) findViewById(ResourcesUtils.getIdId(this,
				"renren_share_choose_btndone"));
		mIndicator = (TextView) findViewById(ResourcesUtils.getIdId(this,
				"renren_share_choose_indicator"));
		mPullLayout = (PullableLayout) findViewById(ResourcesUtils.getIdId(this,
				"renren_share_pullalbelayout"));
		mEtAt = (AtEditBox) findViewById(ResourcesUtils.getIdId(this,
				"renren_share_choose_atedit"));
		mSpeedIndex=(LinearLayout) findViewById(ResourcesUtils.getIdId(this,
				"renren_share_choose_speedindex"));
		mFriendListView = (FriendListView) findViewById(ResourcesUtils.getIdId(
				this, "renren_share_choose_friendlistview"));

		// The indicator and edit box are linked before any data arrives. The side index later
		// writes to the indicator through setIndicatorText.
		mFriendListView.setCurrentIndicator(mIndicator);
		mFriendListView.setAtEditBox(mEtAt);

		mFriendListView.setScrollContainer(false);

		mBtnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ChooseFriendActivity.this.finish();
			}
		});

		mBtnDone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();

				// The result uses the key that ShareActivity reads in
				// onActivityResultShareActivity, where the text is appended to its comment box.
				intent.putExtra("atString", mEtAt.toFullString());

				setResult(RESULT_OK, intent);

				finish();
			}

		});

		// A pull reruns getFriendList, which replaces the shown list only on success or when a
		// cache exists.
		mPullLayout.setPullRefreshListener(new PullRefreshListener() {
			@Override
			public void onPullRefresh(PullableLayout layout) {
				getFriendList();
			}
		});
		
		initSpeedIndex();
	}
	
	/**
	 * Adds 28 equal-weight labels in this order: "@", A to Z, then "#". The touch handler maps a
	 * finger position to a child index, so this order decides which group a position selects.
	 */
	private void initSpeedIndex(){
		TextView atText=new TextView(this);
		atText.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,1));
		atText.setText("@");
		atText.setTextSize(12);
		atText.setGravity(Gravity.CENTER_HORIZONTAL);
		mSpeedIndex.addView(atText);
		// one entry for each letter A..Z
		for(int i='A';i<='Z';++i){
			TextView fitText=new TextView(this);
			fitText.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,1));
			fitText.setText(String.valueOf((char)i));
			fitText.setTextSize(12);
			fitText.setGravity(Gravity.CENTER_HORIZONTAL);
			mSpeedIndex.addView(fitText);
		}
		TextView hashText=new TextView(this);
		hashText.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,1));
		hashText.setText("#");
		hashText.setTextSize(12);
		hashText.setGravity(Gravity.CENTER_HORIZONTAL);
		mSpeedIndex.addView(hashText);
		mSpeedIndex.setEnabled(true);
		mSpeedIndex.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				float y = event.getY();
				int height=mSpeedIndex.getHeight();
				int length= mSpeedIndex.getChildCount();
				// The strip is split into equal bands, one per child, and y is scaled to a band
				// index. For example, with a height of 560 and 28 children, y = 45 gives 45 / 560
				// * 28 = 2.25, which truncates to 2, the label "B".
				int offset=(int) (y/height*length);
				// A finger past either end keeps the first or last entry.
				offset=Math.max(0, Math.min(offset, length-1));
				String text=((TextView)mSpeedIndex.getChildAt(offset)).getText().toString();
				// Every label built above is non-empty, so each touch updates both the selected
				// group and the indicator. Returning true consumes the down event, so the move
				// events of the same drag keep arriving here.
				if (!TextUtils.isEmpty(text)) {
					mFriendListView.setSelectedGroup(text);
					mFriendListView.setIndicatorText(text);
				}
				return true;
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The superclass handler runs only when Kiwi.onActivityResult returns false.
		if (!Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The screen is fully set up before the activity is handed to Kiwi.onCreate.
		onCreateChooseFriendActivity(savedInstanceState);
		Kiwi.onCreate(this, false);
	}

	public void onCreateChooseFriendActivity(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 无标题条
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Content is set only after the no-title request, because the platform accepts window
		// features only before content is added.
		setContentView(ResourcesUtils.getLayoutId(this,
				"renren_choosefriend"));
		// init needs the inflated layout. mCacheManager is assigned after init but before the
		// first fetch, and pull refreshes can only start after that point.
		init();

		mCacheManager = CacheManager.getInstance(this);

		getFriendList();
	}

	@Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog;
		// A dialog returned by Kiwi.onCreateDialog wins, and only a null return falls through to
		// the default.
		if ((dialog = Kiwi.onCreateDialog(this, id)) != null) {
			return dialog;
		}
		return super.onCreateDialog(id);
	}

	@Override
	public Dialog onCreateDialog(int id, Bundle args) {
		Dialog dialog;
		// Uses the same precedence as the one-argument overload. The args bundle only reaches the
		// superclass.
		if ((dialog = Kiwi.onCreateDialog(this, id)) != null) {
			return dialog;
		}
		return super.onCreateDialog(id, args);
	}

	@Override
	public void onDestroy() {
		// Each lifecycle method calls the superclass first and then the matching Kiwi method.
		super.onDestroy();
		Kiwi.onDestroy(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		Kiwi.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		Kiwi.onResume(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		Kiwi.onStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		Kiwi.onStop(this);
	}
}
