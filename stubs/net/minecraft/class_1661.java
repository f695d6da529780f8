// Stand-in for PlayerInventory.
package net.minecraft;

public class class_1661 implements class_1263 {
    private final class_1799[] stacks = new class_1799[41];

    public static int method_7368() { return 9; }

    /**
     * Slot 41 or higher throws here, unlike Minecraft, which returns the empty stack.
     */
    public class_1799 method_5438(int slot) { return stacks[slot] == null ? class_1799.field_8037 : stacks[slot]; }

    public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
}
