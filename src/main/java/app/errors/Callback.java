package app.errors;

/**
 * Simplest callback to expose some code to run.
 */
public interface Callback {
    /**
     * Takes no arguments and returns nothing, so callers pass state through captured fields.
     */
    public void execute();
}
