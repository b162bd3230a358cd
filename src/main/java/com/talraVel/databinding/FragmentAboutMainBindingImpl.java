package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.about.AboutMainViewModel;
import com.talraVel.ui.adapters.AboutItemAdapter;

public class FragmentAboutMainBindingImpl extends FragmentAboutMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The heading view is found by its id rather than by a binding tag and is mapped to slot 3
        // only so it can be exposed as a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading_text_view, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentAboutMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAboutMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // Clears the tags mapBindings used to find the bound views; the heading view, found by id,
        // is not touched.
        this.copyrightTextView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 23 is the id of the viewModel variable
        if (23 == variableId) {
            setViewModel((AboutMainViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AboutMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the viewModel property, the same id 23 that setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCurrentYear = 0;
        AboutMainViewModel viewModel = mViewModel;
        AboutItemAdapter viewModelAboutItemAdapter = null;
        String copyrightText = null;

        // The mask 0x3 covers both a new model and a full invalidation, so every rebind recomputes
        // both values.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the adapter stays null and the year stays 0, so the recycler
                // view loses its adapter and the string is still formatted with year 0.
                if (viewModel != null) {
                    // read viewModel.aboutItemAdapter
                    viewModelAboutItemAdapter = viewModel.getAboutItemAdapter();
                    // read viewModel.getCurrentYear()
                    viewModelCurrentYear = viewModel.getCurrentYear();
                }


                    // read String.format(@string/copyright_text, version name, version code, current year)
                    copyrightText = String.format(this.copyrightTextView.getResources().getString(R.string.copyright_text),
                            "0.1.23", Integer.valueOf(35), Integer.valueOf(viewModelCurrentYear));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.copyrightTextView, copyrightText);
            // A null adapter here detaches whatever adapter the recycler view had before.
            this.recyclerView.setAdapter(viewModelAboutItemAdapter);
        }
    }
}
