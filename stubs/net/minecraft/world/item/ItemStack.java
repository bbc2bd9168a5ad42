// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public record ItemStack(String item, int count) {
    public static final ItemStack EMPTY = new ItemStack("air", 0);

    /**
     * Unlike in Minecraft, air isn't empty here.
     */
    public boolean isEmpty() { return count <= 0; }
    public ItemStack copy() { return new ItemStack(item, count); }

    public String toString() { return count + " " + item; }
}
