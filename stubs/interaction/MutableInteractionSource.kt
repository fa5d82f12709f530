// Stand-in for Compose foundation's MutableInteractionSource: nothing here emits interactions.
package interaction

class MutableInteractionSource
