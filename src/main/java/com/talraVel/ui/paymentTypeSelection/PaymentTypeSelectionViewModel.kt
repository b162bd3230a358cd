/*
 * Adds nothing to BaseApiViewModel; it only gives the payment selection screen its own view model
 * type.
 */
package com.talraVel.ui.paymentTypeSelection

import com.talraVel.ui.base.BaseApiViewModel

class PaymentTypeSelectionViewModel : BaseApiViewModel(){


}
