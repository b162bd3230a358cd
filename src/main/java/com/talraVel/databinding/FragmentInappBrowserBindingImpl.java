/*
 * Loads the view model's URL into the WebView. setViewModel raises bit 0x1 and invalidateAll
 * raises 0x2. Each pass with either bit set reads getURl and calls loadUrl, so every such pass
 * loads the page again, even one caused only by invalidateAll. The progress bar is looked up but
 * never changed here.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.BR;
import com.talraVel.R;

/**
 * In-app browser: loads viewModel.uRl into the web view once the view model is bound.
 */
public class FragmentInappBrowserBindingImpl extends FragmentInappBrowserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the progress bar is mapped by id. The root at slot 0 and the web view at slot 1
        // come from layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentInappBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the FrameLayout root at 0, the WebView at 1 and the progress bar
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInappBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings read to place the web view in slot 1.
        this.webView.setTag(null);
        setRootTag(root);
        // This first pass runs with no view model, so loadUrl receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because the 0x3 mask treats either bit as a full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talraVel.ui.inappBrowser.InAppBrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talraVel.ui.inappBrowser.InAppBrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags at 0 become 0x1, which passes the 0x3 test, so the next pass calls
            // loadUrl with the new model's URL.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is not observed, so changes inside it never trigger a reload.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock keeps bits raised during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        // Stays null when no view model is bound.
        java.lang.String viewModelURl = null;
        com.talraVel.ui.inappBrowser.InAppBrowserViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // getURl is read only during a pass. A later change to the model's URL is not
                // loaded until setViewModel or invalidateAll runs again.
                if (viewModel != null) {
                    // read viewModel.uRl
                    viewModelURl = viewModel.getURl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.webView.loadUrl(viewModelURl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
