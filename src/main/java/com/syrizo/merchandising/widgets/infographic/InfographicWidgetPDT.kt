/*
 * Turns a theme name or an adapter view-type constant into an InfographicPDTModel of image sizes,
 * corner radius, padding, text styles and layout values. Both lookup functions dispatch to the
 * same private builders, so a theme reached either way yields equal values. Each call builds a new
 * model. Any key without a branch gets InfographicPDTModel() with its default arguments.
 */
package com.syrizo.merchandising.widgets.infographic

import com.syrizo.R

object InfographicWidgetPDT {
    /**
     * Matching is exact and case-sensitive: "Infographic-Theme1" gets the theme-1 values, while
     * "infographic-theme1" or an empty string falls through to the default model. Four of these
     * names also choose ShortItemDecoration in InfographicViewHolder, so renaming one means
     * changing both places.
     */
    fun getInfographicPDTFromStyle(pdtType: String): InfographicPDTModel {
        return when (pdtType) {
            "Infographic-Theme1" -> infographicTheme1()
            "Infographic-Theme2" -> infographicTheme2()
            "Infographic-Theme3" -> infographicTheme3()
            "Infographic-Theme4" -> infographicTheme4()
            "Infographic-Theme5" -> infographicTheme5()
            "Infographic-Theme6" -> infographicTheme6()
            "Infographic-Theme7" -> infographicTheme7()
            "Infographic-Theme8" -> infographicTheme8()
            "Infographic-Theme9" -> infographicTheme9()
            "Infographic-Theme10" -> infographicTheme10()
            "Infographic-Theme11" -> infographicTheme11()
            "Icon-supported-text-Theme1" -> infographicIconTheme1()
            "Icon-supported-text-Theme2" -> infographicIconTheme2()
            "Icon-supported-text-Theme3" -> infographicIconTheme3()
            else -> InfographicPDTModel()
        }
    }

    /**
     * Only six view types have a branch, so the builders for themes 5–9 and 11 and the first two
     * icon themes are reached only through the string overload.
     */
    fun getInfographicPDTFromStyle(viewType: Int): InfographicPDTModel {
        return when (viewType) {
            InfographicWidgetAdapter.LAYOUT_NAME_THEME1 -> infographicTheme1()
            InfographicWidgetAdapter.LAYOUT_NAME_THEME2 -> infographicTheme2()
            InfographicWidgetAdapter.LAYOUT_NAME_THEME3 -> infographicTheme3()
            InfographicWidgetAdapter.LAYOUT_NAME_THEME4 -> infographicTheme4()
            InfographicWidgetAdapter.LAYOUT_NAME_THEME10 -> infographicTheme10()
            InfographicWidgetAdapter.LAYOUT_NAME_ICON_THEME3 -> infographicIconTheme3()
            else -> InfographicPDTModel()
        }
    }

    /**
     * Same as theme 4 apart from the image, which is 64 by 64 here against 52 by 52 there.
     */
    private fun infographicTheme1(): InfographicPDTModel {
        return InfographicPDTModel(
            imageWidget = 64,
            imageHeight = 64,
            imageRadius = 10F,
            titleStyle = R.style.TextTitle8,
            informationChildPadding = 10F,
            textStyle = R.style.SubText3,
            textSubTextAlpha = 10F,
            leanGravity = 2,
            ratio = 2
        )
    }

    /**
     * Differs from theme 3 only in its square 86 by 86 image.
     */
    private fun infographicTheme2(): InfographicPDTModel {
        return InfographicPDTModel(
            imageWidget = 86,
            imageHeight = 86,
            textAlignment = 2,
            titleStyle = R.style.TextTitle8,
            textStyle = R.style.SubText3,
            leanGravity = 1,
            ratio = 2
        )
    }

    /**
     * Taller than wide, at 98 by 140; everything else matches theme 2.
     */
    private fun infographicTheme3(): InfographicPDTModel {
        return InfographicPDTModel(
            imageWidget = 98,
            imageHeight = 140,
            textAlignment = 2,
            titleStyle = R.style.TextTitle8,
            textStyle = R.style.SubText3,
            leanGravity = 1,
            ratio = 2
        )
    }

    private fun infographicTheme4(): InfographicPDTModel {
        return InfographicPDTModel(
            imageWidget = 52,
            imageHeight = 52,
            imageRadius = 10F,
            titleStyle = R.style.TextTitle8,
            informationChildPadding = 10F,
            textStyle = R.style.SubText3,
            textSubTextAlpha = 10F,
            leanGravity = 2,
            ratio = 2
        )
    }

