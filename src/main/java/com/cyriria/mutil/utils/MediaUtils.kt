package com.cyriria.mutil.utils

import com.luck.picture.lib.style.PictureParameterStyle

object MediaUtils {
    /** The picture selector's own default look. */
    fun getMediaStyle(): PictureParameterStyle = PictureParameterStyle.ofDefaultStyle()
}
