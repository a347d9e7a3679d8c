package app.plugin

/** A call from the web layer to a plugin. */
class PluginCall
