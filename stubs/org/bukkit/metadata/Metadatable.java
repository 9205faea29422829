// Stand-in for Bukkit's API.
package org.bukkit.metadata;

public interface Metadatable {

    void setMetadata(String metadataKey, MetadataValue newMetadataValue);

    boolean hasMetadata(String metadataKey);
}
