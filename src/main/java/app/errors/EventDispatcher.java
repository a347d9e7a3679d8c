package app.errors;

import app.plugin.PluginCall;

/**
 * Receives the plugin calls that a task hands on.
 */
public interface EventDispatcher {
    public void dispatch(PluginCall call);
}
