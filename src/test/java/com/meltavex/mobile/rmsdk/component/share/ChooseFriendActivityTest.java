/*
 * Robolectric tests of the friend picker opened from the share screen. pick taps the at-button,
 * starts the captured picker intent as a ChooseFriendActivity and returns it. signedInPicker first
 * opens a link share and signs in. rows flattens the list into header letters and friend names, so
 * assertions read like the screen.
 */
package com.meltavex.mobile.rmsdk.component.share;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.solsatra.android.AMAZ.GloftTRAS.GameHarness.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meltavex.mobile.rmsdk.component.share.views.FriendListView.FriendItemData;
import com.meltavex.mobile.rmsdk.core.RMConnectCenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseFriendActivityTest extends ShareScreens {

	private ShareActivity share;

	/**
	 * Kept so the picker's result can be delivered back to the share screen with receiveResult.
	 */
	private ShadowActivity.IntentForResult pickerIntent;

	private ChooseFriendActivity pick() {
		view(share, "renren_share_atbutton").performClick();
		pickerIntent = shadowOf(share).getNextStartedActivityForResult();
		ChooseFriendActivity picker = Robolectric.buildActivity(ChooseFriendActivity.class, pickerIntent.intent)
				.setup().get();
		settle();
		return picker;
	}

	private ChooseFriendActivity signedInPicker() {
		share = shareLink("http://game.test");
		signIn("ann", BUTTON_POSITIVE);
		return pick();
	}

	/** The list's rows: group headers and friends' names. */
	private static List<String> rows(ChooseFriendActivity picker) {
		ListView list = view(picker, "renren_share_choose_friendlistview");
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			Object row = list.getItemAtPosition(i);
			// Headers are Strings and friends are FriendItemData, matching FriendListView's rows.
			rows.add(row instanceof FriendItemData ? ((FriendItemData) row).getName() : (String) row);
		}
		return rows;
	}

	private static void touch(View view, int action, float y) {
		// x is fixed at 5 and only y varies; the event goes straight to the view.
		view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 5, y, 0));
	}

	@Test
	public void friendsAreGroupedByTheirIndexLetter() {
		// Lower-case "bob" sits under B because the index upper-cases the first letter, and it
		// comes before Ben because the fetch order is kept. No friend has been picked yet, so
		// there is no "@" header. 李雷, 007 and _Kid fall under "#".
		List<String> rows = rows(signedInPicker());
		assertEquals(Arrays.asList("A", "Alice", "Amy", "B", "bob", "Ben", "C", "Carol"), rows.subList(0, 8));
		assertEquals(Arrays.asList("Z", "Zoe", "#", "李雷", "007", "_Kid"), rows.subList(rows.size() - 6, rows.size()));
	}

	@Test
	public void speedIndexJumpsToTheGroupAndShowsTheLetter() {
		ChooseFriendActivity picker = signedInPicker();
		View index = view(picker, "renren_share_choose_speedindex");
		// The y is the middle of the 14th of 28 equal slots. Counting "@" as 0, as in GROUPS, slot
		// 13 is "M".
		touch(index, MotionEvent.ACTION_DOWN, index.getHeight() * 13.5f / 28);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

		assertEquals("M", ((TextView) view(picker, "renren_share_choose_indicator")).getText().toString());
		ListView list = view(picker, "renren_share_choose_friendlistview");
		// The list scrolls to the group's first friend, the row after the "M" header.
		assertEquals(rows(picker).indexOf("Mia"), list.getFirstVisiblePosition());

		// Positions past either end are clamped: the bottom edge gives "#" and y = -5 gives "@".
		touch(index, MotionEvent.ACTION_MOVE, index.getHeight());
		assertEquals("#", ((TextView) view(picker, "renren_share_choose_indicator")).getText().toString());
		touch(index, MotionEvent.ACTION_MOVE, -5);
		assertEquals("@", ((TextView) view(picker, "renren_share_choose_indicator")).getText().toString());
	}

	private static void tap(ChooseFriendActivity picker, String name) {
		ListView list = view(picker, "renren_share_choose_friendlistview");
		int row = rows(picker).indexOf(name);
		// The row index is passed as both position and id, just as the adapter's getItemId returns
		// it.
		list.performItemClick(null, row, row);
	}

	@Test
	public void pickedFriendsAreAppendedToTheCommentAndRemembered() {
		ChooseFriendActivity picker = signedInPicker();
		tap(picker, "Alice");
		tap(picker, "bob");
		// Each tap appends "@name ", trailing space included.
		assertEquals("@Alice @bob ", ((TextView) view(picker, "renren_share_choose_atedit")).getText().toString());
		view(picker, "renren_share_choose_btndone").performClick();
		assertTrue(picker.isFinishing());
		shadowOf(share).receiveResult(pickerIntent.intent, shadowOf(picker).getResultCode(),
				shadowOf(picker).getResultIntent());
		// On return the mentions come back as "@name(id) " after the text already in the comment.
		String comment = "Look@Alice(101) @bob(103) ";
		assertEquals(comment, share.mEtComment.getText().toString());
		// The comment is 26 characters and each of the two mentions gives 2 back, so the counter
		// shows 240 - 26 + 4 = 218.
		assertEquals(String.valueOf(240 - comment.length() + 4), share.mTxtCountview.getText().toString());

		picker = pick();
		// bob was picked last, so he leads the "@" group ahead of Alice, and the A header follows.
		assertEquals(Arrays.asList("@", "bob", "Alice", "A"), rows(picker).subList(0, 4));
		view(picker, "renren_share_choose_btnback").performClick();
		shadowOf(share).receiveResult(pickerIntent.intent, shadowOf(picker).getResultCode(),
				shadowOf(picker).getResultIntent());
		// Back cancels, so the comment stays unchanged.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
		assertEquals(comment, share.mEtComment.getText().toString());
	}

	@Test
	public void pullingTheListDownFetchesItAgain() {
		ChooseFriendActivity picker = signedInPicker();
		ViewGroup pullable = view(picker, "renren_share_pullalbelayout");
		// Before the pull only the list is a child; no footer is showing.
		assertEquals(1, pullable.getChildCount());
		touch(pullable, MotionEvent.ACTION_DOWN, 10);
		// A 390 px drag passes the threshold, and the second move adds no second footer.
		touch(pullable, MotionEvent.ACTION_MOVE, 400);
		touch(pullable, MotionEvent.ACTION_MOVE, 420);
		assertEquals(2, pullable.getChildCount());

		settle();
		// Once the refetch finishes the footer goes away again, and the request log holds the
		// extra fetch.
		assertEquals(1, pullable.getChildCount());
		assertEquals(3, logs("RMConnectCenter").size());
	}

	@Test
	public void failedFetchShowsTheErrorAndTheCachedFriends() {
		List<String> fetched = rows(signedInPicker());
		// Logged out, the picker's fetch fails, yet the list still shows the friends from the
		// first fetch.
		RMConnectCenter.getInstance(share).logout();
		ChooseFriendActivity picker = pick();
		assertEquals("Network error", ShadowToast.getTextOfLatestToast());
		assertEquals(fetched, rows(picker));

		shareScreen.pause();
		ShadowToast.reset();
		// A second share, signed in as ben; after logout its own fetch fails, and the share screen
		// still holds 27 friends.
		share = shareLink("http://game.test");
		((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("ben");
		press(BUTTON_POSITIVE);
		RMConnectCenter.getInstance(share).logout();
		settle();
		assertEquals("Network error", ShadowToast.getTextOfLatestToast());
		assertEquals(27, share.mFriendsData.length);
	}
}
