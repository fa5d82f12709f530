// Stand-in for kotlinx.coroutines' Removed (internal): the mark on a removed node's next link.
package linkedlist

class Removed(@JvmField val ref: ListNode)
