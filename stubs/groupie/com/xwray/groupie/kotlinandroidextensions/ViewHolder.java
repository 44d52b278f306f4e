// Stand-in for Groupie (com.github.lisawray.groupie:groupie and groupie-kotlin-android-extensions), which the
// Maven registry does not serve.
// A holder that gives its row'"'"'s root view as containerView.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

public class ViewHolder extends com.xwray.groupie.ViewHolder {
    private final View containerView;

    public ViewHolder(View containerView) {
        super(containerView);
        this.containerView = containerView;
    }

    public View getContainerView() {
        return containerView;
    }
}
