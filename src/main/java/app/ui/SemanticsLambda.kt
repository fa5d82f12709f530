package app.ui

/** The header title's semantics block (kind 8) is one of the screens' shared lambdas. */
typealias SemanticsLambda = app.common.CommonLambda
