/*
 * Stand-in for the SDK's link share request, which the caller fills and ShareActivity reads.
 */
package com.meltavex.mobile.rmsdk.share;

public class PublishLinkShareRequest {
	private final String url;
	private final String title;
	private final String thumbUrl;
	private final String desc;
	private final String comment;

	public PublishLinkShareRequest(String url, String title, String thumbUrl, String desc, String comment) {
		this.url = url;
		this.title = title;
		this.thumbUrl = thumbUrl;
		this.desc = desc;
		this.comment = comment;
	}

	public String getUrl() {
		return url;
	}

	public String getTitle() {
		return title;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public String getDesc() {
		return desc;
	}

	public String getComment() {
		return comment;
	}
}
