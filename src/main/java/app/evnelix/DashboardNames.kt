package app.evnelix

/** The dashboard list under the name CodeParser builds it. */
typealias PackListContent = IntroPageListContent

/** The list's test cards. */
typealias AppItemContent = ItemListContent

/** The list's item content types: by index from an ArrayList, and from a List. */
typealias ItemContentType = IndexedListLambda
typealias RemainingItemContentType = ListActionHandler

/** The history header row. */
typealias CollapsibleHeaderContent = HistorySectionItem

/** The history header's tap (kind 10 flips the flag), under the list's and the header's names. */
typealias StateAction = SetFlagAction
typealias StringData = SetFlagAction

/** The status message's icon and text. */
typealias MessageContent = TextIconRow
