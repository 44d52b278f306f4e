// Stand-in for Groupie (com.github.lisawray.groupie:groupie and groupie-kotlin-android-extensions), which the
// Maven registry does not serve.
// Told which item was tapped, and its view.
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(Item<?> item, View view);
}
