// Stand-in for com.cepheuen.elegantnumberbutton.view.ElegantNumberButton (the jcenter library
// com.cepheuen.elegantnumberbutton:lib, which no registry here serves). A quantity picker: a minus button, the
// number and a plus button in a row; the number is kept between the bounds set, and the listener is told of each
// change. Only the members the app and its bindings call. The two buttons carry the app's ids `subtract_btn` and
// `add_btn` (looked up by name, as the library's own layout gave them), so callers can find them.
package com.cepheuen.elegantnumberbutton.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ElegantNumberButton extends LinearLayout {

    public interface OnValueChangeListener {
        void onValueChange(ElegantNumberButton view, int oldValue, int newValue);
    }

    private final Button subtractButton;
    private final Button addButton;
    private final TextView numberView;
    private int startingNumber = 0;
    private int finalNumber = Integer.MAX_VALUE;
    private int currentNumber = 0;
    private OnValueChangeListener onValueChangeListener;

    public ElegantNumberButton(Context context) {
        this(context, null);
    }

    public ElegantNumberButton(Context context, AttributeSet attrs) {
        // The attributes reach LinearLayout alone: the library's own XML attributes, such as the
        // starting and final numbers, are not read here as the library reads them.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        subtractButton = new Button(context);
        subtractButton.setId(idNamed("subtract_btn"));
        subtractButton.setText("-");
        numberView = new TextView(context);
        numberView.setGravity(Gravity.CENTER);
        addButton = new Button(context);
        addButton.setId(idNamed("add_btn"));
        addButton.setText("+");
        addView(subtractButton);
        addView(numberView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(addButton);
        subtractButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeNumber(currentNumber - 1);
            }
        });
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeNumber(currentNumber + 1);
            }
        });
        numberView.setText(String.valueOf(currentNumber));
    }

    private int idNamed(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        // When the app defines no such id the button gets NO_ID, unlike the library, whose own
        // layout always gives both buttons ids.
        return id != 0 ? id : View.NO_ID;
    }

    public void setRange(Integer startingNumber, Integer finalNumber) {
        this.startingNumber = startingNumber;
        this.finalNumber = finalNumber;
        changeNumber(currentNumber);
    }

    public String getNumber() {
        return String.valueOf(currentNumber);
    }

    public void setNumber(String number) {
        changeNumber(Integer.parseInt(number.trim()));
    }

    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    private void changeNumber(int number) {
        int newValue = Math.max(startingNumber, Math.min(finalNumber, number));
        int oldValue = currentNumber;
        currentNumber = newValue;
        numberView.setText(String.valueOf(newValue));
        if (oldValue != newValue && onValueChangeListener != null) {
            onValueChangeListener.onValueChange(this, oldValue, newValue);
        }
    }
}
