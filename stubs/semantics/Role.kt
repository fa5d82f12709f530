// Stand-in for Compose's semantics Role under a readable name (a2.g).
package semantics

typealias Role = a2.g
