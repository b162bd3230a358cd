/*
 * Forwards every click to one Listener together with the source id fixed at construction, so a
 * single object can handle clicks from many views.
 */
package com.talraVel.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View p1) {
        mListener._internalCallbackOnClick(mSourceId , p1);
    }

    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , View p1);
    }
}
