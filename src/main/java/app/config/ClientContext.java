package app.config;

/** The settings a billing client is built with; kind names them (26: pending one-time purchases enabled). */
public final class ClientContext {
    public final int kind;

    /**
     * kind is the only setting and never changes after construction.
     */
    public ClientContext(int kind) {
        this.kind = kind;
    }
}
