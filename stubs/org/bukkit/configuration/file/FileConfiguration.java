// Stand-in for Bukkit's API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values;

    public FileConfiguration(File file) {
        // A missing file throws here, while Bukkit's loader logs it and leaves the configuration
        // empty.
        try (Reader reader = new FileReader(file)) {
            values = new Yaml().load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads only top-level keys and gives 0 for a missing or non-numeric one; Bukkit's getDouble
     * also follows dotted paths and tries defaults first.
     */
    public double getDouble(String path) {
        return values.get(path) instanceof Number number ? number.doubleValue() : 0;
    }
}
