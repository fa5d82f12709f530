package app.onboarding

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.evnelix.AnimatedPageContent
import app.evnelix.ButtonLabelContent
import app.evnelix.DeckCards
import app.evnelix.DashboardContent
import app.evnelix.EvneLixUi
import app.evnelix.ScreenActions
import app.evnelix.SetFlagAction
import app.evnelix.SheetLambda
import app.evnelix.SignInButtonContent
import app.evnelix.TestBannerTheme
import app.evnelix.TestCountMessage
import app.evnelix.ToggleLambda
import app.ui.ContentLambda
import com.app.testerstrade.MainActivity
import screens.pages

/**
 * The app's screen, picked from the state: the intro until it is finished, sign-in until a user
 * is signed in, a notice while this phone can't be registered, then the dashboard.
 */
fun MainScreen(activity: MainActivity, actions: ScreenActions) {
    val composer = j0.p_2.current()
    val content = { c: Any?, _: Any? -> Screens(activity, actions, c as j0.p_2) }
    TestBannerTheme.Banner(r0.a_2(-1729640436, true, content), composer, 6)
}

private fun Screens(activity: MainActivity, actions: ScreenActions, c: j0.p_2) {
    val s = collectAsState(activity.viewModel.uiState, c)
    // The checks run in order, so an unfinished intro hides sign-in and a missing sign-in hides
    // link problems. The dashboard shows only when all checks pass.
    when {
        !s.onboarded -> {
            // Each branch opens a group with its own key; the single p(false) after the when
            // closes whichever one was opened.
            c.Q(1)
            Intro(ActivityAction(activity, 3), c)
        }
        !s.signedIn -> {
            c.Q(2)
            SignIn(s, actions, c)
        }
        // linkedElsewhere can be true with a null linkError, in which case LinkProblem shows an
        // empty label.
        s.linkedElsewhere || s.linkError != null -> {
            c.Q(3)
            LinkProblem(s, actions, ActivityAction(activity, 10), c)
        }
        else -> {
            c.Q(4)
            Dashboard(s, actions, c)
        }
    }
    c.p(false)
}

/**
 * This scope is created once, when the file loads, and every Intro pass shares it.
 */
private val pageScope = q.k_2()

// The page index is remembered across passes; "Get started" and "Skip" both finish the intro.
private fun Intro(finish: Function0<Any?>, c: j0.p_2) {
    // The page index survives recomposition, but it starts again at 0 whenever Intro leaves
    // composition and returns.
    var remembered = c.G()
    if (remembered === j0.l_2.a) {
        remembered = mutableIntStateOf(0)
        c.Z(remembered)
    }
    val page = remembered as MutableIntState
    column(c) {
        AnimatedPageContent().invoke(pageScope, pages[page.intValue], c, 0)
        f0.q1_2.i(finish, null, false, null, null, null, r0.a_2(1, false, ButtonLabelContent(0)), c, 0, 510)
        // This moves forward one page until the last one. On the last page it finishes the intro
        // instead, e.g. with three pages, index 2 finishes.
        val next = { if (page.intValue < pages.lastIndex) page.intValue++ else finish() }
        f0.q1_2.b(next, null, false, null, null, null, null, null, r0.a_2(2, false, ContentLambda(page, 4)), c, 0, 510)
    }
}

// The button is disabled while a sign-in runs.
private fun SignIn(s: DeckState, actions: ScreenActions, c: j0.p_2) = column(c) {
    EvneLixUi.label("Sign in to start testing", c)
    s.signInNotice?.let { EvneLixUi.label(it, c) }
    s.signInError?.let { EvneLixUi.label(it, c, DeckCards.dangerColor) }
    val label = r0.a_2(3, false, SignInButtonContent(s.signingIn))
    f0.q1_2.b(actions.onSignIn, null, !s.signingIn, null, null, null, null, null, label, c, 0, 506)
}

// Another account is offered only when this phone belongs to one.
private fun LinkProblem(s: DeckState, actions: ScreenActions, retry: Function0<Any?>, c: j0.p_2) = column(c) {
    EvneLixUi.label(s.linkError ?: "", c)
    if (s.linkedElsewhere) {
        // This runs sign-out and then sign-in, so switching to another account takes one tap.
        val other = { actions.onSignOut(); actions.onSignIn() }
        f0.q1_2.b(other, null, false, null, null, null, null, null, r0.a_2(4, false, ButtonLabelContent(10)), c, 0, 510)
    }
    f0.q1_2.b(retry, null, false, null, null, null, null, null, r0.a_2(5, false, ButtonLabelContent(11)), c, 0, 510)
}

// The account menu's unlink and sign-out set a flag; its dialog, after the screen, asks first.
private fun Dashboard(s: DeckState, actions: ScreenActions, c: j0.p_2) {
    // The two flags are remembered in this order. Swapping the calls would swap which stored state
    // each one receives on later passes.
    val unlink = flag(c)
    val signOut = flag(c)
    DashboardContent(s, actions, unlink, signOut).invoke(c, 0)
    if (signOut.value as Boolean) {
        c.Q(5)
        // Each dialog has its own flag and stays up while that flag is true, so both dialogs can
        // be open at once.
        AlertDialog(SetFlagAction(signOut, 1), SheetLambda(actions, signOut, 0), ToggleLambda(signOut, 1), null, c, 0)
        c.p(false)
    }
    if (unlink.value as Boolean) {
        c.Q(6)
        // The unlink dialog's text is built from the number of active tests.
        val text = TestCountMessage(s.activeTests.size)
        AlertDialog(SetFlagAction(unlink, 0), SheetLambda(actions, unlink, 1), ToggleLambda(unlink, 0), text, c, 0)
        c.p(false)
    }
}

private fun flag(c: j0.p_2): j0.x0_2 {
    var remembered = c.G()
    if (remembered === j0.l_2.a) {
        remembered = mutableStateOf(false)
        c.Z(remembered)
    }
    return remembered as j0.x0_2
}

private fun column(c: j0.p_2, content: () -> Unit) = EvneLixUi.layout(v.q_2.a(v0.b_2.u, c, 0), v0.l_2.a, c, content)
