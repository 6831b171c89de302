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
	
	/**
	 * position is the row index from when the dialog opened; the list must be unchanged since.
	 */
	public void onClick(DialogInterface dialog, int which){
		listener.activity.saveState();
		// Captured before removal, because remove(position) shifts every later row down by one.
		listener.activity.selectedItem = (HashMap) listener.activity.items.get(position);
		listener.activity.hiddenItems.add(listener.activity.selectedItem);
		listener.activity.items.remove(position);
		listener.activity.refreshList();
		// A new adapter over the same list keeps row positions in step with the shortened list.
		listener.activity.listView.setAdapter(new AppListAdapter(listener.activity, listener.activity.items));
		((BaseAdapter) listener.activity.listView.getAdapter()).notifyDataSetChanged();
	}
}
