/*
 * Drives a card entry form: it closes the screen, picks an expiry date, confirms deletion, sends
 * the card to the server and, for new cards only, regroups the typed card number into blocks of
 * four. initViews runs all setup, and initViewModel must come first inside it because the lateinit
 * viewModel is read by everything after. An InputFilter and a TextWatcher share two local
 * variables so that the cursor survives each regrouping. A back stack listener hides the toolbar
 * whenever this fragment is on top again, and onDestroyView removes it.
 */
package com.talraVel.ui.cardAdd

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.talraVel.R
import com.talraVel.Utils.CommonUtils
import com.talraVel.databinding.FragmentCardAddBinding
import com.talraVel.ui.base.BaseFragment
import com.talraVel.ui.cardSelect.CardSelectViewModel
import com.talraVel.ui.dialog.ButtonData
import com.talraVel.ui.dialog.CustomLayoutDialogFragment
import com.talraVel.ui.dialog.DatePickerDialogFragment
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.shared.event.LiveEvent
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

class CardAddFragment : BaseFragment() {

    private lateinit var cardAddBinding: FragmentCardAddBinding
    /**
     * Assigned only in initViewModel; reading it before initViews has called that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: CardAddViewModel
    /**
     * Kept so onDestroyView removes the same instance that was added; without removal, each
     * recreated view would leave another listener on the fragment manager.
     */
    private var backStackChangedListener: FragmentManager.OnBackStackChangedListener? = null

    companion object {
        const val PARAM_CARD_ID = "PARAM_CARD_ID"

        /**
         * A null cardId is stored as null and read back in initViewModel; a null id is what turns
         * on card number formatting.
         */
        fun newInstance(cardId: String?): Fragment {
            val fragment = CardAddFragment()

            val bundle = Bundle()
            bundle.putString(PARAM_CARD_ID, cardId)

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_card_add
    }

    override fun initViews(binding: ViewDataBinding) {
        // The cast holds only while getLayoutResId returns the card add layout.
        cardAddBinding = binding as FragmentCardAddBinding
        hideToolBar()
        initViewModel()
        cardAddBinding.lifecycleOwner = this
        baseViewModel = viewModel
        cardAddBinding.closeButtonIv.setOnClickListener { v ->
            showToolBar()
            v?.let { Utils.hideKeyboard(context, it) }
            fragmentManager?.popBackStack()
        }

        // Returning false leaves the touch unconsumed, so the EditText still handles it; the
        // dialog opens only on ACTION_UP, once per tap.
        cardAddBinding.cardExpireInputEt.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {

                displayCardExpiryInputDialog()

            }
            false
        }
        // Goes back only when contentIfNotHandled yields a value; a null result does nothing.
        viewModel.isFinishedWorkEvent.observe(this, Observer<LiveEvent<Boolean>> {
            it?.contentIfNotHandled?.let {
                goBackToPreviousScreen()
            }
        })

        cardAddBinding.cvvCodeMoreInfoInclude.cancelButtonRelativeLayout.setOnClickListener {
            (activity as? MainActivity)?.loadUrl("https://www.veritrans.co.jp/user_support/security_code.html", false)
        }
        cardAddBinding.tvDeleteCard.setOnClickListener {
            val listOfButtons: MutableList<ButtonData> = ArrayList()
            listOfButtons.add(
                ButtonData(
                    R.string.yes_remove,
                    com.talraVel.commons.ButtonResource.YELLOW_BUTTON,
                    View.OnClickListener
                    {
                        // Without a network connection the confirm button does nothing here.
                        if (checkForNetworkConnection()) {
                            viewModel.deleteCard()
                        }
                    }))
            listOfButtons.add(
                ButtonData(
                    R.string.do_not_remove,
                    com.talraVel.commons.ButtonResource.DARK_GREY_BUTTON))

            CustomLayoutDialogFragment.showMessageDialog(
                childFragmentManager,
                R.string.delete_card,
                R.string.delete_warning_prompt,
                listOfButtons
            )
        }
        cardAddBinding.buttonRegCard.setOnClickListener { view ->
            viewModel.saveCardToServer()
            view?.let { Utils.hideKeyboard(context, it) }
        }

        // Formatting is attached only for a new card; an existing card's number is prefilled from
        // the selected card instead.
        if (viewModel.cardId == null) {
            addFormatterToCardNumber()
        }

        addBackStackChangedListener()

    }

