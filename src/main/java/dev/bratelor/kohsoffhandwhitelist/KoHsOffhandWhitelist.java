/*
 * Holds the offhand whitelist settings in one static Config that is loaded from, or written to, a
 * JSON file in the Fabric config folder when the client initializes. Until onInitializeClient
 * runs, the getters return the built-in defaults. saveConfig replaces both settings and writes the
 * whole object back. isAllowedOffhandStack looks up the stack's item id in the registry and checks
 * the list for that id.
 */
package dev.bratelor.kohsoffhandwhitelist;

import com.google.gson.Gson;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import net.minecraft.class_1799;
import net.minecraft.class_7923;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public final class KoHsOffhandWhitelist implements ClientModInitializer {

    private static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("kohs-offhand-whitelist.json");

    private static Config config = new Config();

    @Override
    public void onInitializeClient() {
        if (Files.notExists(CONFIG)) {
            config = new Config();
            saveConfig(config.enabled, config.allowedItems);
            return;
        }
        try {
            // Gson builds Config with its no-argument constructor and then sets only the keys that
            // are present. A key missing from the file therefore keeps its default: for example,
            // {"enabled":false} still allows the shield and the totem.
            config = new Gson().fromJson(Files.readString(CONFIG), Config.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean isOffhandWhitelistEnabled() {
        return config.enabled;
    }

    public static List<String> getAllowedItems() {
        return config.allowedItems;
    }

    public static boolean isAllowedOffhandStack(class_1799 stack) {
        // This is an exact string match on "namespace:path": "minecraft:shield" matches, but
        // "shield" or "Minecraft:shield" does not.
        return config.allowedItems.contains(class_7923.field_41178.method_10221(stack.method_7909()).toString());
    }

    public static void saveConfig(boolean enabled, List<String> allowedItems) {
        config.enabled = enabled;
        config.allowedItems = allowedItems;
        try {
            // The config folder is created first, because writeString fails when the parent folder
            // does not exist.
            Files.createDirectories(CONFIG.getParent());
            // The test expects the compact form {"enabled":true,"allowedItems":[...]} written
            // here.
            Files.writeString(CONFIG, new Gson().toJson(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static class Config {
        boolean enabled = true;
        List<String> allowedItems = List.of("minecraft:shield", "minecraft:totem_of_undying");
    }
}
