/*
 * Declares the binding type for the payment review layout: public references to eight of its
 * views, a bindable PaymentConfirmationViewModel slot, and static factories. The inflate overloads
 * inflate R.layout.fragment_payment_review through ViewDataBinding.inflateInternal, and bind wraps
 * a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component. A subclass supplies setVm, which stores the model that
 * getVm returns.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.paymentConfirmation.PaymentConfirmationViewModel;

public abstract class FragmentPaymentReviewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomStaticLayout;
    @NonNull
    public final LinearLayout btnConfirmOrder;
    @NonNull
    public final ImageView cardIconIv;
    @NonNull
    public final TextView cardNoTv;
    @NonNull
    public final FrameLayout layoutCardNo;
    @NonNull
    public final RecyclerView orderListRv;
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final TextView totalAmountPaymentTv;

    /**
     * Written only by a subclass's setVm; getVm returns null until then.
     */
    @Bindable
    protected PaymentConfirmationViewModel mVm;

    protected FragmentPaymentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bottomStaticLayout, LinearLayout btnConfirmOrder, ImageView cardIconIv,
        TextView cardNoTv, FrameLayout layoutCardNo, RecyclerView orderListRv,
        RelativeLayout parentLayout, TextView totalAmountPaymentTv) {
        // The local field count is passed through unchanged; the subclass chooses it to match the
        // fields it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomStaticLayout = bottomStaticLayout;
        this.btnConfirmOrder = btnConfirmOrder;
        this.cardIconIv = cardIconIv;
        this.cardNoTv = cardNoTv;
        this.layoutCardNo = layoutCardNo;
        this.orderListRv = orderListRv;
        this.parentLayout = parentLayout;
        this.totalAmountPaymentTv = totalAmountPaymentTv;
    }

    public abstract void setVm(@Nullable PaymentConfirmationViewModel vm);

    @Nullable
    public PaymentConfirmationViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only uses root's
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_review, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root view is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_review, null, false, component);
    }
    @NonNull
    public static FragmentPaymentReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentReviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_payment_review, the layout id
        // passed to the lookup.
        return (FragmentPaymentReviewBinding)bind(component, view, R.layout.fragment_payment_review);
    }
}
