package screens

import app.evnelix.IntroPage
import app.evnelix.TestBannerTheme

/** The intro's pages, in order. */
val pages: List<IntroPage> = listOf(
    IntroPage(
        "How it works",
        "Test apps for 14 days",
        "Install the apps in your Pack and keep them on this phone until their test ends.",
        i1.f_2("Apps"),
        TestBannerTheme.colorOnPrimary,
    ),
    IntroPage(
        "Daily check",
        "We check in for you",
        "Once a day this phone reports which test apps are installed and when you last used them.",
        ua.a_2.C(),
        TestBannerTheme.colorPrimary,
    ),
    IntroPage(
        "Feedback",
        "Earn credits",
        "Leave a short note on the days feedback opens, and earn credits for your own app.",
        o9.u_2.E(),
        TestBannerTheme.colorSecondary,
    ),
)
