/*
 * A comment box with mentions. addFriend records the friend and appends its visible "@name " text,
 * and toFullString rewrites those visible mentions as "@name(id) " for sending.
 */
package com.meltavex.mobile.rmsdk.component.share.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.meltavex.mobile.rmsdk.component.share.views.FriendListView.FriendItemData;

import java.util.ArrayList;
import java.util.List;

/** An edit box that shows each picked friend as "@name ". */
public class AtEditBox extends EditText {

	/**
	 * Kept in pick order. Picking the same friend twice adds it twice, and the second replace then
	 * finds nothing left to change.
	 */
	private final List<FriendItemData> mFriends = new ArrayList<FriendItemData>();

	public AtEditBox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addFriend(FriendItemData friend) {
		mFriends.add(friend);
		append("@" + friend.getName() + " ");
	}

	/** The text with each picked mention still in it as "@name(id)". */
	public String toFullString() {
		String text = getText().toString();
		for (FriendItemData friend : mFriends) {
			// The trailing space keeps "@Al " from matching inside "@Alice ". Every occurrence is
			// replaced, typed ones included, and a deleted mention just has nothing to match.
			// Example: "@Alice @bob " with ids 101 and 103 becomes "@Alice(101) @bob(103) ".
			text = text.replace("@" + friend.getName() + " ",
					"@" + friend.getName() + "(" + friend.getId() + ") ");
		}
		return text;
	}
}
