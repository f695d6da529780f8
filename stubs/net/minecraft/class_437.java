// Stand-in for Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    private final List<Object> children = new ArrayList<>();
    protected class_310 field_22787;
    protected int field_22789;
    protected Object field_22793;

    /**
     * The title is dropped, unlike Minecraft's Screen.
     */
    protected class_437(class_2561 title) {}

    protected void method_25426() {}

    public abstract void method_25419();

    protected <T> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public List<Object> method_25396() { return children; }
}
