// Stand-in for Bukkit's API.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

/**
 * Keeps both fields but offers no value() or getOwningPlugin() to read them, unlike Bukkit's.
 */
public class FixedMetadataValue implements MetadataValue {

    private final Plugin owningPlugin;
    private final Object value;

    public FixedMetadataValue(Plugin owningPlugin, Object value) {
        this.owningPlugin = owningPlugin;
        this.value = value;
    }
}
