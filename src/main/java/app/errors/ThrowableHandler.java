/*
 * Reports any Throwable along with this handler's request context to ErrorReporter, then returns
 * true for every input.
 */
package app.errors;

import app.core.RequestContext;

/**
 * A generic Throwable handler.
 */
public class ThrowableHandler extends AbstractHandler {

    public ThrowableHandler(RequestContext context, boolean fatal) {
        super(context, fatal);
    }

    /**
     * Declared final, so subclasses cannot change this behavior.
     */
    @Override
    public final boolean handle(Throwable e) {
        ErrorReporter.report(e, this.context);
        return true;
    }
}
