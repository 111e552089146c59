/*
 * Holds one point of interest with its city and address, an area plus its unit string, a Polygon
 * outline, a Points centroid, status and audit strings.
 */
package com.syrizo.address.domain.model

data class Poi(
    val id: String,
    val name: String,
    val cityName: String,
    val address: String,
    val area: Double,
    val areaUnit: String,
    val properties: List<Properties>?,
    val polygon: Polygon,
    val centroid: Points,
    val status: String,
    val isActive: Boolean,
    val createdBy: String,
    val updatedBy: String,
    val reviewedBy: String,
    val createdAt: String,
    val updatedAt: String
)
