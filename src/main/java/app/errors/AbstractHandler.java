package app.errors;

import app.core.RequestContext;

/**
 * Base of the handlers: keeps the context and whether an error is fatal.
 */
public abstract class AbstractHandler {
    protected final RequestContext context;
    /**
     * Set once in the constructor; subclasses can read it but never change it.
     */
    protected final boolean fatal;

    public AbstractHandler(RequestContext context, boolean fatal) {
        this.context = context;
        this.fatal = fatal;
    }

    public abstract boolean handle(Throwable e);
}
