// Stand-in for the game with Fabric Loader, Mixin and Mod Menu.
package example;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.bratelor.kohsoffhandwhitelist.mixin.*;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.*;

public final class ExampleHost {

    public static void main(String[] itemIds) throws Exception {
        var mod = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"));
        var entrypoints = JsonParser.parseReader(mod).getAsJsonObject().getAsJsonObject("entrypoints");
        ((ClientModInitializer) create(entrypoints, "client")).onInitializeClient();
        for (var itemId : itemIds) {
            System.out.println(check(itemId));
        }
        var client = new class_310();
        client.method_1507(((ModMenuApi) create(entrypoints, "modmenu")).getModConfigScreenFactory().create(null));
        var widgets = client.field_1755.method_25396();
        System.out.println(((class_4185) widgets.get(0)).method_25369().getString() + "\n" + ((class_342) widgets.get(1)).method_1882());
    }

    private static Object create(JsonObject entrypoints, String key) throws Exception {
        // Only the first listed entrypoint is built, through its no-argument constructor, whereas
        // Fabric Loader runs every entrypoint listed under the key.
        return Class.forName(entrypoints.getAsJsonArray(key).get(0).getAsString()).getConstructor().newInstance();
    }

    public static String check(String itemId) throws Exception {
        var client = new class_310();
        var player = client.field_1724 = new class_1657();
        var inventory = player.method_31548();
        (player.field_7512 = new class_1703()).field_7761.add(new class_1735(inventory, 0));
        var stack = new class_1799(class_2378.method_10230(class_7923.field_41178, itemId, new class_1792()));
        inventory.method_5447(0, stack);
        client.field_1690.field_1831.field_1661 = 1;
        inject(new MinecraftClientSwapHandsMixin() {{ field_1690 = client.field_1690; }}, new CallbackInfo("", false));
        var click = new CallbackInfo("", true);
        inject(new ClientPlayerInteractionManagerMixin() {}, 0, 0, 40, class_1713.field_7791, player, click);
        var insert = new CallbackInfoReturnable<Boolean>("", true);
        inject(new SlotOffhandInsertMixin() {
            { field_7871 = inventory; }
            public int method_34266() { return 40; }
        }, stack, insert);
        return itemId + ": " + (client.field_1690.field_1831.field_1661 > 0 ? "kept" : "dropped") + (click.isCancelled() ? ", cancelled" : ", sent")
                + (insert.isCancelled() ? ", refused" : ", allowed");
    }

    private static void inject(Object mixin, Object... args) throws Exception {
        // Every @Inject method gets the same arguments, with no target checked, unlike Mixin,
        // which weaves each handler into its target.
        for (Method method : mixin.getClass().getSuperclass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Inject.class)) {
                method.setAccessible(true);
                method.invoke(mixin, args);
            }
        }
    }
}
