package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One choice of the person centre's feedback sheet (ChoiceDialog): its label and icon.
 */
data class ScoreOption(@StringRes val text: Int, @DrawableRes val iconRes: Int)
