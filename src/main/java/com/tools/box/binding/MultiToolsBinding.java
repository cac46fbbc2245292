/*
 * Binds the views of the fragment_muty_tools layout to typed fields so callers reach them without
 * repeated lookups. The inflate overloads build the layout from a LayoutInflater, attach it to a
 * parent if asked, and pass the root to bind. bind looks up each required child by ID in a fixed
 * order and stops at the first one absent. The included title area gets its own
 * TitleBarToolBinding. getRoot returns the view that bind was given, typed as a LinearLayout.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.tools.box.Ids;
import com.tools.box.R;

/**
 * Instances come only from bind or inflate, because the constructor is private.
 */
public final class MultiToolsBinding implements ViewBinding {
    /**
     * Typed as a LinearLayout because bind casts the root to that type once every lookup has
     * succeeded.
     */
    private final LinearLayout rootView;

    public final FloatingActionButton floatingButton;

    /**
     * A nested binding built from the included layout's root view rather than a raw View, so
     * callers reach the title bar's own children directly.
     */
    public final TitleBarToolBinding includeTitle;

    public final ImageView backImage;

    public final CardView toolCard1;

    public final CardView toolCard2;

    public final CardView toolCard3;

    public final CardView toolCard4;

    public final CardView toolCard5;

    /**
     * Every view argument has already been checked for null by bind.
     */
    private MultiToolsBinding(LinearLayout rootView, FloatingActionButton floatingButton, TitleBarToolBinding includeTitle,
                                ImageView backImage, CardView toolCard1, CardView toolCard2, CardView toolCard3,
                                CardView toolCard4, CardView toolCard5, CardView toolCard6) {
        this.rootView = rootView;
        this.floatingButton = floatingButton;
        this.includeTitle = includeTitle;
        this.backImage = backImage;
        this.toolCard1 = toolCard1;
        this.toolCard2 = toolCard2;
        this.toolCard3 = toolCard3;
        this.toolCard4 = toolCard4;
        this.toolCard5 = toolCard5;
    }

    public static MultiToolsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so when a lookup returns null it still names the
        // view that failed for the message after the block.
        int id;
        // The labeled block lets every failed lookup leave the nesting through one break and reach
        // the shared error code; only a full success returns from inside it.
        missingId: {
            id = Ids.floating_bt_bg;
            FloatingActionButton floatingButton = rootView.findViewById(id);
            if (floatingButton != null) {
                id = Ids.include_title;
                View includeTitle = rootView.findViewById(id);
                if (includeTitle != null) {
                    // The include's root is wrapped in its own binding before the remaining
                    // lookups run.
                    TitleBarToolBinding binding1 = TitleBarToolBinding.bind(includeTitle);
                    id = Ids.tools_back_img;
                    ImageView backImage = rootView.findViewById(id);
                    if (backImage != null) {
                        id = Ids.tools_card_1;
                        CardView toolCard1 = rootView.findViewById(id);
                        if (toolCard1 != null) {
                            id = Ids.tools_card_2;
                            CardView toolCard2 = rootView.findViewById(id);
                            if (toolCard2 != null) {
                                id = Ids.tools_card_3;
                                CardView toolCard3 = rootView.findViewById(id);
                                if (toolCard3 != null) {
                                    id = Ids.tools_card_4;
                                    CardView toolCard4 = rootView.findViewById(id);
                                    if (toolCard4 != null) {
                                        id = Ids.tools_card_5;
                                        CardView toolCard5 = rootView.findViewById(id);
                                        if (toolCard5 != null) {
                                            id = Ids.tools_card_6;
                                            CardView toolCard6 = rootView.findViewById(id);
                                            if (toolCard6 != null) {
                                                // Reached only when all nine lookups found a view;
                                                // the cast requires the root to be a LinearLayout.
                                                return new MultiToolsBinding((LinearLayout) rootView, floatingButton, binding1, backImage, toolCard1, toolCard2, toolCard3, toolCard4, toolCard5, toolCard6);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MultiToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static MultiToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The layout is always inflated without attaching, and the root is added by hand if asked,
        // so the call returns the inflated layout and not the parent; a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_muty_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
