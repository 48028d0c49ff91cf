// Stands in for Minecraft's saved data.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
    private boolean dirty;
    public void m_77762_() { dirty = true; }
    public boolean m_77764_() { return dirty; }
}
