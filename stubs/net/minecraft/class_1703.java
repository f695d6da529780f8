// Stand-in for ScreenHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();

    public class_1735 method_7611(int index) { return field_7761.get(index); }

    /**
     * Always empty here; Minecraft returns the carried stack.
     */
    public class_1799 method_34255() { return class_1799.field_8037; }
}
