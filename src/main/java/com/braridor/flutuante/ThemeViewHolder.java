/*
 * Holds a saved-theme row view together with a reference to the adapter that created it.
 */
package com.braridor.flutuante;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ThemeViewHolder extends RecyclerView.ViewHolder {

    final SavedListAdapter owner;

    public ThemeViewHolder(SavedListAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
    }
}
