package app.evnelix

/** The list's test cards. */
typealias AppItemContent = ItemListContent

/** The list's item content types: by index from an ArrayList, and from a List. */
typealias ItemContentType = IndexedListLambda
/**
 * The content types for the remaining pack apps, those not already pending.
 */
typealias RemainingItemContentType = ListActionHandler

/** The history header row. */
typealias CollapsibleHeaderContent = HistorySectionItem

/** The status message's icon and text. */
typealias MessageContent = TextIconRow
