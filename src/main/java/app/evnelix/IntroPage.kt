/*
 * Holds the eyebrow, title, body, icon and color for one intro page; AnimatedPageContent reads all
 * five.
 */
package app.evnelix

data class IntroPage(
    val eyebrow: String,
    val title: String,
    val body: String,
    val icon: i1.f_2,
    val color: Long,
)
