package unnamed;

public abstract class SpannedBuilderKt {
    /**
     * The base is set before init runs, and finish() is called only after init, so init always
     * sees a ready scope.
     */
    public static final SpanScope buildSpanned(em init) {
        mr.g(init, "init");
        SpanScope spanScope = new SpanScope(null, 1, null);
        spanScope.setBase(SpanScope.Companion.createBase());
        init.invoke(spanScope);
        spanScope.finish();
        return spanScope;
    }

    public static final SpanScope appendSpanned(SpanScope $this$appendSpanned, CharSequence text, em init) {
        mr.g($this$appendSpanned, "$receiver");
        mr.g(text, "text");
        mr.g(init, "init");
        // The child is finished before it is appended, so the parent only receives completed
        // content.
        SpanScope spanScope = new SpanScope($this$appendSpanned);
        spanScope.setText(text);
        init.invoke(spanScope);
        spanScope.finish();
        $this$appendSpanned.append(spanScope);
        return $this$appendSpanned;
    }

    public static SpanScope appendSpanned$default(SpanScope spanScope, CharSequence charSequence, em function1, int i, Object obj) {
        // Bit 2 marks an omitted init argument, which is replaced by the no-op.
        if ((i & 2) != 0) {
            function1 = NoopInit.INSTANCE;
        }
        return appendSpanned(spanScope, charSequence, function1);
    }
}
