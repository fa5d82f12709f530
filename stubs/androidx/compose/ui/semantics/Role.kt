// Stand-in for Compose's semantics Role under a readable name (a2.g).
package androidx.compose.ui.semantics

typealias Role = a2.g
