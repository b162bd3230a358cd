/*
 * Binds the card add and edit screen to a CardAddViewModel. The expiry, card number and security
 * code fields are two-way bound to the view model's cardExpire, cardNumber and securityCode
 * LiveData. The title, the button text, the focusability of two fields and the delete text's
 * visibility depend on whether the view model's cardId is null. LiveData updates arrive through
 * onFieldChange, which sets a bit in mDirtyFlags and schedules a rebind; executeBindings then
 * writes only the dirty values into the views. User typing arrives through the inverse listeners,
 * which write back into the same LiveData. The included text-and-arrow layout is invalidated,
 * checked, given the lifecycle owner and executed together with this binding.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public class FragmentCardAddBindingImpl extends FragmentCardAddBinding  {

    /**
     * Describes the one included layout: the view in slot 2 of the 12-slot bindings array holds
     * include_text_n_arrow_layout, and the include's binding is placed in slot 8, which the
     * constructor casts to IncludeTextNArrowLayoutBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views that are found by id rather than by binding tag to slots 9, 10 and 11, which
     * the constructor casts to a RelativeLayout, an ImageView and a plain View.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"include_text_n_arrow_layout"},
            new int[] {8},
            new int[] {com.talraVel.R.layout.include_text_n_arrow_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talraVel.R.id.top_layout, 9);
        sViewsWithIds.put(com.talraVel.R.id.close_button_iv, 10);
        sViewsWithIds.put(com.talraVel.R.id.top_divider, 11);
    }
    /**
     * This field is held by this class, not the base class, and is assigned from slot 5 only after
     * super() returns.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText securityCodeInputEditText;
    // Inverse Binding Event Handlers
    private InverseBindingListener cardExpireInputEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardExpire.getValue()
            //         is viewModel.getCardExpire().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardExpireInputEt);
            // viewModel
            com.talraVel.ui.cardAdd.CardAddViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCardExpire()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardExpire = null;
            // viewModel.getCardExpire().setValue((java.lang.String) callbackArg_0)
            boolean viewModelCardExpireJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardExpire = viewModel.getCardExpire();

                viewModelCardExpireJavaLangObjectNull = (viewModelCardExpire) != (null);
                if (viewModelCardExpireJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. It notifies the observer
                    // registered as local field 0, which sets bit 0x1 and writes the same text
                    // back through the adapter's setText. That setText leaves the view alone when
                    // the content is unchanged.
                    viewModelCardExpire.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for the card number field, writing into viewModel.cardNumber, which
     * is observed as local field 2.
     */
    private InverseBindingListener cardNumberInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber.getValue()
            //         is viewModel.getCardNumber().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumberInputEditText);
            // viewModel.getCardNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talraVel.ui.cardAdd.CardAddViewModel viewModel = mViewModel;
            // viewModel.getCardNumber().setValue((java.lang.String) callbackArg_0)
            boolean viewModelCardNumberJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardNumber = viewModel.getCardNumber();

                viewModelCardNumberJavaLangObjectNull = (viewModelCardNumber) != (null);
                if (viewModelCardNumberJavaLangObjectNull) {




                    viewModelCardNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for the security code field, writing into viewModel.securityCode,
     * which is observed as local field 3.
     */
    private InverseBindingListener securityCodeInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.securityCode.getValue()
            //         is viewModel.getSecurityCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(securityCodeInputEditText);
            // viewModel.getSecurityCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecurityCode = null;
            // viewModel.getSecurityCode().setValue((java.lang.String) callbackArg_0)
            boolean viewModelSecurityCodeJavaLangObjectNull = false;
            // viewModel
            com.talraVel.ui.cardAdd.CardAddViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSecurityCode = viewModel.getSecurityCode();

                viewModelSecurityCodeJavaLangObjectNull = (viewModelSecurityCode) != (null);
                if (viewModelSecurityCodeJavaLangObjectNull) {




                    viewModelSecurityCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentCardAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 12 slots from binding tags, the id map and
        // the include description; the resulting array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCardAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observable local fields, matching ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.talraVel.databinding.IncludeTextNArrowLayoutBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.bottomLayout.setTag(null);
        this.buttonRegCard.setTag(null);
        this.cardExpireInputEt.setTag(null);
        this.cardNumberInputEditText.setTag(null);
        this.securityCodeInputEditText = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.securityCodeInputEditText.setTag(null);
        this.parentLayout.setTag(null);
        this.titleTv.setTag(null);
        this.tvDeleteCard.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, which on its first execution also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 is contained in every mask tested in
                // executeBindings, so it alone makes every block run. For example, 0x20 & 0x34 =
                // 0x20, so the card number text is set.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        cvvCodeMoreInfoInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding or the include still has changes to apply.
        if (cvvCodeMoreInfoInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is handled, and it is routed to setViewModel. Any other id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (23 == variableId) {
            setViewModel((com.talraVel.ui.cardAdd.CardAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talraVel.ui.cardAdd.CardAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the include's 0x2. A new view model, or null,
            // therefore makes executeBindings re-read and re-register all three LiveData and
            // recompute the cardId-dependent views.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own properties that id 23 changed, then schedules
        // the rebind.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include can also observe LiveData, which is tied to a lifecycle owner.
        cvvCodeMoreInfoInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under: 0, 2 and 3 for the LiveData
        // registered in executeBindings, and 1 for the include binding. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardExpire((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCvvCodeMoreInfoInclude((com.talraVel.databinding.IncludeTextNArrowLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSecurityCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardExpire(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardExpire, int fieldId) {
        // Only fieldId 0 sets the bit; any other fieldId returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvvCodeMoreInfoInclude(com.talraVel.databinding.IncludeTextNArrowLayoutBinding CvvCodeMoreInfoInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in no mask tested in executeBindings. An include change therefore
                    // reaches only executeBindingsOn at the end, and none of this binding's views
                    // are touched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurityCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecurityCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Meaning of the bits: 0x1 cardExpire, 0x2 include, 0x4 cardNumber, 0x8 securityCode, 0x10
        // view model, 0x20 full rebind. The flags are copied and cleared under the lock, so a
        // change that arrives while the views are being updated sets fresh bits and causes another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardExpireGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecurityCode = null;
        java.lang.String androidStringStringButtonRegCardAndroidStringRegisterCard = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
        com.talraVel.ui.cardAdd.CardAddViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardExpire = null;
        boolean androidStringStringButtonRegCardAndroidStringButtonRegCardEnable = false;
        java.lang.String viewModelSecurityCodeGetValue2 = null;
        int deleteCardButtonVisibilityTvDeleteCard = 0;
        java.lang.String viewModelCardNumberGetValue2 = null;
        boolean viewModelCardIdJavaLangObjectNull = false;
        java.lang.String androidStringStringTitleTvAndroidStringEditCreditCard = null;

        // 0x3d is 0x1|0x4|0x8|0x10|0x20, every bit that needs a read from the view model. For
        // example, a card number update sets 0x4; 0x3d & 0x4 is nonzero, and of the inner blocks
        // only 0x34 matches, so only cardNumber is read.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardExpire
                        viewModelCardExpire = viewModel.getCardExpire();
                    }
                    // Registers this LiveData as local field 0 so that its changes come back
                    // through onFieldChange. When the view model is null, null is passed and any
                    // earlier registration in that slot is dropped.
                    updateLiveDataRegistration(0, viewModelCardExpire);


                    if (viewModelCardExpire != null) {
                        // read viewModel.cardExpire.getValue()
                        viewModelCardExpireGetValue = viewModelCardExpire.getValue();
                    }
            }
            // cardId is not observed; it is read only when the view model is set or on a full
            // rebind. A null cardId gives add_credit_card, register_card, focusable number and
            // security code fields, and a GONE delete text. A non-null cardId gives
            // edit_credit_card, update, non-focusable fields and a VISIBLE delete text.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel.cardId == null
                    viewModelCardIdJavaLangObjectNull = (((viewModel) != (null)) ? (viewModel.getCardId()) : (null)) == (null);
                    if((dirtyFlags & 0x30L) != 0) {
                        if(viewModelCardIdJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read (viewModel.cardId) == (null) ? @string/register_card : @string/update
                    androidStringStringButtonRegCardAndroidStringRegisterCard = ((viewModelCardIdJavaLangObjectNull) ? (buttonRegCard.getResources().getString(R.string.register_card)) : (buttonRegCard.getResources().getString(R.string.update)));
                    // read (viewModel.cardId) == (null) ? true : false
                    androidStringStringButtonRegCardAndroidStringButtonRegCardEnable = ((viewModelCardIdJavaLangObjectNull) ? (true) : (false));
                    // read (viewModel.cardId) == (null) ? View.GONE : View.VISIBLE
                    deleteCardButtonVisibilityTvDeleteCard = ((viewModelCardIdJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                    // read (viewModel.cardId) == (null) ? @string/add_credit_card : @string/edit_credit_card
                    androidStringStringTitleTvAndroidStringEditCreditCard = ((viewModelCardIdJavaLangObjectNull) ? (titleTv.getResources().getString(R.string.add_credit_card)) : (titleTv.getResources().getString(R.string.edit_credit_card)));
            }
            // This is the same read-and-register step for cardNumber, using local field 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCardNumber()
                        viewModelCardNumber = viewModel.getCardNumber();
                    }
                    updateLiveDataRegistration(2, viewModelCardNumber);


                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.getValue()
                        viewModelCardNumberGetValue2 = viewModelCardNumber.getValue();
                    }
            }
            // This is the same read-and-register step for securityCode, using local field 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSecurityCode()
                        viewModelSecurityCode = viewModel.getSecurityCode();
                    }
                    updateLiveDataRegistration(3, viewModelSecurityCode);


                    if (viewModelSecurityCode != null) {
                        // read viewModel.securityCode.getValue()
                        viewModelSecurityCodeGetValue2 = viewModelSecurityCode.getValue();
                    }
            }
        }
        // Reached only when 0x10 or 0x20 is set, which is exactly when the block at 0x30 above
        // filled these locals.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonRegCard, androidStringStringButtonRegCardAndroidStringRegisterCard);
            this.cardNumberInputEditText.setFocusable(androidStringStringButtonRegCardAndroidStringButtonRegCardEnable);
            this.securityCodeInputEditText.setFocusable(androidStringStringButtonRegCardAndroidStringButtonRegCardEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, androidStringStringTitleTvAndroidStringEditCreditCard);
            this.tvDeleteCard.setVisibility(deleteCardButtonVisibilityTvDeleteCard);
        }
        // Pushes the expiry text on its own LiveData change, on a new view model or on a full
        // rebind. When there is no model or no value, null is passed to the adapter.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardExpireInputEt, viewModelCardExpireGetValue);
        }
        // Runs only on a full rebind. It installs the inverse listeners as after-change watchers
        // and sets the include's title from the information_about_cvv string. The adapter tracks
        // the watcher on the view, so calling it again replaces the old watcher instead of adding
        // a second.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardExpireInputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardExpireInputEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumberInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumberInputEditTextandroidTextAttrChanged);
            this.cvvCodeMoreInfoInclude.setTitleName(getRoot().getResources().getString(R.string.information_about_cvv));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.securityCodeInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, securityCodeInputEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberInputEditText, viewModelCardNumberGetValue2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securityCodeInputEditText, viewModelSecurityCodeGetValue2);
        }
        // Runs the include's pending bindings as part of this pass, whichever bits were set here.
        executeBindingsOn(cvvCodeMoreInfoInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