    /**
     * Uses TextTitle7 where themes 1–4 use TextTitle8.
     */
    private fun infographicTheme5(): InfographicPDTModel {
        return InfographicPDTModel(
            imageWidget = 64,
            imageHeight = 64,
            textAlignment = 1,
            titleStyle = R.style.TextTitle7,
            textStyle = R.style.SubText3,
            leanGravity = 1,
            ratio = 2
        )
    }

    /**
     * Themes 6 to 9 share one shape: 144 wide, ratio 2, alignment 3, with either a start or an end
     * background id. Themes 6 and 8 pair height 210 with ratio .65, and themes 7 and 9 pair 120
     * with .35.
     */
    private fun infographicTheme6(): InfographicPDTModel {
        return InfographicPDTModel(
            imageWidget = 144,
            titleStyle = R.style.TextTitle7,
            textStyle = R.style.SubText3,
            textAlignment = 3,
            ratio = 2,
            imageHeightRatio = .65f,
            bgDrawable = R.id.clParentContainer,
            bgStartDrawable = R.id.clParentContainer,
            imageHeight = 210,
            leanGravity = 2
        )
    }

    private fun infographicTheme7(): InfographicPDTModel {
        return InfographicPDTModel(
            imageWidget = 144,
            titleStyle = R.style.TextTitle4,
            textStyle = R.style.SubText3,
            textAlignment = 3,
            ratio = 2,
            imageHeightRatio = .35f,
            bgDrawable = R.id.clParentContainer,
            bgStartDrawable = R.id.clParentContainer,
            imageHeight = 120,
            leanGravity = 1
        )
    }

    /**
     * Identical to theme 6 except that it sets bgEndDrawable instead of bgStartDrawable.
     */
    private fun infographicTheme8(): InfographicPDTModel {
        return InfographicPDTModel(
            imageWidget = 144,
            titleStyle = R.style.TextTitle7,
            textStyle = R.style.SubText3,
            textAlignment = 3,
            ratio = 2,
            imageHeightRatio = .65f,
            bgDrawable = R.id.clParentContainer,
            bgEndDrawable = R.id.clParentContainer,
            imageHeight = 210,
            leanGravity = 2
        )
    }

    /**
     * Identical to theme 7 except for bgEndDrawable in place of bgStartDrawable.
     */
    private fun infographicTheme9(): InfographicPDTModel {
        return InfographicPDTModel(
            imageWidget = 144,
            titleStyle = R.style.TextTitle4,
            textStyle = R.style.SubText3,
            textAlignment = 3,
            ratio = 2,
            imageHeightRatio = .35f,
            bgDrawable = R.id.clParentContainer,
            bgEndDrawable = R.id.clParentContainer,
            imageHeight = 120,
            leanGravity = 1
        )
    }

    /**
     * Sets no image size, so those fields keep the model's defaults; its ratio of 4 is shared only
     * with theme 11.
     */
    private fun infographicTheme10(): InfographicPDTModel {
        return InfographicPDTModel(
            titleStyle = R.style.TextTitle4,
            textStyle = R.style.SubText1,
            ratio = 4,
            leanGravity = 2
        )
    }

    /**
     * Uses a TextTitle style for the body text too, and is the only theme with alignment 7.
     */
    private fun infographicTheme11(): InfographicPDTModel {
        return InfographicPDTModel(
            titleStyle = R.style.TextTitle2,
            ratio = 4,
            leanGravity = 2,
            textStyle = R.style.TextTitle9,
            textAlignment = 7
        )
    }

    /**
     * Icon themes 1 and 2 build identical values, a 24 by 24 image with SubText1, but the view
     * holder gives ShortItemDecoration only to icon theme 1.
     */
    private fun infographicIconTheme1(): InfographicPDTModel {
        return InfographicPDTModel(
            imageWidget = 24,
            imageHeight = 24,
            textStyle = R.style.SubText1,
            leanGravity = 2,
            textAlignment = 2
        )
    }

    private fun infographicIconTheme2(): InfographicPDTModel {
        return InfographicPDTModel(
            imageWidget = 24,
            imageHeight = 24,
            textStyle = R.style.SubText1,
            leanGravity = 2,
            textAlignment = 2
        )
    }

    /**
     * Unlike the other two icon themes, it sets a title style and uses SubText3, leaving text
     * alignment at its default.
     */
    private fun infographicIconTheme3(): InfographicPDTModel {
        return InfographicPDTModel(
            imageWidget = 24,
            imageHeight = 24,
            titleStyle = R.style.TextTitle8,
            textStyle = R.style.SubText3,
            leanGravity = 2
        )
    }
}
