// Stand-in for KeyBinding: a call uses up one queued press.
package net.minecraft;

public class class_304 {
    public int field_1661;

    public boolean method_1436() { return field_1661 > 0 && field_1661-- > 0; }
}
