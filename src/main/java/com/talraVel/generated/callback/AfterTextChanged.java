/*
 * Adapts the data binding AfterTextChanged callback to a shared Listener. Each event is tagged
 * with the integer source id fixed at construction, so one listener can tell which binding fired.
 */
package com.talraVel.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final AfterTextChanged.Listener mListener;
    final int mSourceId;
    public AfterTextChanged(AfterTextChanged.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable p1) {
        mListener._internalCallbackAfterTextChanged(mSourceId , p1);
    }

    public interface Listener {
        public void _internalCallbackAfterTextChanged(int sourceId , Editable p1);
    }
}
