package org.evlazo.WHOA.core.domain

/**
 * Marker interface for card items.
 */
interface CardItem
