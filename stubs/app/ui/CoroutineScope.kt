// Stand-in name for kotlinx.coroutines.CoroutineScope under a renamed package.
package app.ui

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
