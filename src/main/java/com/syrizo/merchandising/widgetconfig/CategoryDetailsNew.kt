/*
 * Holds one category record with its images, icons, meta text and numeric flags, and nests
 * children of the same type in subCategories, so one instance can carry a whole category tree.
 */
package com.syrizo.merchandising.widgetconfig

/**
 * Only catDesc, msiteDesc, themeData and filterID default to null, so every other property must be
 * passed when constructing; the generated equals compares subCategories element by element,
 * recursing down the tree.
 */
data class CategoryDetailsNew(
    val id: Int,
    val catName: String,
    val catDesc: String?= null,
    val catImg: String,
    val slug: String,
    val metaDesc: String,
    val metaKeyword: String,
    val metaTitle: String,
    val status: Long,
    val parentID: Int,
    val catWebImg: String,
    val catTileImg: String,
    val msiteDesc: String?= null,
    val subtitle: String,
    val popular: Long,
    val mobileIcon: String,
    val mobileIconActive: String,
    val webIcon: String,
    val webIconActive: String,
    val createdAt: String,
    val updatedAt: String,
    val categoryNavSectionImg: String,
    val categoryNavPageImg: String,
    val l0Subtext: String,
    val isOldFlow: Long,
    val isTreeFlow: Long,
    val order: Int,
    val subCategories: List<CategoryDetailsNew>,
    val themeData: Any? = null,
    val filterID: Int?= null
)
