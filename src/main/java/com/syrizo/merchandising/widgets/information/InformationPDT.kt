/*
 * Builds the styling settings for an information widget from one of nine themes, chosen either by
 * a theme name string or by an integer view type. Both lookup methods route to the same private
 * builders, so a name and its matching view type give equal models. Each call creates a new model,
 * so a caller changing its copy affects no other widget. Any key that matches no theme yields the
 * all-default model.
 */
package com.syrizo.merchandising.widgets.information

import com.syrizo.R

object InformationPDT {
    /**
     * Matching is exact string equality against the InformationPDTType names. Any other spelling,
     * such as "information-theme1", falls through to the default model, which has zero padding and
     * no text styles.
     */
    fun getInformationPDTFromStyle(pdtType: String): InformationPDTModel {
        return when (pdtType) {
            InformationPDTType.INFORMATION_THEME1 -> informationTheme1()
            InformationPDTType.INFORMATION_THEME2 -> informationTheme2()
            InformationPDTType.INFORMATION_THEME3 -> informationTheme3()
            InformationPDTType.INFORMATION_THEME4 -> informationTheme4()
            InformationPDTType.INFORMATION_THEME5 -> informationTheme5()
            InformationPDTType.INFORMATION_THEME6 -> informationTheme6()
            InformationPDTType.INFORMATION_THEME7 -> informationTheme7()
            InformationPDTType.INFORMATION_THEME8 -> informationTheme8()
            InformationPDTType.INFORMATION_THEME9 -> informationTheme9()
            else -> InformationPDTModel()
        }
    }

    /**
     * Uses the same theme table, keyed by the adapter's layout constants instead of names. When
     * adding a theme, update both overloads, or the theme will render as the default when looked
     * up by view type.
     */
    fun getInformationPDTFromStyle(viewType: Int): InformationPDTModel {
        return when (viewType) {
            InformationWidgetAdapter.LAYOUT_NAME_THEME1 -> informationTheme1()
            InformationWidgetAdapter.LAYOUT_NAME_THEME2 -> informationTheme2()
            InformationWidgetAdapter.LAYOUT_NAME_THEME3 -> informationTheme3()
            InformationWidgetAdapter.LAYOUT_NAME_THEME4 -> informationTheme4()
            InformationWidgetAdapter.LAYOUT_NAME_THEME5 -> informationTheme5()
            InformationWidgetAdapter.LAYOUT_NAME_THEME6 -> informationTheme6()
            InformationWidgetAdapter.LAYOUT_NAME_THEME7 -> informationTheme7()
            InformationWidgetAdapter.LAYOUT_NAME_THEME8 -> informationTheme8()
            InformationWidgetAdapter.LAYOUT_NAME_THEME9 -> informationTheme9()
            else -> InformationPDTModel()
        }
    }

    /**
     * Card theme with 12f corners, 8f elevation, 16f side margins and 12 horizontal padding. It
     * sets no titleStyle, so that field keeps the model default of 0.
     */
    private fun informationTheme1(): InformationPDTModel {
        val model = InformationPDTModel()
        with(model) {
            // Margins, corner radius and elevation are Float fields in the model while paddings
            // are Int, hence the conversions, e.g. 12 becomes 12f.
            cornerRadius = 12.toFloat()
            cardElevation = 8.toFloat()
            marginStart = 16.toFloat()
            marginEnd = 16.toFloat()
            paddingStart = 12
            paddingEnd = 12
            paddingTop = 8
            paddingBottom = 8
            textStyle = R.style.SubText1
        }
        return model
    }

    /**
     * Flat counterpart of theme 1 with the same text style. It has no corner, elevation or
     * margins, and its horizontal padding is 16 instead of 12.
     */
    private fun informationTheme2(): InformationPDTModel {
        val model = InformationPDTModel()
        with(model) {
            paddingStart = 16
            paddingEnd = 16
            paddingTop = 8
            paddingBottom = 8
            textStyle = R.style.SubText1
        }
        return model
    }

