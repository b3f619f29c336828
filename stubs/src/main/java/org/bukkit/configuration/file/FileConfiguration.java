// Stand-in for the Bukkit API: a plug-in's config.yml, read over the defaults it ships with.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new HashMap<>();

    public FileConfiguration(InputStream defaults, File file) throws IOException {
        values.putAll(new Yaml().<Map<String, Object>>load(defaults));
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.putAll(new Yaml().<Map<String, Object>>load(in));
            }
        }
    }

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    public FileConfiguration options() {
        return this;
    }

    /** Whether saving the config writes the defaults too; nothing here saves it, so it never does. */
    public boolean copyDefaults() {
        return false;
    }
}
