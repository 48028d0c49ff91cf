package com.example.villagerecruits.faction;

import java.util.List;

import net.minecraft.core.BlockPos;

/** A village faction and the centres of the villages it owns. */
public final class VillageFaction {

    public final String id;
    public String specialName;
    public boolean cheatMode;
    public final List<BlockPos> centers;

    public VillageFaction(String id, String specialName, BlockPos... centers) {
        this.id = id;
        this.specialName = specialName;
        // List.of copies the array into an unmodifiable list and throws on a null centre.
        this.centers = List.of(centers);
    }
}
