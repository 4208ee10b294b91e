/*
 * Base for share-screen tests: each test gets a freshly started game, has the game request a
 * share, and then opens the ShareActivity that the request started, using the intent Robolectric
 * recorded. AsyncTask work goes to a paused executor, so none of it runs until settle() drains it.
 * The dialog helpers act on whichever alert dialog was shown last. startGame must run before any
 * helper, and each openShare needs one share call before it.
 */
package com.meltavex.mobile.rmsdk.component.share;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.meltavex.mobile.rmsdk.core.utils.ResourcesUtils;
import com.meltavex.mobile.rmsdk.share.PublishLinkShareRequest;
import com.solsatra.android.AMAZ.GloftTRAS.GameActivity;
import com.solsatra.android.AMAZ.GloftTRAS.GameHarness;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** The game, with the share screens opened as it opens them and the network run on demand. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShareScreens {
	/**
	 * Holds every AsyncTask queued after startGame until runAll; nothing in it runs by itself.
	 */
	final PausedExecutorService network = new PausedExecutorService();
	GameActivity game;
	ActivityController<ShareActivity> shareScreen;

	@Before
	public void startGame() {
		// Installed before the game starts, so tasks the game queues at launch also wait here.
		ShadowPausedAsyncTask.overrideExecutor(network);
		game = GameHarness.start();
	}

	/** Opens the screen that the game's last share() started. */
	ShareActivity openShare() {
		// Takes the next recorded start-for-result intent off the queue, so two openShare calls
		// need two share calls.
		Intent intent = shadowOf(game).getNextStartedActivityForResult().intent;
		// setup() runs create, start, postCreate, resume and visible, so the returned screen is
		// already showing.
		shareScreen = Robolectric.buildActivity(ShareActivity.class, intent).setup();
		return shareScreen.get();
	}

	ShareActivity shareLink(String url) {
		// Fixed strings with a null third argument; only the url varies between tests.
		ShareActivity.share(game, new PublishLinkShareRequest(url, "Level 3", null, "Beat my score", "Look"));
		return openShare();
	}

	/** Types the account into the sign-in dialog and presses the button. */
	void signIn(String account, int button) {
		((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(account);
		// Pressing only idles the main looper; settle also runs the queued tasks that the button
		// started.
		press(button);
		settle();
	}

	/** Presses the button of the latest dialog. */
	static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs the work the click posted to the main thread before the caller inspects the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the network and then the main thread run. */
	void settle() {
		// The first idle lets main-thread code queue its tasks, runAll runs them, and the last
		// idle delivers what they posted back.
		shadowOf(Looper.getMainLooper()).idle();
		network.runAll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static <T extends View> T view(Activity activity, String id) {
		// The cast to T is unchecked, so a wrong T fails with ClassCastException where the result
		// is assigned.
		return activity.findViewById(ResourcesUtils.getIdId(activity, id));
	}

	static File photo() throws IOException {
		File file = File.createTempFile("photo", ".png");
		// An 8x8 image of all-zero pixels, so code that reads the file finds a PNG it can decode.
		ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
		return file;
	}
}
