// Stand-in for Groupie (com.github.lisawray.groupie:groupie and groupie-kotlin-android-extensions), which the
// Maven registry does not serve.
// One row: the layout it inflates, the holder made for that view, and how it fills the holder.
package com.xwray.groupie;

import android.view.View;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    /** Makes the holder for a view inflated from getLayout(). */
    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item<?> getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("An item has one position; asked for " + position);
        }
        return this;
    }
}
