// Stand-in name for kotlinx.coroutines.channels.ProducerScope under a renamed package.
package channels

typealias ProducerScope = kotlinx.coroutines.channels.ProducerScope<Any?>
