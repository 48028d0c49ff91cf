/*
 * Registers the cheat command by listening for Forge's command registration event.
 */
package com.example.villagerecruits;

import com.example.villagerecruits.commands.VrCheatCommand;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

/** The mod's entry class, which Forge creates. */
@Mod("villagerecruits")
public final class VillageRecruits {

    public VillageRecruits() {
        // Needs adding before that event is posted.
        MinecraftForge.EVENT_BUS.addListener(VrCheatCommand::register);
    }
}
