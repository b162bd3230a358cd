/*
 * Binds a one-button dialog layout to an OkDialogViewModel. The button's text and visibility
 * follow the model's observable OK-action text, a click on the button calls the model's OK action,
 * and the same model is passed on to an included title-and-message binding. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes those
 * bits under the lock and updates only the views they mark. Bit 0x1 marks a new okActionText
 * value, 0x2 a change reported by the include, 0x4 a new view model and 0x8 a full invalidation,
 * so the masks 0xd and 0xc combine these.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talraVel.R;
import com.talraVel.generated.callback.OnClickListener;
import com.talraVel.ui.shared.viewModel.OkDialogViewModel;

public class DialogWithOneButtonBindingImpl extends DialogWithOneButtonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in all: slot 0 is the root layout, slot 1 the button text view and
        // slot 2 the included layout_title_message binding, which setIncludes places under the
        // root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_message"},
            new int[] {2},
            new int[] {R.layout.layout_title_message});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback12;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public DialogWithOneButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-element array in the slot order
        // declared above, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogWithOneButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: id 0 is the model's okActionText field and id 1 is the
        // included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (LayoutTitleMessageBinding) bindings[2]
            );
        this.changeView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any partial bits, since a full
                // invalidation covers them.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        layoutTitleMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (layoutTitleMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the dialogViewModel variable
        if (7 == variableId) {
            setDialogViewModel((OkDialogViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogViewModel(@Nullable OkDialogViewModel DialogViewModel) {
        this.mDialogViewModel = DialogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the dialogViewModel property, the same id 7 that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        layoutTitleMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by the local field id given at registration; unknown ids return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogViewModelOkActionText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLayoutTitleMessage((LayoutTitleMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogViewModelOkActionText(ObservableField<String> DialogViewModelOkActionText, int fieldId) {
        // Only a whole-object change (field id 0) marks the text dirty; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitleMessage(LayoutTitleMessageBinding LayoutTitleMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OkDialogViewModel dialogViewModel = mDialogViewModel;
        ObservableField<String> dialogViewModelOkActionText = null;
        String dialogViewModelOkActionTextGet = null;
        boolean okActionTextIsNull = false;
        boolean okActionTextTrimIsEmpty = false;
        int changeViewVisibility = View.VISIBLE;

        // Runs when the text changed, a new model was set or everything was invalidated (0xd = 0x1
        // | 0x4 | 0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                    // read dialogViewModel.okActionText
                    dialogViewModelOkActionText = (dialogViewModel != null) ? dialogViewModel.getOkActionText() : null;
                    // Re-registers local field 0 on whatever ObservableField the current model
                    // holds, so later set calls on it reach onFieldChange; with a null model, null
                    // is registered.
                    updateRegistration(0, dialogViewModelOkActionText);
                    // read dialogViewModel.okActionText.get()
                    dialogViewModelOkActionTextGet = (dialogViewModelOkActionText != null) ? dialogViewModelOkActionText.get() : null;
                    // read ((dialogViewModel.okActionText.get()) == null)
                    okActionTextIsNull = dialogViewModelOkActionTextGet == null;
                // Only the 0x40 branch, non-null text, enables the trim step below.
                if (okActionTextIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read dialogViewModel.okActionText.get().trim().isEmpty()
            String trimmedOkActionText = (dialogViewModelOkActionTextGet != null) ? dialogViewModelOkActionTextGet.trim() : null;
            // Example: " OK " trims to "OK", length 2, not empty; "   " trims to "", length 0, so
            // the text counts as blank.
            okActionTextTrimIsEmpty = ((trimmedOkActionText != null) ? trimmedOkActionText.length() : 0) == 0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
                    // hidden when the text is null or blank
                    boolean changeViewGone = okActionTextIsNull || okActionTextTrimIsEmpty;
                if (changeViewGone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                    changeViewVisibility = changeViewGone ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback object never changes, so it is attached only on a full invalidation
            // (0x8), which the constructor always triggers.
            this.changeView.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With null text the view receives null and is made GONE in the next step.
            TextViewBindingAdapter.setText(this.changeView, dialogViewModelOkActionTextGet);
            this.changeView.setVisibility(changeViewVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only a new model or a full invalidation (0xc) pushes the model into the include; a
            // text change alone does not.
            this.layoutTitleMessage.setDialogViewModel(dialogViewModel);
        }
        // Runs the included binding's pending updates in this same pass, so both parts of the
        // dialog change together.
        executeBindingsOn(layoutTitleMessage);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        OkDialogViewModel dialogViewModel = mDialogViewModel;
        // dialogViewModel != null
        boolean dialogViewModelJavaLangObjectNull = false;


        // Without a model the click does nothing; sourceId is not checked because this binding
        // creates one callback.
        dialogViewModelJavaLangObjectNull = (dialogViewModel) != (null);
        if (dialogViewModelJavaLangObjectNull) {


            dialogViewModel.performOkAction();
        }
    }
}