    /**
     * Only theme that uses TextTitle5. Apart from the title style, it matches theme 4: same card
     * values, item spacing of 2 and titleMaxSize of 2.
     */
    private fun informationTheme3(): InformationPDTModel {
        val model = InformationPDTModel()
        with(model) {
            cornerRadius = 12.toFloat()
            cardElevation = 8.toFloat()
            marginStart = 16.toFloat()
            marginEnd = 16.toFloat()
            paddingStart = 12
            paddingEnd = 12
            paddingTop = 8
            paddingBottom = 8
            titleStyle = R.style.TextTitle5
            textStyle = R.style.SubText3
            spaceBetweenItem = 2
            titleMaxSize = 2
        }
        return model
    }

    /**
     * Card version of theme 5, sharing its title and text styles and its item spacing of 2.
     */
    private fun informationTheme4(): InformationPDTModel {
        val model = InformationPDTModel()
        with(model) {
            cornerRadius = 12.toFloat()
            cardElevation = 8.toFloat()
            marginStart = 16.toFloat()
            marginEnd = 16.toFloat()
            paddingStart = 12
            paddingEnd = 12
            paddingTop = 8
            paddingBottom = 8
            titleStyle = R.style.TextTitle8
            textStyle = R.style.SubText3
            spaceBetweenItem = 2
            titleMaxSize = 2
        }
        return model
    }
    /**
     * Flat version of theme 4, with no corner, elevation or margins and horizontal padding of 16.
     */
    private fun informationTheme5(): InformationPDTModel {
        val model = InformationPDTModel()
        with(model) {
            paddingStart = 16
            paddingEnd = 16
            paddingTop = 8
            paddingBottom = 8
            titleStyle = R.style.TextTitle8
            textStyle = R.style.SubText3
            spaceBetweenItem = 2
            titleMaxSize = 2
        }
        return model
    }

    /**
     * Card version of theme 7. From this theme through theme 9, spacing between items rises from 2
     * to 4.
     */
    private fun informationTheme6(): InformationPDTModel {
        val model = InformationPDTModel()
        with(model) {
            cornerRadius = 12.toFloat()
            cardElevation = 8.toFloat()
            marginStart = 16.toFloat()
            marginEnd = 16.toFloat()
            paddingStart = 12
            paddingEnd = 12
            paddingTop = 8
            paddingBottom = 8
            titleStyle = R.style.TextTitle7
            textStyle = R.style.SubText1
            spaceBetweenItem = 4
            titleMaxSize = 2
        }
        return model
    }

    /**
     * Flat version of theme 6, keeping TextTitle7 and SubText1.
     */
    private fun informationTheme7(): InformationPDTModel {
        val model = InformationPDTModel()
        with(model) {
            paddingStart = 16
            paddingEnd = 16
            paddingTop = 8
            paddingBottom = 8
            titleStyle = R.style.TextTitle7
            textStyle = R.style.SubText1
            spaceBetweenItem = 4
            titleMaxSize = 2
        }
        return model
    }

    /**
     * Card version of theme 9, pairing TextTitle4 with SubText1.
     */
    private fun informationTheme8(): InformationPDTModel {
        val model = InformationPDTModel()
        with(model) {
            cornerRadius = 12.toFloat()
            cardElevation = 8.toFloat()
            marginStart = 16.toFloat()
            marginEnd = 16.toFloat()
            paddingStart = 12
            paddingEnd = 12
            paddingTop = 8
            paddingBottom = 8
            titleStyle = R.style.TextTitle4
            textStyle = R.style.SubText1
            spaceBetweenItem = 4
            titleMaxSize = 2
        }
        return model
    }

    /**
     * Flat version of theme 8. Like the other flat themes, it leaves cornerRadius, cardElevation
     * and margins at 0.
     */
    private fun informationTheme9(): InformationPDTModel {
        val model = InformationPDTModel()
        with(model) {
            paddingStart = 16
            paddingEnd = 16
            paddingTop = 8
            paddingBottom = 8
            titleStyle = R.style.TextTitle4
            textStyle = R.style.SubText1
            spaceBetweenItem = 4
            titleMaxSize = 2
        }
        return model
    }
}
