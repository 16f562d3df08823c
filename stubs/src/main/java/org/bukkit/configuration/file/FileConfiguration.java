// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> map;

    FileConfiguration(Map<String, Object> map) {
        this.map = map;
    }

    /**
     * Paths are plain keys of this one map, so a dotted path does not reach into nested sections
     * as it does in Bukkit.
     */
    public boolean contains(String path) {
        return map.containsKey(path);
    }

    public String getString(String path) {
        return (String) map.get(path);
    }

    public void set(String path, Object value) {
        map.put(path, value);
    }

    public boolean isConfigurationSection(String path) {
        return map.get(path) instanceof Map;
    }

    @SuppressWarnings("unchecked")
    public FileConfiguration getConfigurationSection(String path) {
        return new FileConfiguration((Map<String, Object>) map.get(path));
    }

    public void createSection(String path) {
        map.put(path, new LinkedHashMap<>());
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dump(map));
    }
}
