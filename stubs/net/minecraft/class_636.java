// Stand-in for ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {}
