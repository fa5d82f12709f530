/*
 * Defines the app's fixed colors, a light and a dark color scheme, and a set of text styles, all
 * built once when the class loads. Banner reads the current Configuration and picks the light or
 * dark scheme from its night-mode bits. It hands that scheme, bannerStyle and the content to
 * f0.x0_2.a. Afterwards, if composer.r() returns a scope, it stores a PaddedColumnContent there
 * holding the same content and changed value.
 */
package app.evnelix;

import android.content.res.Configuration;

import f0.a3_2;
import f0.x0_2;

import j0.n1_2;

public abstract class TestBannerTheme {
    public static final long colorPrimary;
    public static final long colorOnPrimary;
    public static final long colorError;
    public static final long colorWarning;
    public static final long colorSuccess;
    public static final long colorSecondary;
    public static final long colorSurfaceVariant;
    public static final long colorOutline;
    public static final f0.b0_2 lightColors;
    public static final f0.b0_2 darkColors;
    public static final a3_2 bannerStyle;

    static {
        colorPrimary = c1.i0_2.c(4281641043L);
        colorOnPrimary = c1.i0_2.c(4282549748L);
        colorError = c1.i0_2.c(4294687748L);
        colorWarning = c1.i0_2.c(4293542709L);
        colorSuccess = c1.i0_2.c(4279795768L);
        colorSecondary = c1.i0_2.c(4279923688L);
        colorSurfaceVariant = c1.i0_2.c(4289748992L);
        colorOutline = c1.i0_2.c(4292423717L);
        // lightColors reuses colorSecondary and colorOutline from above, and passes c1.u_2.c in
        // three slots.
        lightColors = f0.d0.d(c1.i0_2.c(4278290271L), c1.u_2.c, c1.i0_2.c(4293326060L), c1.i0_2.c(4278207791L), colorSecondary, c1.u_2.c, c1.i0_2.c(4278915883L), c1.u_2.c, c1.i0_2.c(4278915883L), c1.i0_2.c(4294309882L), c1.i0_2.c(4283851647L), colorOutline, c1.i0_2.c(4292665832L), c1.i0_2.c(4293455089L), c1.i0_2.c(4294309882L), -206037040, 13);
        // darkColors mixes literal colors with values read from i0.a_2.
        darkColors = new f0.b0_2(c1.i0_2.c(4286695829L), c1.i0_2.c(4278394895L), c1.i0_2.c(4279576863L), c1.i0_2.c(4291424986L), i0.a_2.c, c1.i0_2.c(4287280376L), i0.a_2.g, i0.a_2.l, i0.a_2.h, i0.a_2.s, i0.a_2.i, i0.a_2.t, i0.a_2.j, c1.i0_2.c(4278915883L), c1.i0_2.c(4294244347L), c1.i0_2.c(4279311160L), c1.i0_2.c(4294244347L), c1.i0_2.c(4279771978L), c1.i0_2.c(4288917447L), c1.i0_2.c(4286695829L), i0.a_2.d, i0.a_2.b, c1.i0_2.c(4294085506L), i0.a_2.e, i0.a_2.a, i0.a_2.f, c1.i0_2.c(4280956504L), c1.i0_2.c(4280166989L), i0.a_2.k, i0.a_2.m, i0.a_2.r, i0.a_2.n, i0.a_2.o, i0.a_2.p, c1.i0_2.c(4279311160L), i0.a_2.q);
        c2.c0_2 displayLarge = i0.r_2.d;
        c2.c0_2 displayMedium = i0.r_2.e;
        c2.c0_2 displaySmall = i0.r_2.f;
        c2.c0_2 headlineLarge = i0.r_2.g;
        c2.c0_2 headlineMediumBase = i0.r_2.h;
        c2.c0_2 headlineSmall = i0.r_2.i;
        c2.c0_2 titleLargeBase = i0.r_2.m;
        c2.c0_2 titleMediumBase = i0.r_2.n;
        c2.c0_2 titleSmall = i0.r_2.o;
        c2.c0_2 bodyLarge = i0.r_2.a;
        c2.c0_2 bodyMedium = i0.r_2.b;
        c2.c0_2 bodySmall = i0.r_2.c;
        c2.c0_2 labelLarge = i0.r_2.j;
        c2.c0_2 labelMedium = i0.r_2.k;
        c2.c0_2 baseStyle = i0.r_2.a;
        // Only headlineMedium, titleLarge and titleMedium are modified copies. Each gets g2.k_2.e,
        // and the first two also get x4.r_2.s with -0.5 and -0.3.
        c2.c0_2 headlineMedium = c2.c0_2.a(headlineMediumBase, 0L, g2.k_2.e, null, x4.r_2.s(-0.5d), 0L, null, 16777083);
        c2.c0_2 titleLarge = c2.c0_2.a(titleLargeBase, 0L, g2.k_2.e, null, x4.r_2.s(-0.3d), 0L, null, 16777083);
        c2.c0_2 titleMedium = c2.c0_2.a(titleMediumBase, 0L, g2.k_2.e, null, 0L, 0L, null, 16777211);
        // Fifteen styles are passed. The last one is built fresh from x4.r_2.t(11), g2.k_2.d and
        // x4.r_2.t(1) rather than taken from i0.r_2.
        bannerStyle = new a3_2(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, new c2.c0_2(x4.r_2.t(11), g2.k_2.d, x4.r_2.t(1), 16777081));
    }

    public static final void Banner(r0.a_2 content, j0.p_2 composer, int changed) {
        // R is called before the skip test, and r() is read after both branches, so both run
        // whether or not the body is skipped.
        composer.R(305688188);
        if ((changed & 3) != 2 || !composer.x()) {
            // After masking uiMode with UI_MODE_NIGHT_MASK, only UI_MODE_NIGHT_YES selects
            // darkColors, so both UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED fall back to
            // lightColors.
            Configuration configuration = (Configuration) composer.k(v1.m0_2.a);
            // night mode uses the dark colors
            x0_2.a((configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES ? lightColors : darkColors, null, bannerStyle, content, composer, 3456);
        } else {
            composer.L();
        }
        n1_2 scope = composer.r();
        // If r() gives null, nothing is stored.
        if (scope == null) {
            return;
        }
        // The restart block keeps the original content and changed flags so a recomposition
        // repeats the same call.
        scope.d = new PaddedColumnContent(content, changed);
    }
}
