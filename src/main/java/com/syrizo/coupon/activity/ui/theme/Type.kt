/*
 * Lato font families, one per weight, and the Material Typography that the theme installs. Each
 * style sets only a size and a family, so other attributes come from the Material defaults. h1 and
 * h3 share 18sp and differ only in weight. FontWeight.Black is the same value as W900, so
 * latoBlack900 and latoBold900 declare equal weights with different font files. Styles not listed
 * here, such as subtitle1, caption and button, keep their Material defaults.
 */
package com.syrizo.coupon.activity.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.syrizo.R

val latoBlack900 = FontFamily(Font(R.font.lato_black,FontWeight.Black))
val latoBold900 = FontFamily(Font(R.font.lato_bold,FontWeight.W900))
val latoSemiBold700= FontFamily(Font(R.font.lato_semibold,FontWeight.W700))
val latoMedium500 = FontFamily(Font(R.font.lato_medium,FontWeight.W500))
val latoRegular400= FontFamily(Font(R.font.lato_regular,FontWeight.W400))
val Typography = Typography(
    h1 = TextStyle(
        fontSize = 18.sp,
        fontFamily = latoBold900,

    ),
    h2 = TextStyle(
        fontSize = 16.sp,
        fontFamily = latoBold900,
    ),
    h3 = TextStyle(
        fontSize = 18.sp,
        fontFamily = latoSemiBold700
    ),
    h4 = TextStyle(
        fontSize = 16.sp,
        fontFamily = latoSemiBold700
    ),
    h5 = TextStyle(
        fontSize = 14.sp,
        fontFamily = latoSemiBold700
    ),
    h6 = TextStyle(
        fontSize = 14.sp,
        fontFamily = latoMedium500
    ),
    body1 = TextStyle(
        fontSize = 16.sp,
        fontFamily = latoRegular400
    ),
    body2= TextStyle(
        fontSize = 14.sp,
        fontFamily = latoRegular400
    )

)
