/*
 * Dialog button handler that passes one whiteList row to killProcess and shows a toast. It then
 * drops that row and rebinds appList with a fresh AppListAdapter over the shortened list.
 */
package com.braridor.flutuante;

import android.content.DialogInterface;
import android.widget.BaseAdapter;

import java.util.HashMap;

class HibernateAppListener implements DialogInterface.OnClickListener {
	final AppListItemClickListener listener;
	private final int position;
	
	HibernateAppListener(AppListItemClickListener itemListener, int pos){
		listener = itemListener;
		position = pos;
	}
	
	public void onClick(DialogInterface dialog, int which){
		// Each row is a HashMap whose "pkg" value, as text, is passed to killProcess. It must be
		// read before the removal below shifts later rows down.
		listener.activity.killProcess(((HashMap)listener.activity.whiteList.get(position)).get("pkg").toString());
		com.braridor.flutuante.AppUtils.showToast(listener.activity.getApplicationContext(), "Aplicativo Hibernado!");
		listener.activity.whiteList.remove(position);
		listener.activity.appList.setAdapter(new AppListAdapter(listener.activity, listener.activity.whiteList));
		((BaseAdapter) listener.activity.appList.getAdapter()).notifyDataSetChanged();
	}
}
