// Stand-in for TextFieldWidget.
package net.minecraft;

public class class_342 {
    private String text = "";

    public class_342(Object textRenderer, int x, int y, int width, int height, class_2561 message) {}

    /**
     * The limit is ignored, unlike Minecraft.
     */
    public void method_1880(int maxLength) {}

    public void method_1852(String text) { this.text = text; }

    public String method_1882() { return text; }
}
