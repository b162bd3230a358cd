/*
 * Holds one mutable text value in a BaseObservable data-binding model.
 */
package com.talraVel.models

import androidx.databinding.BaseObservable

data class TutorialData(var tutorialNextTxt: String) : BaseObservable()
