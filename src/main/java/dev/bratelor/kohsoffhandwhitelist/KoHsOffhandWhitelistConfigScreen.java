/*
 * A settings screen that edits a working copy of the whitelist. The toggle flips a local flag, and
 * the text field holds the ids joined by commas. Nothing is saved until the screen closes. Then
 * the field is split back into a list, both values go to saveConfig, and the parent screen is
 * shown again.
 */
package dev.bratelor.kohsoffhandwhitelist;

import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import java.util.Arrays;

public final class KoHsOffhandWhitelistConfigScreen extends class_437 {

    private final class_437 parent;

    /**
     * This is read once, when the screen is built, so toggling here leaves the saved setting
     * unchanged until close.
     */
    private boolean enabled = KoHsOffhandWhitelist.isOffhandWhitelistEnabled();

    private class_342 allowedItemsField;

    private KoHsOffhandWhitelistConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Offhand Whitelist"));
        this.parent = parent;
    }

    public static class_437 create(class_437 parent) {
        return new KoHsOffhandWhitelistConfigScreen(parent);
    }

    @Override
    protected void method_25426() {
        int x = field_22789 / 2 - 100;
        method_37063(class_4185.method_46430(enabledLabel(), button -> {
            enabled = !enabled;
            button.method_25355(enabledLabel());
        }).method_46434(x, 40, 200, 20).method_46431());

        allowedItemsField = method_37063(new class_342(field_22793, x, 70, 200, 20, class_2561.method_43470("Allowed items")));
        allowedItemsField.method_1880(4096);
        allowedItemsField.method_1852(String.join(",", KoHsOffhandWhitelist.getAllowedItems()));
    }

    @Override
    public void method_25419() {
        // For example, "a:b, ,c:d" becomes [a:b, c:d]: each part is trimmed, and blank parts are
        // dropped.
        KoHsOffhandWhitelist.saveConfig(enabled, Arrays.stream(allowedItemsField.method_1882().split(","))
                .map(String::trim)
                .filter(id -> !id.isEmpty())
                .toList());
        field_22787.method_1507(parent);
    }

    private class_2561 enabledLabel() {
        return class_2561.method_43470("Whitelist: " + (enabled ? "ON" : "OFF"));
    }
}
