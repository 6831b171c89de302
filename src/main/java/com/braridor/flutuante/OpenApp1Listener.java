/*
 * Click handler for one BotMessageAdapter row: it opens the row's "app1" value as a URI with a
 * VIEW intent.
 */
package com.braridor.flutuante;

import android.net.Uri;
import android.view.View;

class OpenApp1Listener implements android.view.View.OnClickListener {
	final BotMessageAdapter host;
	private final int index;
	
	OpenApp1Listener(BotMessageAdapter adapter, int position){
		host = adapter;
		index = position;
	}
	
	public void onClick(View view){
		host.activity.viewIntent.setAction("android.intent.action.VIEW");
		// Reuses the activity's shared viewIntent, so its action and data are overwritten on every
		// click; the row must hold an "app1" value.
		host.activity.viewIntent.setData(Uri.parse(host.items.get(index).get("app1").toString()));
		host.activity.startActivity(host.activity.viewIntent);
	}
}
