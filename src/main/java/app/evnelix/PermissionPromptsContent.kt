package app.evnelix

/** The prompts card: a row per (title, detail, action), each after the first under a divider. */
class PermissionPromptsContent(val prompts: List<Triple<String, String, Function0<Any?>>>, val showReminders: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // A row after the first gets a divider above it, so a single prompt shows none.
        val rows = { c: Any?, _: Any? ->
            prompts.forEachIndexed { i, (title, detail, onClick) -> EvneLixUi.actionRow(i > 0, title, detail, onClick, c as j0.p_2, 0) }
        }
        EvneLixUi.card(rows, composerArg as j0.p_2)
        return Unit
    }
}
