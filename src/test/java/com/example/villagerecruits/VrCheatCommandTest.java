/*
 * Drives the vrcheat command through a server. The listener joins the bus once; JUnit's new
 * instance per test builds a fresh server, so each test has its own command tree and data, with a
 * at x 0 and b at x 9.
 */
package com.example.villagerecruits;

import com.example.villagerecruits.data.VillageFactionSaveData;
import com.example.villagerecruits.faction.VillageFaction;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.phys.Vec3;

public class VrCheatCommandTest {

    static {
        new VillageRecruits();
    }

    private final MinecraftServer server = new MinecraftServer();
    private final VillageFactionSaveData data = VillageFactionSaveData.get(server.m_129783_());
    private final VillageFaction a = new VillageFaction("a", null, new BlockPos(0, 0, 0));
    private final VillageFaction b = new VillageFaction("b", null, new BlockPos(9, 0, 0));

    {
        data.factions.put("a", a);
        data.factions.put("b", b);
    }

    private int run(String command, int x, int permission) {
        return server.m_129892_().execute(command, new CommandSourceStack(server.m_129783_(), new Vec3(x, 0, 0), permission));
    }

    @Test
    public void onAndOffChangeOnlyTheNearest() {
        b.cheatMode = true;
        // At x 8, b is nearest (squared 1 versus 64) and already on, so the data must stay
        // unmarked.
        assertEquals(1, run("vrcheat on", 8, 4));
        assertFalse(data.m_77764_());
        run("vrcheat off", 8, 4);
        run("vrcheat on", 1, 4);
        // At x 1, a is nearest (1 versus 64), so only a ends on.
        assertTrue(data.m_77764_() && a.cheatMode && !b.cheatMode);
    }

    @Test
    public void reportAndList() {
        a.cheatMode = b.cheatMode = true;
        data.factions.put("c", new VillageFaction("c", null));
        assertEquals(1, run("vrcheat", 0, 4));
        assertEquals(2, run("vrcheat list", 0, 4));
    }

    @Test
    public void noFactionOrPermissionFails() {
        data.factions.clear();
        assertEquals(0, run("vrcheat", 0, 4));
        // Permission 1 fails the command's requirement, which the tree reports like an unknown
        // command.
        assertThrows(IllegalArgumentException.class, () -> run("vrcheat", 0, 1));
    }
}
