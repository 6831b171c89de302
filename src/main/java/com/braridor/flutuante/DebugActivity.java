/*
 * Shows the activity_debug layout and gives its restart button a DebugRestartClickListener built
 * with this activity.
 */
package com.braridor.flutuante;

import android.os.Bundle;
import android.widget.Button;

public class DebugActivity extends androidx.appcompat.app.AppCompatActivity {
	
	Button restartButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_debug);
		restartButton = findViewById(R.id.restartButton);
		restartButton.setOnClickListener(new DebugRestartClickListener(this));
	}
}
