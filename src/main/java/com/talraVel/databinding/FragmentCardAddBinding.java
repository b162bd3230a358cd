/*
 * Declares the binding type for the card-adding fragment_card_add layout. It holds eleven
 * references resolved from the layout, one of them a nested binding for the CVV info row, plus the
 * CardAddViewModel, and leaves setViewModel and the update logic to a subclass. The static inflate
 * and bind methods build an instance either by inflating that layout or by attaching to a view
 * already inflated from it.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.talraVel.R;
import com.talraVel.ui.cardAdd.CardAddViewModel;

public abstract class FragmentCardAddBinding extends ViewDataBinding {

    public final LinearLayout bottomLayout;

    public final Button buttonRegCard;

    public final TextInputEditText cardExpireInputEt;

    public final TextInputEditText cardNumberInputEditText;

    public final ImageView closeButtonIv;

    /**
     * Unlike the other fields this is the binding of an included layout, not a plain view.
     */
    public final IncludeTextNArrowLayoutBinding cvvCodeMoreInfoInclude;

    public final RelativeLayout parentLayout;

    public final TextView titleTv;

    public final View topDivider;

    public final RelativeLayout topLayout;

    public final TextView tvDeleteCard;

    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected CardAddViewModel mViewModel;

    /**
     * Arguments arrive in the same order as the fields above, so a subclass has to pass its views
     * in exactly this order.
     */
    protected FragmentCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout bottomLayout, Button buttonRegCard, TextInputEditText cardExpireInputEt,
                                     TextInputEditText cardNumberInputEditText, ImageView closeButtonIv,
                                     IncludeTextNArrowLayoutBinding cvvCodeMoreInfoInclude, RelativeLayout parentLayout,
                                     TextView titleTv, View topDivider, RelativeLayout topLayout,
                                     TextView tvDeleteCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonRegCard = buttonRegCard;
        this.cardExpireInputEt = cardExpireInputEt;
        this.cardNumberInputEditText = cardNumberInputEditText;
        this.closeButtonIv = closeButtonIv;
        this.cvvCodeMoreInfoInclude = cvvCodeMoreInfoInclude;
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding rather than scheduled on their own.
        setContainedBinding(this.cvvCodeMoreInfoInclude);
        this.parentLayout = parentLayout;
        this.titleTv = titleTv;
        this.topDivider = topDivider;
        this.topLayout = topLayout;
        this.tvDeleteCard = tvDeleteCard;
    }

    /**
     * The subclass stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CardAddViewModel viewModel);

    @Nullable
    public CardAddViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component form; it delegates to the deprecated overload that takes a component.
     */
    @NonNull
    public static FragmentCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // Inflates fragment_card_add, attaching the result to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentCardAddBinding>inflateInternal(inflater, R.layout.fragment_card_add, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCardAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout parameters declared on the XML root are not applied until the
        // caller adds the view to a parent.
        return ViewDataBinding.<FragmentCardAddBinding>inflateInternal(inflater, R.layout.fragment_card_add, null, false, component);
    }

    public static FragmentCardAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_card_add, since the result is cast to this binding
        // type.
        return (FragmentCardAddBinding)bind(component, view, R.layout.fragment_card_add);
    }
}
