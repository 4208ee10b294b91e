/*
 * A ListView whose rows are one flat list of group header Strings and FriendItemData objects.
 * setFriendsData rebuilds that list from the fetched friends and the cached recent picks, and the
 * inner adapter draws each row as a TextView styled by its type. A tap on a friend goes to the
 * AtEditBox and to the recent list saved in CacheManager. setSelectedGroup and setIndicatorText
 * serve the speed index. setAtEditBox and setCurrentIndicator must be called before the first tap
 * or indicator update.
 */
package com.meltavex.mobile.rmsdk.component.share.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.meltavex.mobile.rmsdk.component.share.ShareActivity;
import com.meltavex.mobile.rmsdk.component.share.utils.CacheManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Friends grouped by index under a header per group, in the speed index's order: "@" (the
 * recently picked friends), A to Z, then "#". A tap on a friend adds it to the AtEditBox and to
 * the recent friends.
 */
public class FriendListView extends ListView {

	/**
	 * Serializable so an array of these can be stored through CacheManager; each field is set
	 * separately after construction.
	 */
	public static class FriendItemData implements Serializable {
		private static final long serialVersionUID = 1L;

		private String id;
		private String name;
		private String index;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getIndex() {
			return index;
		}

		public void setIndex(String index) {
			this.index = index;
		}
	}

	/**
	 * One character per group, in display order: "@" is at 0, "A" at 1, "M" at 13 and "#" at 27. A
	 * friend whose index is not one of these characters is never shown.
	 */
	private static final String GROUPS = "@ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

	/** A header's text or a friend, in the order shown. */
	private final List<Object> mRows = new ArrayList<Object>();

	/**
	 * Set by setCurrentIndicator; setIndicatorText uses it without a null check.
	 */
	private TextView mIndicator;

	private AtEditBox mAtEditBox;

	private final BaseAdapter mAdapter = new BaseAdapter() {
		public int getCount() {
			return mRows.size();
		}

		public Object getItem(int position) {
			return mRows.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getViewTypeCount() {
			// With two view types, header rows are recycled only into headers and friend rows only
			// into friends. Friend rows never reset the background, so this keeps a header's grey
			// from showing on a friend.
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			return mRows.get(position) instanceof FriendItemData ? 1 : 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Every row is a TextView created here, so the cast of a recycled view always holds.
			TextView row = convertView != null ? (TextView) convertView : new TextView(getContext());
			Object item = mRows.get(position);
			if (item instanceof FriendItemData) {
				row.setText(((FriendItemData) item).getName());
				row.setPadding(24, 16, 24, 16);
			} else {
				// Headers and the single no-friends row are both Strings, so they share this
				// style.
				row.setText((String) item);
				row.setBackgroundColor(Color.LTGRAY);
				row.setTextColor(Color.BLACK);
				row.setPadding(12, 4, 12, 4);
			}
			return row;
		}
	};

	public FriendListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setAdapter(mAdapter);
		setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Header taps are ignored. The "@" group is not rebuilt here, so the new recent
				// order shows only after the next setFriendsData.
				if (mRows.get(position) instanceof FriendItemData) {
					FriendItemData friend = (FriendItemData) mRows.get(position);
					mAtEditBox.addFriend(friend);
					addRecent(friend);
				}
			}
		});
	}

	public void setAtEditBox(AtEditBox atEditBox) {
		mAtEditBox = atEditBox;
	}

	public void setCurrentIndicator(TextView indicator) {
		mIndicator = indicator;
	}

	public void setIndicatorText(String text) {
		mIndicator.setText(text);
	}

	/**
	 * friends must not be null; an empty array shows only the no-friends row.
	 */
	public void setFriendsData(FriendItemData[] friends) {
		mRows.clear();
		if (friends.length == 0) {
			mRows.add(ShareActivity.TEXT_NO_FRIENDS);
		} else {
			// Each of the 28 groups scans the whole array, so friends keep their input order
			// within a group. Example: Alice (A), bob (B) and Amy (A) with no recents give "A",
			// Alice, Amy, "B", bob.
			for (char group : GROUPS.toCharArray()) {
				String index = String.valueOf(group);
				List<FriendItemData> members = new ArrayList<FriendItemData>();
				if (group == '@') {
					// The "@" group comes from the cache, not from friends, so a recent friend
					// also appears under its own letter. A fetched friend whose index is "@" is
					// never shown.
					members.addAll(getRecent());
				} else {
					for (FriendItemData friend : friends) {
						if (index.equals(friend.getIndex())) {
							members.add(friend);
						}
					}
				}
				// Empty groups get no header, and setSelectedGroup relies on that.
				if (!members.isEmpty()) {
					mRows.add(index);
					mRows.addAll(members);
				}
			}
		}
		// The adapter reads mRows directly, so this call must follow every change to it.
		mAdapter.notifyDataSetChanged();
	}

	/** Scrolls to the group's first friend, when the group has one. */
	public void setSelectedGroup(String index) {
		// Only a header String can equal index, because friend rows are FriendItemData, so header
		// + 1 is the group's first friend.
		int header = mRows.indexOf(index);
		if (header >= 0) {
			setSelection(header + 1);
		}
	}

	private List<FriendItemData> getRecent() {
		// The cast expects the entry to be a FriendItemData array, which is what addRecent writes.
		FriendItemData[] recent = (FriendItemData[]) CacheManager.getInstance(getContext())
				.getObjectCache(ShareActivity.SERIAL_KEY_RECENT_AT);
		// A new ArrayList is returned because the Arrays.asList view has a fixed size, and
		// addRecent needs to remove and insert.
		return recent == null ? new ArrayList<FriendItemData>()
				: new ArrayList<FriendItemData>(Arrays.asList(recent));
	}

	/** Puts the friend first among the recent friends. */
	private void addRecent(FriendItemData friend) {
		List<FriendItemData> recent = getRecent();
		// Walking backward keeps the indexes valid while removing, and every entry with the same
		// id goes. Example: from [Alice, bob], tapping bob gives [Alice] and then [bob, Alice].
		// The list has no size limit.
		for (int i = recent.size() - 1; i >= 0; i--) {
			if (recent.get(i).getId().equals(friend.getId())) {
				recent.remove(i);
			}
		}
		recent.add(0, friend);
		CacheManager.getInstance(getContext()).saveObjectCache(ShareActivity.SERIAL_KEY_RECENT_AT,
				recent.toArray(new FriendItemData[0]));
	}
}
