/*
 * Runs the compose screen for sharing a link (type 1) or an image file (type 0), with a preview, a
 * comment box with a remaining-character count, and friends picked in ChooseFriendActivity. The
 * static share methods fill an Intent and launch this activity, guarded by the static sShowing
 * flag. onCreate inflates the layout, wires the views, reads the Intent and sets the listeners,
 * then fills user data at once or after RMConnectCenter login succeeds. Done hands the content to
 * SharePhotoProcess or ShareLinkProcess, and this class, as their listener, shows progress,
 * finishes with RESULT_OK on success, or toasts an error.
 */
package com.meltavex.mobile.rmsdk.component.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amazon.android.Kiwi;
import com.meltavex.mobile.rmsdk.component.share.utils.CacheManager;
import com.meltavex.mobile.rmsdk.component.share.utils.LogUtils;
import com.meltavex.mobile.rmsdk.component.share.views.FriendListView.FriendItemData;
import com.meltavex.mobile.rmsdk.core.RMConnectCenter;
import com.meltavex.mobile.rmsdk.core.RMConnectCenter.LoginResult;
import com.meltavex.mobile.rmsdk.core.RMConnectCenter.OnAccessTokenExpiredListener;
import com.meltavex.mobile.rmsdk.core.RMConnectCenter.OnLoginListener;
import com.meltavex.mobile.rmsdk.core.utils.ResourcesUtils;
import com.meltavex.mobile.rmsdk.share.PublishLinkShareRequest;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShareActivity extends Activity implements ShareProcess.ShareProgressListener {

	/**
	 * Uses the same reflective base-context lookup as ChooseFriendActivity, falling back to the
	 * Activity's own resources on any exception.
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

	private static final String INTENT_KEY_SHARE_URL = "share_url";
	private static final String INTENT_KEY_SHARE_TITLE = "share_title";
	private static final String INTENT_KEY_SHARE_THUMB_URL = "share_thumb_url";
	private static final String INTENT_KEY_SHARE_DESC = "share_desc";
	private static final String INTENT_KEY_SHARE_COMMENT = "share_comment";

	private static final String INTENT_KEY_UPLOAD_IMAGE = "upload_image";
	private static final String INTENT_KEY_CAPTION = "caption";
	private static final int REQUEST_CODE_CHOOSEFRIEND = 10;
	public final static String SERIAL_KEY_RECENT_AT = "recentAt";

	public final static String SERIAL_KEY_LAST_UPDATE = "lastUpdate";
	/**
	 * ChooseFriendActivity reads and writes the same friend-list key, so both screens share one
	 * cached list.
	 */
	public final static String SERIAL_KEY_FRIEND_LIST = "friendList";

	private static final String INTENT_KEY_SHARE_TYPE = "share_type";
	/**
	 * share() and onResume set this flag, and onPause and onDestroyShareActivity clear it. While
	 * it is true, further share() calls launch nothing.
	 */
	private static boolean sShowing = false;

	/**
	 * These texts are static and refilled from resources in every init, so they hold the values
	 * loaded by the most recent instance.
	 */
	private static String TEXT_CLOSE_DIALOG_TITLE;
	private static String TEXT_CLOSE_DIALOG_YES;
	private static String TEXT_CLOSE_DIALOG_NO;

	public static String TEXT_NETWORK_ERROR;
	public static String TEXT_NO_FRIENDS;
	private ImageButton mBtnAt;
	private Button mBtnCancel;

	private Button mBtnDone;

	private Button mBtnSwitch;
	private CacheManager mCacheManager;

	RMConnectCenter mCenter;

	private String mEditContent;
	EditText mEtComment;
	/**
	 * Stays null until the first fetch returns. After that it is never null again in this class,
	 * so getFriendList does not fetch a second time.
	 */
	FriendItemData[] mFriendsData;
	Handler mHandler;

	/**
	 * This is the comment budget. The counter shows it minus the text length, plus two per mention
	 * match.
	 */
	private final int EDIT_TEXT_MAX_LENGTH = 240;

	ProgressDialog mDialog;

	private LinearLayout mLyPreviewContentLayout;
	private ImageView mPreviewImage;

	String mShareDesc;

	private String mShareThumbUrl;

	String mShareTitle;

	private int mShareType;

	private String mShareUrl;

	Toast mToast;

	TextView mTxtCountview;

	private TextView mTxtPreview;
	private TextView mTxtPreviewTitle;
	private TextView mTxtSwitchTip;

	private TextView mTxtUserName;

	private File mUploadImage;

	private void LOG(String message) {
	}

	/**
	 * Runs only once login is known: at once from onCreate when already logged in, otherwise from
	 * a successful login callback.
	 */
	final void fillData() {
		LogUtils.log("为界面填充数据", "Fill data");
		mTxtUserName.setText(mCenter.getUsername());

		getFriendList();
	}

	private int getAtCount() {
		int count = 0;
		Pattern p = Pattern
				.compile("@([^((?!\\().)*$]|[.])+\\([0-9]+\\)");
		Matcher m = p.matcher(mEtComment.getText());
		while (m.find()) {
			count++;
		}

		return count;
	}

	private void getData() {
		LogUtils.log("获取分享内容", "Fetch share content");
		Intent intent = getIntent();
		if (intent != null) {
			// A missing extra gives -1, which matches neither case. The share fields then stay
			// null and the Done button keeps its layout text.
			mShareType = intent.getIntExtra(INTENT_KEY_SHARE_TYPE, -1);

			switch (mShareType) {
			case 0: // image upload
				mUploadImage = (File) intent
						.getSerializableExtra(INTENT_KEY_UPLOAD_IMAGE);
				mEditContent = intent.getStringExtra(INTENT_KEY_CAPTION);
				mBtnDone.setText(ResourcesUtils.getStringId(this,
						"renren_share_upload"));
				break;
			case 1: // link share
				mShareUrl = intent.getStringExtra(INTENT_KEY_SHARE_URL);
				mShareTitle = intent.getStringExtra(INTENT_KEY_SHARE_TITLE);
				mShareThumbUrl = intent
						.getStringExtra(INTENT_KEY_SHARE_THUMB_URL);
				mShareDesc = intent.getStringExtra(INTENT_KEY_SHARE_DESC);
				mEditContent = intent.getStringExtra(INTENT_KEY_SHARE_COMMENT);
				mBtnDone.setText(ResourcesUtils.getStringId(this,
						"renren_share_share"));
				break;
			}
		}
	}

	private void getFriendList() {
		// The guard makes this a one-time fetch per instance, because both result branches leave
		// mFriendsData non-null.
		if (mFriendsData == null) {
			new GetFriendListTask(this, new GetFriendListTask.GetFriendListListener() {

				@Override
				public void onFriendListGot(FriendItemData[] friendsData) {
					// The progress dialog is dismissed on every result, whether or not it is
					// showing.
					mDialog.dismiss();
					if (friendsData == null) {
						String strNetworkError = getResources().getString(
								ResourcesUtils.getStringId(ShareActivity.this,
										"renren_text_network_error"));
						Toast.makeText(ShareActivity.this, strNetworkError,
								Toast.LENGTH_SHORT).show();

						FriendItemData[] friends = (FriendItemData[]) mCacheManager
								.getObjectCache(SERIAL_KEY_FRIEND_LIST);
						// Falls back to an empty array instead of null, so a failed fetch with no
						// cache still marks the list as loaded.
						mFriendsData = friends != null ? friends : new FriendItemData[0];
					} else {
						mFriendsData = friendsData;
						if (friendsData.length > 0) {
							mCacheManager.saveObjectCache(SERIAL_KEY_FRIEND_LIST,
									friendsData);
						}
					}
				}
			}).execute();
		}
	}

	private String getLastUpdate() {
		long time = 0;
		byte[] cache = mCacheManager.getCache(SERIAL_KEY_LAST_UPDATE);
		if (cache != null) {
			try {
				time = Long.parseLong(new String(cache, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		if (time == 0) {
			time = System.currentTimeMillis();
		}
		SimpleDateFormat formatter = new SimpleDateFormat("yy-MM-dd HH:mm");
		return formatter.format(new Date(time));
	}

	private void init() {
		LogUtils.log("初始化分享界面", "Init share interface");
		mBtnDone = (Button) findViewById(ResourcesUtils.getIdId(this,
				"renren_share_btndone"));
		mBtnAt = (ImageButton) findViewById(ResourcesUtils.getIdId(this,
				"renren_share_atbutton"));
		mBtnCancel = (Button) findViewById(ResourcesUtils.getIdId(this,
				"renren_share_btncancel"));
		mBtnSwitch = (Button) findViewById(ResourcesUtils.getIdId(this,
				"renren_share_btnswitch"));

		mTxtSwitchTip = (TextView) findViewById(ResourcesUtils.getIdId(this,
				"renren_share_switchtip"));
		mEtComment = (EditText) findViewById(ResourcesUtils.getIdId(this,
				"renren_share_comment"));
		mTxtUserName = (TextView) findViewById(ResourcesUtils.getIdId(this,
				"renren_share_username"));
		mTxtCountview = (TextView) findViewById(ResourcesUtils.getIdId(this,
				"renren_share_countview"));
		mTxtPreviewTitle = (TextView) findViewById(ResourcesUtils.getIdId(this,
				"renren_share_preview_title"));
		mTxtPreview = (TextView) findViewById(ResourcesUtils.getIdId(this,
				"renren_share_previewcontent"));
		mLyPreviewContentLayout = (LinearLayout) findViewById(ResourcesUtils
				.getIdId(this, "renren_share_previewcontent_layout"));
		mPreviewImage = (ImageView) findViewById(ResourcesUtils.getIdId(this,
				"renren_share_previewimage"));

		// These strings are loaded after the views are found and before the listeners that use
		// them are registered.
		TEXT_CLOSE_DIALOG_TITLE = getResources().getString(
				ResourcesUtils.getStringId(this,
						"renren_text_close_dialog_title"));
		TEXT_CLOSE_DIALOG_YES = getResources().getString(
				ResourcesUtils.getStringId(this,
						"renren_text_close_dialog_yes"));
		TEXT_CLOSE_DIALOG_NO = getResources().getString(
				ResourcesUtils.getStringId(this, "renren_text_close_dialog_no"));
		TEXT_NETWORK_ERROR = getResources().getString(
				ResourcesUtils.getStringId(this, "renren_text_network_error"));
		TEXT_NO_FRIENDS = getResources().getString(
				ResourcesUtils.getStringId(this, "renren_text_no_friends"));

		// Created here on the main thread. The share callbacks post to it to reach the UI thread.
		mHandler = new Handler();
		mDialog = new ProgressDialog(this);

		mCacheManager = CacheManager.getInstance(this);

		mEtComment.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				// For example, "hi @Name(123)" has length 13 and one match, so the count is 240 -
				// 13 + 1 * 2 = 229. Any negative count turns the counter red and disables Done
				// until the text shrinks.
				int newCount = EDIT_TEXT_MAX_LENGTH - mEtComment.length()
						+ getAtCount() * 2;
				mTxtCountview.setText(String.valueOf(newCount));
				if (newCount < 0) {
					mTxtCountview.setTextColor(Color.RED);
					mBtnDone.setEnabled(false);
				} else {
					mTxtCountview.setTextColor(Color.BLACK);
					mBtnDone.setEnabled(true);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

		});

		// mCenter must already be set, which onCreateShareActivity ensures by setting it before
		// init. onDestroyShareActivity removes this listener.
		mCenter.setOnAccessTokenExpiredListener(new OnAccessTokenExpiredListener() {

			@Override
			public void onAccessTokenExpired() {
				relogin();
			}
		});
	}

	private void loadImage() {
		LOG("========share url===" + mShareThumbUrl);
		if (TextUtils.isEmpty(mShareThumbUrl)) {
			// 隐藏预览
			setContent(null,mShareTitle, mShareDesc);
		} else {
			// A 10x10 blank bitmap is passed so that setContent keeps the image view visible.
			// setLoading then replaces it with the loading drawable while LoadImageTask fetches
			// the thumbnail.
			setContent(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888),mShareTitle, mShareDesc);
			setLoading(true);
			new LoadImageTask(this).execute(mShareThumbUrl);
		}
	}

	/**
	 * A non-empty comment asks for confirmation first. Only the positive button finishes, and the
	 * negative one just closes the dialog.
	 */
	final void onClose() {
		if (!TextUtils.isEmpty(mEtComment.getText())) {
			new AlertDialog.Builder(this)
					.setTitle(TEXT_CLOSE_DIALOG_TITLE)
					.setPositiveButton(TEXT_CLOSE_DIALOG_YES,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									finish();
								}
							})
					.setNegativeButton(TEXT_CLOSE_DIALOG_NO,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									// User clicked Cancel button
								}
							}).create().show();
		} else {
			finish();
		}
	}

	/**
	 * Logs out, drops the cached friend list and recent-mention data, and clears the shown user
	 * name. It then starts login with a listener that toasts and refills data on success, while a
	 * failed login leaves the name empty.
	 */
	final void relogin() {
		mCenter.logout();
		mCacheManager.removeCache(SERIAL_KEY_FRIEND_LIST);
		mCacheManager.removeCache(SERIAL_KEY_RECENT_AT);

		mTxtUserName.setText("");
		mCenter.setLoginListener(new OnLoginListener() {

			@Override
			public void onLoginResponse(LoginResult result) {
				if (result.success) {
					Toast.makeText(ShareActivity.this, "登录成功", Toast.LENGTH_SHORT)
							.show();
					fillData();
				}
			}
		});
		mCenter.login(this, true);
	}

	// 设置预览内容
	// title 内容标题
	// subTitle 内容子标题
	final void setContent(Bitmap bitmap, String title, String subTitle) {
		// A null title or subtitle hides its view, and a null bitmap hides the image. Nothing in
		// this class makes those views visible again, so a view hidden here stays hidden for the
		// life of the activity.
		if (title==null) {
			mTxtPreviewTitle.setVisibility(View.GONE);
		} else {
			mTxtPreviewTitle.setText(title);
		}
		mLyPreviewContentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		if (subTitle==null) {
			mTxtPreview.setVisibility(View.GONE);
		} else {
			mTxtPreview.setText(subTitle);
			// The CENTER scale type is set only when both a subtitle and a bitmap are given.
			if (bitmap != null) {
				mPreviewImage.setScaleType(ScaleType.CENTER);
			}
		}

		if (bitmap == null) {
			mPreviewImage.setVisibility(View.GONE);
		} else {
			mPreviewImage.setImageBitmap(bitmap);
		}
	}

	final void setLoading(boolean loading) {
		if (loading) {
			mPreviewImage.setImageResource(ResourcesUtils.getDrawableId(this,
					"renren_social_plugin_share_loading"));
		}
	}

	final void setUpShareLayoutListeners() {
		LogUtils.log("为控件设置监听", "Set listener for widget");
		mEtComment.setText(mEditContent);
		int end = mEtComment.getText().length();
		// Puts the cursor after any prefilled comment.
		mEtComment.setSelection(end);

		mBtnAt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showChooseFriendsView();
			}
		});

		mBtnDone.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startShare();
			}
		});

		mBtnCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onClose();
			}
		});

		mBtnSwitch.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				relogin();
			}
		});

		mTxtSwitchTip.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				relogin();
			}
		});

		switch (mShareType) {
		case 0: // image upload
			// The file is decoded to a bitmap. If decoding fails, BitmapFactory returns null, and
			// setContent then hides the image. Title and subtitle are always hidden for uploads.
			Bitmap bitmap = BitmapFactory.decodeFile(mUploadImage
					.getAbsolutePath());
			setContent(bitmap, null,null);
			break;
		case 1: // link share
			loadImage();
			break;
		}
	}

	/**
	 * 执行分享操作, 分享有两类, 网页分享和图片分享
	 * 
	 * @param activity
	 *            context
	 * @param shareRequest
	 *            ShareRequest
	 */
	public synchronized static void share(Activity activity,
			PublishLinkShareRequest shareRequest) {
		LogUtils.log("启动分享链接界面","Launch the interface of share link");
		// A null activity or request only logs an error, and nothing is launched.
		if (activity != null && shareRequest != null) {
			// The method is synchronized and static, so the check and the set of sShowing happen
			// as one step across threads.
			if (!sShowing) {
				sShowing = true;
				Intent intent = new Intent(activity, ShareActivity.class);
				intent.putExtra(INTENT_KEY_SHARE_TYPE, 1);
				intent.putExtra(INTENT_KEY_SHARE_URL, shareRequest.getUrl());
				intent.putExtra(INTENT_KEY_SHARE_TITLE, shareRequest.getTitle());
				intent.putExtra(INTENT_KEY_SHARE_THUMB_URL,
						shareRequest.getThumbUrl());
				intent.putExtra(INTENT_KEY_SHARE_DESC, shareRequest.getDesc());
				intent.putExtra(INTENT_KEY_SHARE_COMMENT,
						shareRequest.getComment());
				// The caller gets this activity's result under request code 1: RESULT_OK after a
				// successful share, and otherwise the RESULT_CANCELED set in
				// onCreateShareActivity.
				activity.startActivityForResult(intent, 1);

                LogUtils.setProjectID(activity);
                // Each share entry point logs its own action code.
                LogUtils.actionLog("18001", activity);
			}
		} else {
			LogUtils.logError("调用share(Activity, PublishLinkShareRequest)时'activity' 和 'shareRequest'不能为空","When invoking share(Activiyt, PublishLinkShareRequest), 'activity and 'shareRequest' can not be null");
		}
	}

	/**
	 * 执行分享操作, 分享有两类, 网页分享和图片分享
	 * 
	 * @param activity
	 *            context
	 * @param uploadImage
	 *            File
	 * @param title
	 *            String
	 */
	public synchronized static void share(Activity activity, File uploadImage,
			String title) {
        LogUtils.log("启动上传照片界面","Launch the interface of photo upload");
		// Has the same guards as the link overload, but requires uploadImage instead of a request.
		// A null title is passed through as the caption.
		if (activity != null && uploadImage != null) {
			if (!sShowing) {
				sShowing = true;
				Intent intent = new Intent(activity, ShareActivity.class);
				intent.putExtra(INTENT_KEY_SHARE_TYPE, 0);
				intent.putExtra(INTENT_KEY_UPLOAD_IMAGE, uploadImage);
				intent.putExtra(INTENT_KEY_CAPTION, title);
				activity.startActivityForResult(intent, 1);

                LogUtils.setProjectID(activity);
                LogUtils.actionLog("18002", activity);
			}
		} else {
			LogUtils.logError("调用share(Activity, File, String)时'activity' 和 'uploadImage'不能为空","When invoking share(Activiyt, File, String), 'activity and 'uploadImage' can not be null");
		}
	}

	final void showChooseFriendsView() {
		// The chosen mention text returns through onActivityResult under
		// REQUEST_CODE_CHOOSEFRIEND.
		startActivityForResult(new Intent(this, ChooseFriendActivity.class),
				REQUEST_CODE_CHOOSEFRIEND);
	}

	final void startShare() {
		LOG("=======start share====" + mShareType);
		// The process runs with the application context and reports back through this activity's
		// listener methods. An unknown share type does nothing.
		switch (mShareType) {
		case 0: // image upload
			final ShareProcess sendPhotoProcess = new SharePhotoProcess(
					getApplicationContext());
			sendPhotoProcess.setShareProgressListener(this);

			sendPhotoProcess.share(mUploadImage, mEtComment.getText()
					.toString());
			break;
		case 1: // link share

			final ShareProcess linkProcess = new ShareLinkProcess(
					getApplicationContext());
			linkProcess.setShareProgressListener(this);

			linkProcess.share(mShareUrl, mShareTitle, mShareThumbUrl,
					mShareDesc, mEtComment.getText().toString());

			break;
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (!Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
			// Runs only when Kiwi.onActivityResult returns false.
			onActivityResultShareActivity(requestCode, resultCode, data);
		}
	}

	protected void onActivityResultShareActivity(int requestCode,
			int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			// Only a RESULT_OK from the friend chooser with data appends text. Cancelling the
			// chooser, or an empty "atString", leaves the comment unchanged.
			if (requestCode == REQUEST_CODE_CHOOSEFRIEND && data != null) {
				String ats = data.getStringExtra("atString");
				if (!TextUtils.isEmpty(ats)) {
					mEtComment.append(ats);
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		onCreateShareActivity(savedInstanceState);
		Kiwi.onCreate(this, false);
	}

	@Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog;
		if ((dialog = Kiwi.onCreateDialog(this, id)) != null) {
			return dialog;
		}
		return super.onCreateDialog(id);
	}

	@Override
	public Dialog onCreateDialog(int id, Bundle args) {
		Dialog dialog;
		if ((dialog = Kiwi.onCreateDialog(this, id)) != null) {
			return dialog;
		}
		return super.onCreateDialog(id, args);
	}

	protected void onCreateShareActivity(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 无标题条
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Must be set before init, which registers the token-expiry listener on it.
		mCenter = RMConnectCenter.getInstance(this);

		setContentView(getResources().getIdentifier("renren_share", "layout",
				getPackageName()));
		init();

		// getData runs after init because it writes to mBtnDone. setUpShareLayoutListeners runs
		// after getData because it uses mEditContent, mShareType and the share fields.
		getData();

		setUpShareLayoutListeners();

		// 默认为取消
		setResult(RESULT_CANCELED);

		// The result stays RESULT_CANCELED unless onShareComplete sets RESULT_OK.
		if (mCenter.hasLogin()) {
			fillData();
		} else {
			mCenter.setLoginListener(new OnLoginListener() {

				@Override
				public void onLoginResponse(LoginResult result) {
					if (result.success) {
						fillData();
					} else {
						// A cancelled login shows nothing. Any other failure shows an alert, with
						// result.error as its message when that is non-null.
						if (!result.cancelled) {

							AlertDialog.Builder builder = new AlertDialog.Builder(
									ShareActivity.this);

							builder.setTitle("登录错误");

							if (result.error != null) {
								builder.setMessage(result.error);
							}

							builder.setPositiveButton("指定",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.cancel();
										}
									});

							AlertDialog alert = builder.create();

							alert.show();
						}
					}
				}
			});

			LogUtils.log("开始登录","Start login");
			mCenter.login(this, true);
		}
	}

	@Override
	public void onDestroy() {
		onDestroyShareActivity();
		Kiwi.onDestroy(this);
	}

	protected void onDestroyShareActivity() {
		// Clears the listeners on the shared connect center, so they no longer call into this
		// destroyed instance.
		mCenter.setOnAccessTokenExpiredListener(null);
		mCenter.setLoginListener(null);
		// The flag is cleared here and the progress dialog is dismissed before the superclass
		// tears down the window.
		sShowing = false;
		if (mDialog != null)
			mDialog.dismiss();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		onPauseShareActivity();
		Kiwi.onPause(this);
	}

	protected void onPauseShareActivity() {
		// The flag is true only while this screen is resumed, so covering it with another activity
		// clears it.
		sShowing = false;
		super.onPause();
	}

	@Override
	public void onResume() {
		onResumeShareActivity();
		Kiwi.onResume(this);
	}

	protected void onResumeShareActivity() {
		sShowing = true;
		super.onResume();
	}

	@Override
	public void onShareBegin() {
		mDialog.setMessage(getResources().getString(
				ResourcesUtils.getStringId(getApplicationContext(),
						"renren_share_sending")));
		// The same ProgressDialog is reused for the friend-list fetch and for sending.
		mDialog.show();
	}

	/**
	 * 回调在非ui线程下面的 需要手动Handler到ui线程
	 */
	@Override
	public void onShareComplete() {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				// On success the dialog is closed and RESULT_OK is set before finishing, so the
				// caller sees OK rather than the default cancel.
				mDialog.dismiss();
				Toast t = Toast.makeText(ShareActivity.this,
						"分享成功", Toast.LENGTH_SHORT);
				t.show();

				// 返回OK
				setResult(RESULT_OK);

				// 关闭分享页面
				ShareActivity.this.finish();
			}

		});

	}

	/**
	 * 回调在非ui线程下面的 需要手动Handler到ui线程
	 */
	@Override
	public void onShareError(final String error) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				// On error the screen stays open with the comment intact, so Done can be pressed
				// again.
				mDialog.dismiss();
				Toast.makeText(ShareActivity.this, error, Toast.LENGTH_SHORT)
						.show();

			}

		});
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
