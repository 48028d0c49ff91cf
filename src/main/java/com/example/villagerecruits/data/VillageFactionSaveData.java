/*
 * Keeps a world's village factions as saved data, created on first lookup and then reused.
 */
package com.example.villagerecruits.data;

import com.example.villagerecruits.faction.VillageFaction;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

/** A world's village factions by id. */
public final class VillageFactionSaveData extends SavedData {

    public final Map<String, VillageFaction> factions = new LinkedHashMap<>();

    public static VillageFactionSaveData get(ServerLevel level) {
        // The fixed name makes every call for a level return the instance stored under it.
        return level.m_8895_().m_164861_(VillageFactionSaveData::new, "villagerecruits_factions");
    }
}
