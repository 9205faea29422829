// Stand-in for Bukkit's API.
package org.bukkit;

public interface World {

    Environment getEnvironment();

    enum Environment {
        NORMAL, NETHER, THE_END
    }
}
