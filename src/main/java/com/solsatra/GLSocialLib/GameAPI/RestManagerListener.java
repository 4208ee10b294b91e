/*
 * restWorker calls these methods on the thread it starts for each query, not on the calling
 * thread.
 */
package com.solsatra.GLSocialLib.GameAPI;

/** Receives the outcome of a REST query run by restWorker. */
public interface RestManagerListener {

	void onRestResponse(String response);

	void onRestError(String error);
}
