package app.onboarding

/** A screen's height in pixels. */
class ScreenMetrics(val height: Int)
