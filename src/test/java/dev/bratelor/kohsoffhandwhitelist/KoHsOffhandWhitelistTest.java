/*
 * Exercises the config through its public static methods against the stub game classes: file
 * creation and loading, the settings screen, and the offhand checks run by ExampleHost.check. The
 * tests share the static config and the config/kohs-offhand-whitelist.json file, so each test sets
 * the state it needs first.
 */
package dev.bratelor.kohsoffhandwhitelist;

import static dev.bratelor.kohsoffhandwhitelist.KoHsOffhandWhitelist.*;
import static example.ExampleHost.check;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class KoHsOffhandWhitelistTest {

    @Test
    void startLoadsOrWritesConfig() throws Exception {
        Path file = Path.of("config/kohs-offhand-whitelist.json");
        // Deleting the file forces the branch that writes the defaults.
        Files.deleteIfExists(file);
        new KoHsOffhandWhitelist().onInitializeClient();
        assertEquals("{\"enabled\":true,\"allowedItems\":[\"minecraft:shield\",\"minecraft:totem_of_undying\"]}", Files.readString(file));
        Files.writeString(file, "{\"enabled\":false,\"allowedItems\":[\"a:b\"]}");
        new KoHsOffhandWhitelist().onInitializeClient();
        assertFalse(isOffhandWhitelistEnabled());
        assertEquals(List.of("a:b"), getAllowedItems());
    }

    @Test
    void configScreenTogglesAndSaves() {
        saveConfig(true, List.of());
        var client = new class_310();
        client.method_1507(new KoHsOffhandWhitelistModMenuIntegration().getModConfigScreenFactory().create(null));
        // The widgets come back in the order init added them: the toggle first, then the text
        // field.
        var widgets = client.field_1755.method_25396();
        ((class_4185) widgets.get(0)).method_25306();
        ((class_342) widgets.get(1)).method_1852("a:b, ,c:d");
        // Closing saves: the button press turned true into false, and the blank entry is dropped.
        client.field_1755.method_25419();
        assertFalse(isOffhandWhitelistEnabled());
        assertEquals(List.of("a:b", "c:d"), getAllowedItems());
        assertNull(client.field_1755);
    }

    @Test
    void guardsBlockUnlistedItems() throws Exception {
        saveConfig(true, List.of("a:b"));
        // Each word comes from one part of check: kept or dropped for the swap-hands press, sent
        // or cancelled for the click, allowed or refused for the insert.
        assertEquals("a:b: kept, sent, allowed", check("a:b"));
        assertEquals("a:c: dropped, cancelled, refused", check("a:c"));
        saveConfig(false, List.of());
        assertEquals("a:c: kept, sent, allowed", check("a:c"));
    }
}
