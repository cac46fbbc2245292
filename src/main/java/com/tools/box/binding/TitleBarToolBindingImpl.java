/*
 * Binds title_bar_tool by mapping its views into slots and passing the back button and the title
 * to the base binding.
 */
package com.tools.box.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tools.box.R;

/** Binding for title_bar_tool. Slot 0 is the root, slots 1 and 2 the back button and the title. */
public class TitleBarToolBindingImpl extends TitleBarToolBinding {
    /**
     * Maps view ids to slot indexes. mapBindings fills an array of 3, so indexes 1 and 2 here
     * match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
    }

    public TitleBarToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TitleBarToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
