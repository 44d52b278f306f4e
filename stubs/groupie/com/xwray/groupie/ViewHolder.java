// Stand-in for Groupie (com.github.lisawray.groupie:groupie and groupie-kotlin-android-extensions), which the
// Maven registry does not serve.
// The older name of a row holder; a GroupieViewHolder, so either works as the adapter'"'"'s type argument.
package com.xwray.groupie;

import android.view.View;

public class ViewHolder extends GroupieViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
