/*
 * Robolectric tests of ShareActivity, driven through its static share entry points and real views.
 * Each test opens a share, signs in through the login dialog, and checks views, toasts, dialogs,
 * the logged RMConnectCenter requests and the activity result. Together they cover link and photo
 * shares, sign-in failure and cancel, account switching and session expiry, the character counter,
 * closing with a comment, and rejected share calls.
 */
package com.meltavex.mobile.rmsdk.component.share;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.solsatra.android.AMAZ.GloftTRAS.GameHarness.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltavex.mobile.rmsdk.component.share.utils.CacheManager;
import com.meltavex.mobile.rmsdk.component.share.views.FriendListView.FriendItemData;
import com.meltavex.mobile.rmsdk.core.RMConnectCenter;
import com.meltavex.mobile.rmsdk.core.utils.ResourcesUtils;
import com.meltavex.mobile.rmsdk.share.PublishLinkShareRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

public class ShareActivityTest extends ShareScreens {

	private static String text(Activity activity, String id) {
		// Looks a view up by its resource name and returns its text.
		return ((TextView) view(activity, id)).getText().toString();
	}

	@Test
	public void linkIsPreviewedAndPosted() throws Exception {
		ShareActivity.share(game, new PublishLinkShareRequest("http://game.test/level3", "Level 3",
				photo().toURI().toString(), "Beat my score", "Try it"));
		ShareActivity share = openShare();
		ImageView preview = view(share, "renren_share_previewimage");
		// Before sign-in the preview shows the loading drawable, checked by the resource it was
		// created from.
		assertEquals(ResourcesUtils.getDrawableId(share, "renren_social_plugin_share_loading"),
				shadowOf(preview.getDrawable()).getCreatedFromResId());
		signIn("ann", BUTTON_POSITIVE);

		// A width of 8 is the test photo's, which shows the thumbnail replaced the loading image.
		assertEquals(8, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());
		assertEquals("Level 3", text(share, "renren_share_preview_title"));
		assertEquals("Beat my score", text(share, "renren_share_previewcontent"));
		assertEquals("Try it", text(share, "renren_share_comment"));
		assertEquals("ann", text(share, "renren_share_username"));
		// 27 friends are fetched for the signed-in account.
		assertEquals(27, share.mFriendsData.length);

		view(share, "renren_share_btndone").performClick();
		// The sending dialog is already up before the background request runs.
		assertEquals("Sending…", shadowOf(share.mDialog).getMessage());
		settle();
		// Index 1 is the share request; index 0 is the request logged before it.
		String received = logs("RMConnectCenter").get(1);
		assertTrue(received, received.contains("share.link") && received.contains("url=http://game.test/level3")
				&& received.contains("comment=Try it"));
		// Success shows a toast, sets RESULT_OK and finishes the screen.
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
		assertTrue(share.isFinishing());
	}

	@Test
	public void linkWithoutUrlShowsTheErrorAndStays() {
		// A null url still opens the screen; the error appears only on sending.
		ShareActivity share = shareLink(null);
		signIn("ann", BUTTON_POSITIVE);
		view(share, "renren_share_btndone").performClick();
		settle();
		assertEquals("The link has no url", ShadowToast.getTextOfLatestToast());
		// On failure the sending dialog is dismissed and the screen stays open for another try.
		assertFalse(share.mDialog.isShowing());
		assertFalse(share.isFinishing());
	}

	@Test
	public void photoIsPreviewedAndUploaded() throws Exception {
		File photo = photo();
		ShareActivity.share(game, photo, "My best run");
		ShareActivity share = openShare();
		signIn("ann", BUTTON_POSITIVE);
		assertEquals(8, ((BitmapDrawable) ((ImageView) view(share, "renren_share_previewimage")).getDrawable())
				.getBitmap().getWidth());
		// A photo share relabels the done button.
		assertEquals("Upload", text(share, "renren_share_btndone"));

		view(share, "renren_share_btndone").performClick();
		settle();
		String received = logs("RMConnectCenter").get(1);
		// The upload's log line shows the data as its byte count, so it matches the file's length.
		assertTrue(received, received.contains("photos.upload") && received.contains("caption=My best run")
				&& received.contains("data=" + photo.length()));
		assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
	}

