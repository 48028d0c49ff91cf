/*
 * Registers a /vrcheat command tree whose root and three literal children each route to a static
 * handler. The report and set handlers first resolve the faction nearest the command source
 * through nearest, which sends its own failure message, so they just return 0 on null. Handlers
 * read or flip the faction's public cheatMode field directly, and only set marks the world's
 * faction save data dirty, and only after an actual change. Player-facing names always come from
 * display, and handler return values become the command's result count.
 */
package com.example.villagerecruits.commands;

import com.example.villagerecruits.data.VillageFactionSaveData;
import com.example.villagerecruits.faction.VillageFaction;
import com.example.villagerecruits.faction.VillageFactionManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.RegisterCommandsEvent;

/**
 * Admin command for test worlds: /vrcheat reports, turns on or turns off
 * cheat mode for the nearest village faction, and /vrcheat list shows every
 * faction that has it on.
 *
 * While cheat mode is on, materials, equipment and construction points are
 * free for that faction. Turning it off puts the faction back on the normal
 * economy with the stockpile it really had.
 */
public final class VrCheatCommand {

    private VrCheatCommand() {}

    /**
     * The bare root runs report, while on, off and list hang beneath it as literals; because the
     * requires predicate sits on the root node, every subcommand is gated by it too.
     */
    public static void register(RegisterCommandsEvent event) {
        event.getDispatcher().register(
            Commands.m_82127_("vrcheat")
                .requires(src -> src.m_6761_(2))
                .executes(ctx -> report(ctx.getSource()))
                .then(Commands.m_82127_("on")
                    .executes(ctx -> set(ctx.getSource(), true)))
                .then(Commands.m_82127_("off")
                    .executes(ctx -> set(ctx.getSource(), false)))
                .then(Commands.m_82127_("list")
                    .executes(ctx -> list(ctx.getSource())))
        );
    }

    /** The faction owning the village centre nearest the source, or null
     *  (after reporting a failure) when there is none. */
    private static VillageFaction nearest(CommandSourceStack src) {
        ServerLevel level = src.m_81372_();
        BlockPos at = BlockPos.m_274446_(src.m_81371_());
        VillageFaction f = VillageFactionManager.getFactionOwningNearestCenter(level, at);
        if (f == null) {
            src.m_81352_(Component.m_237113_(
                "No village faction found near you. Stand closer to a village centre - "
                + "/vrcheat aims at the NEAREST one."));
        }
        return f;
    }

    /**
     * Only reads cheatMode, so nothing is saved here; it returns 0 when no faction is near and 1
     * in either mode.
     */
    private static int report(CommandSourceStack src) {
        VillageFaction f = nearest(src);
        if (f == null) return 0;
        final String name = display(f);
        if (f.cheatMode) {
            src.m_288197_(() -> Component.m_237113_(
                "§e[cheat] §f" + name + "§e has CHEAT MODE ON§7 - materials, equipment and "
                + "construction points are all free for it. §f/vrcheat off§7 to end it."), false);
        } else {
            src.m_288197_(() -> Component.m_237113_(
                "§7[cheat] §f" + name + "§7 is on the normal economy. §f/vrcheat on§7 gives it "
                + "unlimited materials, equipment and construction points, for testing."), false);
        }
        return 1;
    }

    /**
     * Setting the flag to the value it already holds is a no-op that still returns 1. For example,
     * a second /vrcheat on leaves the flag untouched and does not mark the save data dirty.
     */
    private static int set(CommandSourceStack src, boolean on) {
        VillageFaction f = nearest(src);
        if (f == null) return 0;
        final String name = display(f);
        if (f.cheatMode == on) {
            src.m_288197_(() -> Component.m_237113_(
                "§7[cheat] §f" + name + "§7 already had cheat mode " + (on ? "ON" : "OFF") + " - nothing changed."), false);
            return 1;
        }
        f.cheatMode = on;
        // Mark the save data dirty so the flag survives a restart.
        VillageFactionSaveData.get(src.m_81372_()).m_77762_();
        // Unlike the messages in report, list and the no-change branch, both outcome messages here
        // pass true as the second argument.
        if (on) {
            src.m_288197_(() -> Component.m_237113_(
                "§a[cheat] CHEAT MODE ON for §f" + name + "§a. Materials, equipment and construction "
                + "points are now free for it, and for every village it owns.\n"
                + "§7It still has to plan and BUILD normally - only the bill is waived. This SURVIVES "
                + "a restart: §f/vrcheat off§7 to end it, §f/vrcheat list§7 to find it again later."), true);
        } else {
            src.m_288197_(() -> Component.m_237113_(
                "§a[cheat] CHEAT MODE OFF for §f" + name + "§a. It is back on the normal economy, with "
                + "exactly the stockpile it really had - nothing was added or taken while cheat mode was on."), true);
        }
        return 1;
    }

    /**
     * Unlike the other handlers, this does not look for a nearby faction. It scans every known
     * faction and skips null entries.
     */
    private static int list(CommandSourceStack src) {
        List<String> on = new ArrayList<>();
        for (VillageFaction f : VillageFactionManager.getAllFactions()) {
            if (f != null && f.cheatMode) on.add(display(f));
        }
        // An empty result still counts as success, returning 1 rather than 0.
        if (on.isEmpty()) {
            src.m_288197_(() -> Component.m_237113_("§7[cheat] No faction in this world has cheat mode on."), false);
            return 1;
        }
        // Names are comma-joined, so two factions shown as Oakfield and v2 produce "Oakfield, v2",
        // and the method then returns 2.
        src.m_288197_(() -> Component.m_237113_("§e[cheat] " + on.size()
            + " faction(s) with CHEAT MODE ON:§f " + String.join(", ", on)
            + "\n§7Stand at one and use §f/vrcheat off§7 to end it."), false);
        return on.size();
    }

    /**
     * A null or whitespace-only specialName, such as "  ", falls back to the faction id, which is
     * returned without any check of its own.
     */
    private static String display(VillageFaction f) {
        String d = f.specialName;
        return (d != null && !d.isBlank()) ? d : f.id;
    }
}
