/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * A YAML configuration: paths are keys joined by '.', and a value missing here is taken from the
 * defaults.
 */
public class FileConfiguration {
    private Map<String, Object> root = new LinkedHashMap<>();
    private FileConfiguration defaults;
    private final Options options = new Options();

    public class Options {
        private boolean copyDefaults;

        /** With true, save writes the defaults too, under the values that are set. */
        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }

    /** The file's content, or an empty configuration when it is missing or unreadable. */
    public static FileConfiguration loadConfiguration(File file) {
        if (!file.exists()) return new FileConfiguration();
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return loadConfiguration(reader);
        } catch (IOException | RuntimeException e) {
            Logger.getLogger("Server").log(Level.SEVERE, "Cannot load " + file, e);
            return new FileConfiguration();
        }
    }

    /**
     * A YAML syntax error escapes as SnakeYAML's exception, and a top level that is not a map
     * leaves the configuration empty with no message. Bukkit's YamlConfiguration.loadConfiguration
     * logs either case and returns an empty configuration. Bukkit also keeps these loaders on
     * YamlConfiguration, because its FileConfiguration is abstract.
     */
    @SuppressWarnings("unchecked")
    public static FileConfiguration loadConfiguration(Reader reader) {
        FileConfiguration config = new FileConfiguration();
        Object loaded = new Yaml().load(reader);
        // Keys stay as SnakeYAML types them, so a key written as 152 is an Integer that get("152")
        // can't find, whereas Bukkit turns every key into text.
        if (loaded instanceof Map) config.root = (Map<String, Object>) loaded;
        return config;
    }

    public void setDefaults(FileConfiguration defaults) {
        this.defaults = defaults;
    }

    public Options options() {
        return options;
    }

    public Object get(String path) {
        return get(path, defaults == null ? null : defaults.get(path));
    }

    private Object get(String path, Object def) {
        Object value = root;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) return def;
            value = ((Map<?, ?>) value).get(key);
        }
        return value == null ? def : value;
    }

    /** Any scalar value as text, so a number gives its digits. */
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        Object def = defaults == null ? null : defaults.get(path);
        return getInt(path, def instanceof Number ? ((Number) def).intValue() : 0);
    }

    public int getInt(String path, int def) {
        Object value = get(path, def);
        return value instanceof Number ? ((Number) value).intValue() : def;
    }

    public double getDouble(String path, double def) {
        Object value = get(path, def);
        return value instanceof Number ? ((Number) value).doubleValue() : def;
    }

    public boolean getBoolean(String path) {
        Object def = defaults == null ? null : defaults.get(path);
        Object value = get(path, def);
        return value instanceof Boolean ? (Boolean) value : Boolean.TRUE.equals(def);
    }

    /** The list's scalar items as text; empty when the path holds no list. */
    public List<String> getStringList(String path) {
        List<String> result = new ArrayList<>();
        if (get(path) instanceof List<?> list) {
            for (Object item : list) {
                if (item != null && !(item instanceof Map) && !(item instanceof List)) result.add(item.toString());
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(section.get(keys[i]) instanceof Map)) section.put(keys[i], new LinkedHashMap<String, Object>());
            section = (Map<String, Object>) section.get(keys[i]);
        }
        if (value == null) section.remove(keys[keys.length - 1]);
        else section.put(keys[keys.length - 1], value);
    }

    public void save(File file) throws IOException {
        Map<String, Object> values = root;
        if (options.copyDefaults && defaults != null) values = merge(defaults.root, root);
        DumperOptions dump = new DumperOptions();
        dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml(dump).dump(values), StandardCharsets.UTF_8);
    }

    /** The defaults with the values laid over them, section by section. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> merge(Map<String, Object> defaults, Map<String, Object> values) {
        Map<String, Object> result = new LinkedHashMap<>(defaults);
        values.forEach((key, value) -> result.put(key, value instanceof Map && result.get(key) instanceof Map
                ? merge((Map<String, Object>) result.get(key), (Map<String, Object>) value) : value));
        return result;
    }
}
