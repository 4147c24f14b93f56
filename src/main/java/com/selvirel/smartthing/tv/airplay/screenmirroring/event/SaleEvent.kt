package com.selvirel.smartthing.tv.airplay.screenmirroring.event

/**
 * A sale from the event API (roku.Api.getEvent): banner and percentage image URLs, and the end
 * time as "yyyy/MM/dd HH:mm".
 */
class SaleEvent(
    val offerBanner: String? = null,
    val percentageIcon: String? = null,
    val timeEnd: String? = null
)
