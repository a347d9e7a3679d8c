package app.core;

/**
 * The context a request is handled in.
 */
public class RequestContext {
}
