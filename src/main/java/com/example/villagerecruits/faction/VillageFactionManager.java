/*
 * Finds saved factions: the owner of the village centre nearest a position, or all of those in the
 * running server's m_129783_ level.
 */
package com.example.villagerecruits.faction;

import com.example.villagerecruits.data.VillageFactionSaveData;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.server.ServerLifecycleHooks;

public final class VillageFactionManager {

    private VillageFactionManager() {}

    /** The owner of the village centre nearest to {@code at}, or null. */
    public static VillageFaction getFactionOwningNearestCenter(ServerLevel level, BlockPos at) {
        // Ranks every centre by squared distance, which orders like true distance; factions
        // without centres add nothing, and no centres at all gives null.
        return VillageFactionSaveData.get(level).factions.values().stream()
            .flatMap(f -> f.centers.stream().map(c -> Map.entry(c.m_123331_(at), f)))
            .min(Map.Entry.comparingByKey()).map(Map.Entry::getValue).orElse(null);
    }

    public static Iterable<VillageFaction> getAllFactions() {
        return VillageFactionSaveData.get(ServerLifecycleHooks.getCurrentServer().m_129783_()).factions.values();
    }
}
