// Stand-in for MinecraftClient.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_1657 field_1724;
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.field_22787 = this;
            // Width is fixed at 640 here, unlike Minecraft.
            screen.field_22789 = 640;
            screen.method_25426();
        }
    }
}
