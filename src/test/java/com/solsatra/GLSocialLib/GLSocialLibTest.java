/*
 * Tests two parts of GLSocialLib against a running game. RestManager sends GET requests to a local
 * HTTP server, and the test reads what reaches the game from the messages logged under
 * GameAPIAndroidGLSocialLib. VKLoginActivity runs a WebView login that must end at a blank.html
 * redirect. gameReceives polls that log because the REST replies arrive off the test thread.
 * redirect feeds the WebView the redirect URL and checks that the activity finishes.
 */
package com.solsatra.GLSocialLib;

import static com.solsatra.android.AMAZ.GloftTRAS.GameHarness.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.solsatra.GLSocialLib.GameAPI.RestManager;
import com.solsatra.GLSocialLib.VK.VKLoginActivity;
import com.solsatra.android.AMAZ.GloftTRAS.GameActivity;
import com.solsatra.android.AMAZ.GloftTRAS.GameHarness;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class GLSocialLibTest
{
    /**
     * Polls up to 500 times with 10 ms between polls, about five seconds, until at least count
     * messages exist, and returns the count-th, counted from 1 across the whole test; if they
     * never arrive, get throws IndexOutOfBoundsException.
     */
    private static String gameReceives(int count) throws InterruptedException
    {
        List<String> received = logs("GameAPIAndroidGLSocialLib");
        for (int i = 0; i < 500 && received.size() < count; i++)
        {
            Thread.sleep(10);
            received = logs("GameAPIAndroidGLSocialLib");
        }
        return received.get(count - 1);
    }

    @Test
    public void restQueryHandsTheBodyOrTheErrorToTheGame() throws Exception
    {
        // Keyed by the query string, so each request's header can be checked on its own;
        // concurrent because the handler runs on the server's dispatcher thread.
        final Map<String, String> authorization = new ConcurrentHashMap<>();
        // Port 0 lets the system pick a free port, which is read back from getAddress below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // String.valueOf turns a missing query into the key "null" instead of throwing.
            authorization.put(String.valueOf(exchange.getRequestURI().getQuery()),
                    exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = "{\"level\":3}".getBytes("UTF-8");
            // Only /save answers 200; any other path gets a 404 with the same body, which the game
            // must see as an error, not as data.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/save") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        GameActivity game = GameHarness.start();
        try
        {
            RestManager rest = new RestManager(game);
            rest.getRest(base + "/save?first", "token-1");
            rest.getRest(base + "/save?second", "token-2");
            // Both replies must have arrived, and the headers show that each request carried its
            // own token in Bearer form.
            assertEquals("nativeGameAPICompleteWithData {\"level\":3}", gameReceives(2));
            assertEquals("Bearer token-1", authorization.get("first"));
            assertEquals("Bearer token-2", authorization.get("second"));

            new RestManager(game).getRest(base + "/missing", "token-1");
            // Third message overall: the 404 reaches the game with its status code and reason
            // phrase.
            assertEquals("nativeGameAPIDidNotComplete Rest Error:404 Not Found", gameReceives(3));
        }
        finally
        {
            server.stop(0);
        }
        // With the server stopped, nothing listens on that port, so the fourth message is a
        // ConnectException error, which is also logged at ERROR level under GLSocialLib.
        new RestManager(game).getRest(base + "/save", "token-1");
        assertTrue(gameReceives(4).startsWith("nativeGameAPIDidNotComplete Rest Error:java.net.ConnectException"));
        List<ShadowLog.LogItem> console = ShadowLog.getLogsForTag("GLSocialLib");
        // The last GLSocialLib entry comes from this failed request.
        ShadowLog.LogItem error = console.get(console.size() - 1);
        assertEquals(android.util.Log.ERROR, error.type);
        assertTrue(error.msg.startsWith("Rest Error:java.net.ConnectException"));
    }

    private static WebView shownWebView(Activity activity)
    {
        FrameLayout content = activity.findViewById(com.solsatra.GLSocialLib.VK.R.id.contentlayout);
        // The content frame must hold exactly one child, the login WebView.
        assertEquals(1, content.getChildCount());
        return (WebView) content.getChildAt(0);
    }

    private static Activity redirect(ActivityController<VKLoginActivity> login, String fragment)
    {
        WebView webView = shownWebView(login.get());
        // Completes the current page's client callbacks before the next URL is loaded, so the
        // WebViewClient sees the page finish.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        // The OAuth result travels in the fragment; idling runs the work the WebViewClient posted
        // for it.
        webView.loadUrl("https://oauth.vk.com/blank.html#" + fragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.get().isFinishing());
        return login.get();
    }

    @Test
    public void vkLoginKeepsItsPageAndEndsAtTheRedirect()
    {
        GameActivity game = GameHarness.start();
        ActivityController<VKLoginActivity> login = Robolectric
                .buildActivity(VKLoginActivity.class, new Intent(game, VKLoginActivity.class)).setup();
        WebView webView = shownWebView(login.get());
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://api.vk.com/oauth/authorize?"));

        // Copies the current configuration and changes only the orientation, so just that change
        // is delivered.
        Configuration landscape = new Configuration(login.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        login.configurationChange(landscape);
        // After the rotation the same WebView instance must still be shown, so the page is not
        // loaded again.
        assertSame(webView, shownWebView(login.get()));

        Bundle state = new Bundle();
        // The same check across a full pause, stop, save, restore, start and resume cycle.
        login.pause().stop().saveInstanceState(state).restoreInstanceState(state).start().resume();
        assertSame(webView, shownWebView(login.get()));

        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        // A page inside the OAuth flow that is not the redirect must leave the activity running.
        webView.loadUrl("https://oauth.vk.com/authorize?display=touch");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.get().isFinishing());

        // The fragment's parameters come back as string extras, with RESULT_OK.
        Intent result = shadowOf(redirect(login, "access_token=abc&expires_in=86400&user_id=42")).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(login.get()).getResultCode());
        assertEquals("abc", result.getStringExtra("access_token"));
        assertEquals("42", result.getStringExtra("user_id"));
        assertEquals("86400", result.getStringExtra("expires_in"));

        login = Robolectric.buildActivity(VKLoginActivity.class).setup();
        // A new activity, built without the game's intent, must not reuse the earlier WebView.
        assertNotSame(webView, shownWebView(login.get()));
        Activity denied = redirect(login, "error=access_denied&error_reason=user_denied");
        // An error fragment also finishes the login, but with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(denied).getResultCode());
    }
}
