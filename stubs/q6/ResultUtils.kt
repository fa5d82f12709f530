// Stand-in for kotlin.ResultKt under its obfuscated name: the same as util.ResultUtils.
package q6

typealias ResultUtils = util.ResultUtils
