/*
 * Dialog button handler that moves one whiteList row into appsList, saves the whitelist and
 * rebinds appList so it shows the shortened list.
 */
package com.braridor.flutuante;

import android.content.DialogInterface;
import android.widget.BaseAdapter;

import java.util.HashMap;

class RemoveItemListener implements DialogInterface.OnClickListener {
	final AppListItemClickListener listener;
	private final int position;
	
	RemoveItemListener(AppListItemClickListener itemListener, int pos){
		listener = itemListener;
		position = pos;
	}
	
	public void onClick(DialogInterface dialog, int which){
		// Runs before indexing, so position is applied to whiteList as it stands after
		// loadWhiteList.
		listener.activity.loadWhiteList();
		listener.activity.itemMap = (HashMap) listener.activity.whiteList.get(position);
		listener.activity.appsList.add(listener.activity.itemMap);
		// itemMap was taken first, so the row survives in appsList after it leaves whiteList.
		listener.activity.whiteList.remove(position);
		listener.activity.saveWhiteList();
		listener.activity.appList.setAdapter(new AppListAdapter(listener.activity, listener.activity.whiteList));
		((BaseAdapter) listener.activity.appList.getAdapter()).notifyDataSetChanged();
	}
}
