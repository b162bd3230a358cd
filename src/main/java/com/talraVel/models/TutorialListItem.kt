/*
 * An immutable tutorial list entry: an Int images value, a title and content.
 */
package com.talraVel.models

data class TutorialListItem(val images: Int, val tutorial_title: String, val tutorial_content: String)
