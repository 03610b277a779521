/*
 * Subclasses PictureSelector's preview page only to supply its own tag and a factory.
 */
package com.fenvidor.matchat.ui.preview

import com.luck.picture.lib.PictureSelectorPreviewFragment

/**
 * The picker's preview page, opened by SelectPictureUtils' preview interceptor in place of the
 * selector's own one. It keeps PictureSelector's preview behaviour and is registered under its
 * own tag, so the selector's back stack finds and removes this page and not the default one.
 */
class CustomPreviewFragment : PictureSelectorPreviewFragment() {

    override fun getFragmentTag(): String = TAG

    companion object {
        /**
         * simpleName is read once when the companion loads; renaming this class changes the tag
         * that the selector looks up.
         */
        val TAG: String = CustomPreviewFragment::class.java.simpleName

        fun newInstance(): CustomPreviewFragment = CustomPreviewFragment()
    }
}
