/*
 * Binds activity_tools_web_view. mapBindings walks the root into three slots, turning the included
 * title bar into its own TitleBarToolBinding and filling the web view field. inflate routes
 * through the default component and the mapper.
 */
package com.tools.box.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.box.R;

/** Binding for activity_tools_web_view: the included title bar at slot 1 and the web view at 2. */
public class ToolsWebViewBinding extends NoVariableBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Declares that the root includes title_bar_tool, bound into slot 1 with that layout id,
        // so mapBindings creates a nested binding there rather than storing a plain view.
        sIncludes.setIncludes(0, new String[]{"title_bar_tool"}, new int[]{1}, new int[]{R.layout.title_bar_tool});
        sViewsWithIds.put(R.id.web_view, 2);
    }
    public final TitleBarToolBinding titleBar;
    public final WebView webView;

    public ToolsWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolsWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.titleBar = (TitleBarToolBinding) bindings[1];
        this.webView = (WebView) bindings[2];
        // The layout tag is cleared so setRootTag can replace it with this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ToolsWebViewBinding inflate(LayoutInflater inflater) {
        return (ToolsWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tools_web_view, null, false, DataBindingUtil.getDefaultComponent());
    }
}
