package unnamed;

/**
 * Shared init that leaves the scope untouched.
 */
final class NoopInit extends Ct implements em {
    public static final NoopInit INSTANCE = new NoopInit();

    NoopInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SpanScope) obj);
        return gX.a;
    }

    public final void invoke(SpanScope scope) {
        mr.g(scope, "$receiver");
    }
}
