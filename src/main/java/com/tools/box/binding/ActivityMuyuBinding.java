/*
 * Gives typed access to the activity_muyu layout: a main ImageView, three more ImageViews and two
 * TextViews are held as public final fields, and the RelativeLayout root is what getRoot returns.
 * inflate creates the tree and passes it to bind. bind checks each required ID in turn and either
 * builds the binding from the full set or throws, naming the first ID it could not find.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.R;

public final class ActivityMuyuBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivMuyu;

    public final TextView tvAccount;

    public final ImageView tvClear;

    public final ImageView tvMore;

    public final ImageView tvSetting;

    public final TextView tvShow;

    private ActivityMuyuBinding(RelativeLayout rootView, ImageView ivMuyu,
            RelativeLayout root, TextView tvAccount, ImageView tvClear,
            ImageView tvMore, ImageView tvSetting, TextView tvShow) {
        this.rootView = rootView;
        this.ivMuyu = ivMuyu;
        this.tvAccount = tvAccount;
        this.tvClear = tvClear;
        this.tvMore = tvMore;
        this.tvSetting = tvSetting;
        this.tvShow = tvShow;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMuyuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters to the inflater, and attaching is done afterwards
     * with addView. That call needs a non-null parent whenever attachToParent is true.
     */
    public static ActivityMuyuBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_muyu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMuyuBinding bind(View rootView) {
        int id;
        // When a lookup returns null, break leaves the block with id set to that view's ID. The
        // code after the block turns this into a resource name for the exception message.
        missingId: {
            id = Ids.iv_muyu;
            ImageView ivMuyu = rootView.findViewById(id);
            if (ivMuyu == null) {
                break missingId;
            }

            // The cast runs once iv_muyu is found and before the other lookups, so a root that is
            // not a RelativeLayout fails with ClassCastException rather than with a missing-ID
            // error.
            RelativeLayout root = (RelativeLayout) rootView;

            id = Ids.tv_account;
            TextView tvAccount = rootView.findViewById(id);
            if (tvAccount == null) {
                break missingId;
            }

            id = Ids.tv_clear;
            ImageView tvClear = rootView.findViewById(id);
            if (tvClear == null) {
                break missingId;
            }

            id = Ids.tv_more;
            ImageView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = Ids.tv_setting;
            ImageView tvSetting = rootView.findViewById(id);
            if (tvSetting == null) {
                break missingId;
            }

            id = Ids.tv_show;
            TextView tvShow = rootView.findViewById(id);
            if (tvShow == null) {
                break missingId;
            }

            return new ActivityMuyuBinding((RelativeLayout) rootView, ivMuyu, root, tvAccount, tvClear,
                    tvMore, tvSetting, tvShow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
