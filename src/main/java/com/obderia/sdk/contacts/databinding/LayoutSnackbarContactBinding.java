/*
 * Inflates R.layout.layout_snackbar_contact, whose LinearLayout root holds two ImageView and two
 * TextView children, and keeps them in final fields. Instances come only from bind, reached
 * directly or through inflate. bind checks all four ids in a fixed order and throws a
 * NullPointerException naming the first one absent.
 */
package com.obderia.sdk.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obderia.sdk.contacts.R;

public final class LayoutSnackbarContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Typed as ImageView: the view under R.id.tvAction must be an ImageView or a subclass, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final ImageView tvAction;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtMessage;

    private LayoutSnackbarContactBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView, @NonNull ImageView tvAction, @NonNull TextView tvTitle,
            @NonNull TextView txtMessage) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
        this.txtMessage = txtMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSnackbarContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSnackbarContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout params here; attaching is done below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_snackbar_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSnackbarContactBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run imageView, tvAction, tvTitle, txtMessage. If both tvTitle and txtMessage are
        // absent, only tvTitle is reported, because the first break ends the block.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvAction;
            ImageView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            // The LinearLayout cast applies to the root only; the four children were already
            // checked for null above.
            return new LayoutSnackbarContactBinding((LinearLayout) rootView, imageView, tvAction,
                    tvTitle, txtMessage);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
