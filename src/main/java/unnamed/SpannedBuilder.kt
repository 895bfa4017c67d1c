package unnamed

/**
 * Builds styled text: [init] appends plain and styled parts to a new scope, which is returned as
 * the finished text. Example:
 * `buildSpanned { append("Read the "); appendSpanned("terms") { setColor(blue); setOnClick { open() } } }`
 */
fun buildSpanned(init: SpanScope.() -> Unit): SpanScope {
    val scope = SpanScope()
    scope.init()
    scope.finish()
    return scope
}

/**
 * Appends [text] without styling of its own.
 */
fun SpanScope.append(text: CharSequence): SpanScope {
    appendText(text)
    return this
}

/**
 * Appends [text] styled by [init], which sets the colour and click action of this part only.
 */
fun SpanScope.appendSpanned(text: CharSequence, init: SpanScope.() -> Unit = {}): SpanScope {
    val part = SpanScope()
    part.appendText(text)
    part.init()
    part.finish()
    appendText(part)
    return this
}
