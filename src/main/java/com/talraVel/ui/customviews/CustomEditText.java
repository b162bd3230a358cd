/*
 * An EditText whose background border shows its state: red while an error is flagged, yellow while
 * focused, and gray otherwise. Each constructor installs a focus listener that redraws the border
 * on every focus change. setHasErr stores the flag and redraws at once, and the error state takes
 * priority over focus.
 */
package com.talraVel.ui.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.talraVel.R;

public class CustomEditText extends EditText {

    /**
     * Starts false, but no border is applied at construction. The default background stays until
     * focus first changes or setHasErr is called.
     */
    private boolean hasErr = false;

    private void applyDecoration() {
        // A view holds only one focus listener, so a later setOnFocusChangeListener call replaces
        // this one and the border stops following focus.
        setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateEdiTextDecoration();
            }
        });
    }

    public void setHasErr(Boolean err) {
        // Passing null throws a NullPointerException here, because the Boolean is unboxed into the
        // primitive field.
        hasErr = err;
        updateEdiTextDecoration();
    }

    // Updates edit text border drawable based on its state
    public void updateEdiTextDecoration() {
        Drawable drawable;
        if (hasErr) {
            // Error state
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_transparent_with_red_border);
        } else {
            if (hasFocus()) {
                // Highlighted state
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_transparent_with_yellow_border);
            } else {
                // Regular state
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_transparent_with_gray_border);
            }
        }
        setBackground(drawable);
    }

    public CustomEditText(Context context) {
        super(context);
        applyDecoration();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDecoration();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDecoration();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyDecoration();
    }
}
