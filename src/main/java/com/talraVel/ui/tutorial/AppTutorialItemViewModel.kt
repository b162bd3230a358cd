package com.talraVel.ui.tutorial

import androidx.databinding.BaseObservable

import com.talraVel.models.TutorialListItem

/**
 * This class View Model for TutorialListItem
 */
class AppTutorialItemViewModel : BaseObservable() {
    /**
     * bind must be called before any getter, or the lateinit access throws.
     */
    private lateinit var item: TutorialListItem
    /**
     * Bind Tutorial List items
     */
    fun bind(item: TutorialListItem) {
        this.item = item
    }
    fun getIconUrl()=item.images
    fun getTutorialTitle()=item.tutorial_title
    fun getTutorialContent()=item.tutorial_content
}
