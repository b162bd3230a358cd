/*
 * Keeps the navigation header in step with a MainActivityViewModel: it shows either the login
 * button or the user-info layout, toggles the text view at index 5, and fills two name views whose
 * order swaps for Japanese. Changes come in through setViewModel, invalidateAll or the four
 * LiveData values the model exposes, and each one sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears those bits and reads only the model values whose bits
 * are set. It re-registers the LiveData it read, so later changes return through onFieldChange,
 * and then writes the affected views. Bits 0x1, 0x2, 0x4 and 0x8 stand for last name, first name,
 * login state and isSanTextVisible; 0x10 marks a new model and 0x20 a full invalidation.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talraVel.BR;
import com.talraVel.R;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views found by id rather than by binding tag, mapped to their slots 6 to 8 in the bindings
   * array; slots 0 to 5 hold the views with bound expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_user_info_button, 6);
    sViewsWithIds.put(R.id.user_name_layout, 7);
    sViewsWithIds.put(R.id.san_text_view, 8);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Unnamed text view at slot 5 whose visibility follows isSanTextVisible; it is a different view
   * from the public sanTextView at slot 8, which this binding never writes.
   */
  @NonNull
  private final android.widget.TextView mboundView5;

  // dirty flag
  private  long mDirtyFlags = -1L;
  public NavHeaderMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings sizes the array at 9, one entry per slot 0 to 8, and fills it from the inflated
    // root before the private constructor hands the entries to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of LiveData slots, matching the local field ids 0 to 3 that
    // onFieldChange switches on and executeBindings registers.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        );
    // Binding markers are cleared from the tagged views once mapBindings has used them; the three
    // id-only views keep their tags as they are.
    this.loginButton.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.userFirstNameTextView.setTag(null);
    this.userInfoLayout.setTag(null);
    this.userLastNameTextView.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // mDirtyFlags starts as -1, meaning every bit is set, but invalidateAll narrows it to 0x20,
    // which each view-writing mask below includes, so the first pass still fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough because 0x20 falls inside all three masks 0x34,
        // 0x38 and 0x33, so any bits pending before are covered.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the 0x20 left by invalidateAll, means a pass is still owed; the
        // lock pairs with the writers of mDirtyFlags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 23, the same id setViewModel announces, is accepted; any other id returns false and
    // changes nothing, while an object of the wrong type fails the cast.
    if (23 == variableId) {
      setViewModel((com.talraVel.ui.landing.MainActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.talraVel.ui.landing.MainActivityViewModel ViewModel) {
    // The field is stored before bit 0x10 is set so the pass that requestRebind schedules reads
    // the new model; 0x10 lies in all three masks, so login state, the slot-5 text and both names
    // refresh together.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 last name, 1 first name, 2
    // login state, 3 isSanTextVisible. Each cast holds because each slot is only registered with
    // that LiveData type. A true result lets the base class schedule a rebind, and unknown ids
    // return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIsUserLoggedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelIsSanTextVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
    // Only a whole-value change (BR._all) marks the name dirty; any other field id returns false,
    // so no rebind follows. The three handlers below follow the same pattern.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsUserLoggedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUserLoggedIn, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x4 feeds the 0x34 mask, so a login change rewrites just the login button and the
          // user-info layout.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSanTextVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSanTextVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x8 feeds only the 0x38 mask, so this change touches mboundView5 alone.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a change arriving while views are
    // written sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsUserLoggedInViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
    int viewModelIsUserLoggedInViewGONEViewVISIBLE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUserLoggedIn = null;
    java.lang.String viewModelLastNameGet = null;
    // mViewModel is read once, so the whole pass works on one model even if setViewModel runs
    // meanwhile.
    com.talraVel.ui.landing.MainActivityViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserLoggedInGetJavaLangBooleanFalse = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
    java.lang.Boolean viewModelIsUserLoggedInGetValue = null;
    java.lang.String viewModelFirstNameGet = null;
    java.lang.String viewModelFirstNameAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceLanguageJapanese = null;
    java.lang.String viewModelLastNameAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceLanguageJapanese = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSanTextVisible = null;
    boolean viewModelIsDeviceLanguageJapanese = false;
    java.lang.Boolean viewModelIsSanTextVisibleGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSanTextVisibleGetValue = false;
    int viewModelSanTextVisibleViewVISIBLEViewGONE = 0;

    // 0x3f covers all six source bits; the view-model reads below happen only if at least one is
    // set.
    if ((dirtyFlags & 0x3fL) != 0) {

            // 0x34 is new model, full invalidation or login-state change.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isUserLoggedIn
                            viewModelIsUserLoggedIn = viewModel.isUserLoggedIn();
                        }
                        // Registering slot 2 on each pass that reads it keeps onFieldChange
                        // watching the LiveData of the current model.
                        updateLiveDataRegistration(2, viewModelIsUserLoggedIn);


                        if (viewModelIsUserLoggedIn != null) {
                            // read ViewModel.isUserLoggedIn.getValue()
                            viewModelIsUserLoggedInGetValue = viewModelIsUserLoggedIn.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isUserLoggedIn.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserLoggedInGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserLoggedInGetValue);

                        if ((dirtyFlags & 0x34L) != 0) {
                            // safeUnbox turns a null Boolean into false, so with no model, no
                            // LiveData or no value yet the header takes the logged-out state:
                            // login button VISIBLE, user-info layout GONE.
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserLoggedInGetJavaLangBooleanFalse) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isUserLoggedIn.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsUserLoggedInViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserLoggedInGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isUserLoggedIn.getValue()) ? View.GONE : View.VISIBLE
                        viewModelIsUserLoggedInViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserLoggedInGetJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // 0x38 is new model, full invalidation or a change to isSanTextVisible.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSanTextVisible
                            viewModelIsSanTextVisible = viewModel.isSanTextVisible();
                        }
                        // Slot 3 ties the isSanTextVisible LiveData to
                        // onChangeViewModelIsSanTextVisible.
                        updateLiveDataRegistration(3, viewModelIsSanTextVisible);


                        if (viewModelIsSanTextVisible != null) {
                            // read ViewModel.isSanTextVisible.getValue()
                            viewModelIsSanTextVisibleGetValue = viewModelIsSanTextVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSanTextVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSanTextVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSanTextVisibleGetValue);

                        if ((dirtyFlags & 0x38L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSanTextVisibleGetValue) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSanTextVisible.getValue()) ? View.VISIBLE : View.GONE
                        viewModelSanTextVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSanTextVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x33 is new model, full invalidation or a change to either name;
            // isDeviceLanguageJapanese is a plain call, not LiveData, so it is only re-read on
            // these events.
            if ((dirtyFlags & 0x33L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isDeviceLanguageJapanese()
                            viewModelIsDeviceLanguageJapanese = viewModel.isDeviceLanguageJapanese();
                        }
                if((dirtyFlags & 0x33L) != 0) {
                    // Each branch sets one bit from each pair tested below (0x200 or 0x1000 for
                    // last name, 0x2000 or 0x100 for first name), so both names are loaded
                    // whichever language is active.
                    if(viewModelIsDeviceLanguageJapanese) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        // This block sits outside the 0x3f check but can only match bits set in the 0x33 branch
        // above.
        if ((dirtyFlags & 0x1200L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    // Slot 0 re-registers the last-name LiveData so its later changes set bit 0x1.
                    updateLiveDataRegistration(0, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGet = viewModelLastName.getValue();
                    }
        }

        if ((dirtyFlags & 0x2100L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.firstName
                            viewModelFirstName = viewModel.getFirstName();
                        }
                        // Slot 1 re-registers the first-name LiveData so its later changes set bit
                        // 0x2.
                        updateLiveDataRegistration(1, viewModelFirstName);


                        if (viewModelFirstName != null) {
                            // read viewModel.firstName.getValue()
                            viewModelFirstNameGet = viewModelFirstName.getValue();
                        }
        }

            if ((dirtyFlags & 0x33L) != 0) {
                // in Japanese the family name is shown in the first text view
                if (!viewModelIsDeviceLanguageJapanese) {
                    // Example: with first name F and last name L, Japanese gives L in
                    // userFirstNameTextView and F in userLastNameTextView, and any other language
                    // gives F then L; with no model both stay null.
                    viewModelFirstNameAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceLanguageJapanese = viewModelFirstNameGet;
                } else {
                    viewModelFirstNameAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceLanguageJapanese = viewModelLastNameGet;
                }
                if(viewModelIsDeviceLanguageJapanese) {
                    viewModelLastNameAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceLanguageJapanese = viewModelFirstNameGet;
                } else {
                    viewModelLastNameAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceLanguageJapanese = viewModelLastNameGet;
                }
            }
    // Login state drives the two views in opposite ways: logged in hides the button and shows the
    // info layout, and logged out does the reverse.
    if ((dirtyFlags & 0x34L) != 0) {

        this.loginButton.setVisibility(viewModelIsUserLoggedInViewGONEViewVISIBLE);
        this.userInfoLayout.setVisibility(viewModelIsUserLoggedInViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // GONE whenever isSanTextVisible is missing, null or false.
        this.mboundView5.setVisibility(viewModelSanTextVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x33L) != 0) {

        // Both name views are written together because a change to either name, or a new model,
        // can alter which name each view shows.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFirstNameTextView, viewModelFirstNameAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceLanguageJapanese);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userLastNameTextView, viewModelLastNameAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceLanguageJapanese);
    }
  }

}
