// Stands in for Minecraft's store of a world's saved data, in memory.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.level.saveddata.SavedData;

public final class DimensionDataStorage {
    private final Map<String, SavedData> data = new HashMap<>();
    /**
     * Never reads saved files.
     */
    public <T extends SavedData> T m_164861_(Supplier<T> create, String name) { return (T) data.computeIfAbsent(name, n -> create.get()); }
}
