/*
 * RecyclerView view holder for the crosshair color list that keeps only the item view and a
 * back-reference to its adapter.
 */
package com.braridor.flutuante;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ColorViewHolder
extends RecyclerView.ViewHolder {
    final CrosshairColorAdapter adapter;

    public ColorViewHolder(CrosshairColorAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
