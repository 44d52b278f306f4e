// Stand-in for Groupie (com.github.lisawray.groupie:groupie and groupie-kotlin-android-extensions), which the
// Maven registry does not serve.
// A run of adapter rows: a single Item is a group of one.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item<?> getItem(int position);
}