	@Test
	public void failedSignInShowsTheErrorAndCancelShowsNothing() {
		shareLink("http://game.test");
		AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
		// An empty account name fails sign-in and opens a separate error dialog rather than the
		// login one.
		signIn("", BUTTON_POSITIVE);
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(error != login && error.isShowing());
		assertEquals("The account name is empty", shadowOf(error).getMessage());

		shareScreen.pause();
		ShareActivity share = shareLink("http://game.test");
		login = ShadowAlertDialog.getLatestAlertDialog();
		// Cancelling the login opens no further dialog and leaves the user name blank.
		signIn("ann", BUTTON_NEGATIVE);
		assertSame(login, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("", text(share, "renren_share_username"));
	}

	@Test
	public void switchingAccountOrAnExpiredSessionSignsInAgain() {
		ShareActivity share = shareLink("http://game.test");
		signIn("ann", BUTTON_POSITIVE);
		CacheManager cache = CacheManager.getInstance(share);
		// Puts an entry in the recent cache so the test can see the switch clear it.
		cache.saveObjectCache(ShareActivity.SERIAL_KEY_RECENT_AT, new FriendItemData[0]);

		// Switching clears both cached friend lists and logs out before asking for a new sign-in.
		view(share, "renren_share_btnswitch").performClick();
		assertNull(cache.getObjectCache(ShareActivity.SERIAL_KEY_FRIEND_LIST));
		assertNull(cache.getObjectCache(ShareActivity.SERIAL_KEY_RECENT_AT));
		assertFalse(RMConnectCenter.getInstance(share).hasLogin());
		signIn("ben", BUTTON_POSITIVE);
		assertEquals("ben", text(share, "renren_share_username"));

		// The switch tip also asks for a new sign-in.
		view(share, "renren_share_switchtip").performClick();
		signIn("cat", BUTTON_POSITIVE);
		assertEquals("cat", text(share, "renren_share_username"));

		// Two hours on the main looper's clock end the session. The next send then fails with the
		// expired-token toast and clears the user name, and signing in again works.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
		view(share, "renren_share_btndone").performClick();
		settle();
		assertEquals("The access token has expired", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(share, "renren_share_username"));
		signIn("dan", BUTTON_POSITIVE);
		assertEquals("dan", text(share, "renren_share_username"));
	}

	@Test
	public void counterGivesTwoBackPerMentionAndBlocksOverLongComments() {
		ShareActivity share = shareLink("http://game.test");
		TextView count = view(share, "renren_share_countview");
		Button done = view(share, "renren_share_btndone");
		// 232 'a' characters, so 8 more make a 240-character comment.
		String a232 = new String(new char[232]).replace('\0', 'a');

		// 240 characters leave 0. One more gives -1, turns the counter red and disables done.
		share.mEtComment.setText(a232 + "12345678");
		assertEquals("0", count.getText().toString());
		share.mEtComment.append("9");
		assertEquals("-1", count.getText().toString());
		assertEquals(Color.RED, count.getCurrentTextColor());
		assertFalse(done.isEnabled());

		// 232 + 9 = 241 characters, but the mention "@Bob(103)" gives 2 back: 240 - 241 + 2 = 1,
		// shown in black with done enabled again.
		share.mEtComment.setText(a232 + "@Bob(103)");
		assertEquals("1", count.getText().toString());
		assertEquals(Color.BLACK, count.getCurrentTextColor());
		assertTrue(done.isEnabled());
	}

	@Test
	public void closingAsksOnlyWhenTheCommentHasText() {
		ShareActivity share = shareLink("http://game.test");
		// The comment has text here, so cancel asks first. The negative button keeps the screen
		// open and the positive one closes it.
		view(share, "renren_share_btncancel").performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Discard this comment?", shadowOf(ask).getTitle());
		press(BUTTON_NEGATIVE);
		assertFalse(share.isFinishing());
		view(share, "renren_share_btncancel").performClick();
		press(BUTTON_POSITIVE);
		assertTrue(share.isFinishing());

		shareScreen.pause();
		share = shareLink("http://game.test");
		// With the comment emptied, cancel finishes at once, and the latest dialog is still the
		// earlier one.
		share.mEtComment.setText("");
		ask = ShadowAlertDialog.getLatestAlertDialog();
		view(share, "renren_share_btncancel").performClick();
		assertSame(ask, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(share.isFinishing());
	}

	@Test
	public void secondShareStartsNothingAndNullArgumentsAreLogged() {
		shareLink("http://game.test");
		// A share while the screen is open starts no second activity.
		ShareActivity.share(game, new PublishLinkShareRequest("http://game.test", null, null, null, null));
		assertNull(shadowOf(game).getNextStartedActivityForResult());

		// A null activity, a null request and a null photo each start nothing and log one error
		// under the RMShare tag, three in all.
		ShareActivity.share(null, new PublishLinkShareRequest("http://game.test", null, null, null, null));
		ShareActivity.share(game, (PublishLinkShareRequest) null);
		ShareActivity.share(game, (File) null, "caption");
		assertNull(shadowOf(game).getNextStartedActivityForResult());
		int errors = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RMShare")) {
			errors += item.type == android.util.Log.ERROR ? 1 : 0;
		}
		assertEquals(3, errors);
	}
}
