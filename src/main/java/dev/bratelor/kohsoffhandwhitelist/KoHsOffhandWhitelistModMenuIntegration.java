/*
 * Registers the mod with Mod Menu, handing over KoHsOffhandWhitelistConfigScreen::create as the
 * factory that builds its config screen.
 */
package dev.bratelor.kohsoffhandwhitelist;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public final class KoHsOffhandWhitelistModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return KoHsOffhandWhitelistConfigScreen::create;
    }
}
