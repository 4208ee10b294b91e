/*
 * Hosts a WebView that opens the VK OAuth authorize page and forwards lifecycle, activity-result
 * and dialog events to Kiwi. onCreate calls onCreateVKLoginActivity, which runs super.onCreate,
 * inflates vklayout and calls initUI, and only then runs Kiwi.onCreate. The WebView is created
 * once and kept in a field. On a configuration change it is detached, the layout is inflated
 * again, and the same WebView is attached to the new container, so the page is not reloaded.
 * Instance-state saving and restoring also carry the WebView's own state.
 */
package com.solsatra.GLSocialLib.VK;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.amazon.android.Kiwi;
import com.solsatra.GLSocialLib.ConsoleAndroidGLSocialLib;

import java.lang.reflect.Method;

public class VKLoginActivity extends Activity
{
	protected WebView webView ;
	protected FrameLayout contentLayout ;
	private String currentUrl ;
	
	/**
	 * Looks up getBaseContext by reflection and returns that context's resources. Any exception is
	 * printed, and super.getResources is used instead.
	 */
	@Override
	public Resources getResources() {
		Resources resources = null ; 
		try 
		{
			Method m = this.getClass().getMethod("getBaseContext");
			Context appContext = (Context)m.invoke(this);
			resources = appContext.getResources(); 
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			resources = super.getResources();
		} 
		return resources ;
	}
	
	private void initUI()
	{
		ConsoleAndroidGLSocialLib.Log_Debug("VKLoginActivity: initUI()");
		
		// If the current layout has no contentlayout view, no WebView is built or attached.
		contentLayout = (FrameLayout)findViewById(R.id.contentlayout);
		if(contentLayout != null)
		{
			// A WebView that already exists, as after onConfigurationChanged, is reused with its
			// loaded page instead of loading the URL again.
			if(webView == null)
			{
				ConsoleAndroidGLSocialLib.Log_Debug("VKLoginActivity: initUI() -> create webView");
				
				webView = new WebView(this);
				webView.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT, 
						ViewGroup.LayoutParams.FILL_PARENT));
				webView.setVisibility(View.VISIBLE);
				webView.getSettings().setSavePassword(false);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_INSET);
				webView.setScrollbarFadingEnabled(true);
				webView.getSettings().setLoadsImagesAutomatically(true);
				
				VKWebViewClient webViewClient = new VKWebViewClient();
				webView.setWebViewClient(webViewClient);
				// With response_type=token, VK returns the access token in the fragment of the
				// blank.html redirect URL.
				webView.loadUrl("https://api.vk.com/oauth/authorize?client_id=YOUR_VK_APP_ID&scope=friends,wall,photos&redirect_uri=https://oauth.vk.com/blank.html&display=touch&response_type=token");
			}
			// This also runs for a reused WebView, which must first be removed from its old
			// parent, because addView throws for a view that still has one.
			contentLayout.addView(webView);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// Kiwi gets the result first, and the default handling runs only when Kiwi returns false.
		if(!Kiwi.onActivityResult(this, requestCode, resultCode, data))
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override 
    public void onConfigurationChanged(Configuration newConfig) 
    {
		ConsoleAndroidGLSocialLib.Log_Debug("VKLoginActivity: onConfigurationChanged(Configuration newConfig)");
		// Detaching before setContentView replaces the layout lets initUI attach the same WebView
		// to the new contentlayout.
		if(webView != null)
			contentLayout.removeView(webView);
		super.onConfigurationChanged(newConfig);
        setContentView(R.layout.vklayout);
        initUI();
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		// onCreateVKLoginActivity already calls super.onCreate, so Kiwi.onCreate runs after the UI
		// exists.
		this.onCreateVKLoginActivity(savedInstanceState);
    	Kiwi.onCreate(this, false);		
	}
	
	@Override
	public Dialog onCreateDialog(int id) {
		// Kiwi may build the dialog for this id, and when it returns null the platform default is
		// used.
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		return dialog != null ? dialog : super.onCreateDialog(id);
	}

	@Override
	public Dialog onCreateDialog(int id, Bundle args) {
		// The args bundle reaches only the fallback and is not passed to Kiwi.
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		return dialog != null ? dialog : super.onCreateDialog(id, args);
	}
	
	public void onCreateVKLoginActivity(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vklayout);
        ConsoleAndroidGLSocialLib.Log_Debug("VKLoginActivity: onCreate(Bundle savedInstanceState)");
        initUI();
    }
	
    @Override
    public void onDestroy() 
    {
        // Like the other lifecycle callbacks here, the superclass runs first and the matching Kiwi
        // hook follows.
        super.onDestroy();
    	Kiwi.onDestroy(this);
    }	
	
    @Override
    public void onPause() {
        super.onPause();
        Kiwi.onPause(this);
    }
 
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
    	ConsoleAndroidGLSocialLib.Log_Debug("VKLoginActivity: onRestoreInstanceState(Bundle savedInstanceState)");
    	super.onRestoreInstanceState(savedInstanceState);
    	// initUI has already created the WebView in onCreate, so the saved history is applied to
    	// that existing instance.
    	if(webView != null)
    		webView.restoreState(savedInstanceState);
    }	

    @Override
    public void onResume() {
        super.onResume();
        Kiwi.onResume(this);
    }
    
    @Override
	protected void onSaveInstanceState(Bundle toSaveInstanceState) 
	{
    	ConsoleAndroidGLSocialLib.Log_Debug("VKLoginActivity: onSaveInstanceState(Bundle toSaveInstanceState)");
		super.onSaveInstanceState(toSaveInstanceState);
		// The WebView's back and forward list goes into the same bundle as the activity state, and
		// onRestoreInstanceState reads it back.
		if(webView != null)
			webView.saveState(toSaveInstanceState);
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