    private fun addBackStackChangedListener() {
        val listener = object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                val fragmentList: MutableList<Fragment>? = fragmentManager?.fragments
                // The last entry in fragments is taken as the visible one, so the toolbar is
                // hidden again when a screen pushed above this one is popped.
                if (fragmentList != null && fragmentList.size > 0 && fragmentList[fragmentList.size - 1] is CardAddFragment) {
                    hideToolBar()
                }
            }
        }
        backStackChangedListener = listener
        fragmentManager?.addOnBackStackChangedListener(listener)
    }

    override fun onDestroyView() {
        backStackChangedListener?.let { fragmentManager?.removeOnBackStackChangedListener(it) }
        backStackChangedListener = null
        super.onDestroyView()
    }

    private fun displayCardExpiryInputDialog() {
        fragmentManager?.let {
            // The month is zero-padded to two digits as received; a month value of 7 gives "07/"
            // followed by the year.
            DatePickerDialogFragment.showDatePicker(it, DatePickerDialog.OnDateSetListener { _, year, month, _ ->
                val monthString: String = if (month.toString().length == 1) {
                    "0$month"
                } else {
                    "$month"
                }
                viewModel.cardExpire.value = "$monthString/$year"

            })
        }
    }

    private fun addFormatterToCardNumber() {
        // These two variables are shared by the filter and the watcher below: the index where the
        // cursor should land, and whether the next filter call is a user edit.
        var cardNumberCursorIndex = 0
        var findCardNumberCursorIndex = true

        val cardNumberInputEditText = cardAddBinding.cardNumberInputEditText
        cardNumberInputEditText.filters = arrayOf(object : InputFilter {
            // Remembers where the user edits, except for the reformatting pass itself
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): Nothing? {
                if (findCardNumberCursorIndex) {
                    cardNumberCursorIndex = dstart
                } else {
                    // The watcher sets the flag to false just before its own setText, so that pass
                    // leaves the computed index alone and re-arms the flag for the next user edit.
                    findCardNumberCursorIndex = true
                }
                // Returning null accepts the input unchanged; the filter only observes.
                return null
            }

        }, InputFilter.LengthFilter(
                DorreriaOrderPay.sharedInstance()
                        .resourcesUtil
                        .resources()
                        .getInteger(R.integer.max_no_of_chars_card_number)))

        cardAddBinding.cardNumberInputEditText.addTextChangedListener(object : TextWatcher {
            var beforeTextLength: Int = 0
            override fun afterTextChanged(s: Editable) {

                // Regroup into blocks of four when a block is too long or a separator is left dangling
                if (s.split(" ").firstOrNull { word -> word.length > 4 || (word.isEmpty() && s.split(" ").size > 1) } != null) {
                    // Deleting the "5" from "1234 5" leaves "1234 ", which splits into "1234" and
                    // an empty word, so it is regrouped to "1234".
                    val newText: SpannableStringBuilder = getCharUnitsText(s, " ", 4)
                    findCardNumberCursorIndex = false
                    // The old length is capped at the current length, so deletions measure from
                    // the shorter text. Typing "5" after "1234" at index 4 gives newText "1234 5",
                    // so 6 - 4 = 2 and the cursor moves to 6. Deleting from "1234 5" gives 4 - 5 =
                    // -1, moving index 5 to 4.
                    val differenceInNewAndOldCursorPosition = newText.length - (if (s.length > beforeTextLength) beforeTextLength else s.length)
                    cardNumberCursorIndex += differenceInNewAndOldCursorPosition
                    // A large shrink could push the index below zero, so it is clamped.
                    if (cardNumberCursorIndex < 0) {
                        cardNumberCursorIndex = 0
                    }
                    cardAddBinding.cardNumberInputEditText.setText(newText)
                    cardAddBinding.cardNumberInputEditText.setSelection(cardNumberCursorIndex)
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Records the length before each edit for the cursor offset in afterTextChanged.
                beforeTextLength = s.length
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * [source] is the text to segment.
     *
     * [charUnitSeparator] must not be null. This is the char separator
     * between each segment and the next.
     *
     * [charUnitSize] must be > 0. This is the size of the segments.
     *
     * Example A) The following returns "12345":
     *
     * source = "12345"
     * charUnitSeparator = " "
     * charUnitSize = 5
     *
     * Example B) The following returns "12 34":
     *
     * source = "1234"
     * charUnitSeparator = " "
     * charUnitSize = 2
     *
     * Example C) The following returns "123-456-78":
     *
     * source = "12345678"
     * charUnitSeparator = "-"
     * charUnitSize = 3
     */
    fun getCharUnitsText(
            source: CharSequence,
            charUnitSeparator: String,
            charUnitSize: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        // Only space characters are stripped before regrouping, so existing spaces never count
        // toward a block; with "-" as separator, existing dashes would be kept and counted.
        source.replace("[ ]".toRegex(), "").forEachIndexed { index, char ->
            if (index > 0 && index % charUnitSize == 0) {
                builder.append(charUnitSeparator)
            }
            builder.append(char)
        }
        return builder
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(CardAddViewModel::class.java)

        cardAddBinding.viewModel = viewModel

        arguments?.let {
            // getString returns null when the key is absent, which leaves cardId null.
            viewModel.cardId = it.getString(PARAM_CARD_ID)
        }
        val activity = this.activity
        if (activity != null) {
            val cardSelectViewModel = ViewModelProviders.of(activity).get(CardSelectViewModel::class.java)
            // The selected card prefills expiry and a masked number, and the security code is
            // shown as a fixed mask. The selection is then cleared with postValue, which applies
            // later on the main thread, so the same card is not reused on a later open.
            cardSelectViewModel.selectedCard.value?.let { card ->
                viewModel.cardExpire.value = card.cardExpiry
                viewModel.cardNumber.value = CommonUtils.addMaskToCardNumber(card.cardNumber)
                viewModel.securityCode.value = "***"
                cardSelectViewModel.selectedCard.postValue(null)
            }
        } else {
            // A fragment with no activity cannot reach the activity-scoped CardSelectViewModel, so
            // setup stops here.
            throw Exception("Invalid Activity")
        }

    }
}
