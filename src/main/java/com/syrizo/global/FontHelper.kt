/*
 * Applies one of three bundled Roboto font resources to a TextView; the JvmStatic companion
 * methods let Java callers use them as plain static methods.
 */
package com.syrizo.global

import android.content.Context
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.syrizo.R

class FontHelper {

    companion object{
        @JvmStatic
        fun setRobotoRegular(context: Context,textView: TextView){
            // getFont may return null, which leaves the view on its default typeface.
            val typeface = ResourcesCompat.getFont(context,R.font.roboto_regular)
            textView.typeface = typeface
        }

        @JvmStatic
        fun setRobotoBold(context: Context,textView: TextView){
            val typeface = ResourcesCompat.getFont(context,R.font.roboto_bold)
            textView.typeface = typeface
        }

        @JvmStatic
        fun setRobotoMedium(context: Context,textView: TextView){
            val typeface = ResourcesCompat.getFont(context,R.font.roboto_medium)
            textView.typeface = typeface
        }
    }

}
