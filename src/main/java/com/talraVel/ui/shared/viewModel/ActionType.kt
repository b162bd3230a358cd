/*
 * Names the three order actions that FullOrderViewModel.processOrderAction dispatches on.
 */
package com.talraVel.ui.shared.viewModel

enum class ActionType {
    CANCEL,
    CHECK_IN,
    SILENT_CANCEL
}
