// Stand-in for Groupie (com.github.lisawray.groupie:groupie and groupie-kotlin-android-extensions), which the
// Maven registry does not serve.
// Holds the view of one row of a GroupAdapter.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    public GroupieViewHolder(View itemView) {
        super(itemView);
    }
}
