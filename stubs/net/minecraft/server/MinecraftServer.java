// Stands in for Minecraft's server; main runs lines "X Y Z command" as an operator at X Y Z.
package net.minecraft.server;

import com.example.villagerecruits.VillageRecruits;
import com.example.villagerecruits.data.VillageFactionSaveData;
import com.example.villagerecruits.faction.VillageFaction;

import java.util.Scanner;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public record MinecraftServer(ServerLevel m_129783_, Commands m_129892_) {
    public MinecraftServer() {
        this(new ServerLevel(), Commands.m_82127_(""));
        ServerLifecycleHooks.current = this;
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(m_129892_));
    }

    /**
     * Minecraft's server has no such loop; here errors print to standard output, and a coordinate
     * that is not a number ends main with InputMismatchException.
     */
    public static void main(String[] args) {
        new VillageRecruits();
        var server = new MinecraftServer();
        var factions = VillageFactionSaveData.get(server.m_129783_).factions;
        factions.put("oakvale", new VillageFaction("oakvale", "Oakvale", new BlockPos(0, 64, 0), new BlockPos(300, 64, 0)));
        factions.put("f2", new VillageFaction("f2", " ", new BlockPos(-200, 64, 100)));
        var in = new Scanner(System.in);
        while (in.hasNext()) {
            Vec3 at = new Vec3(in.nextDouble(), in.nextDouble(), in.nextDouble());
            try {
                System.out.println("=> " + server.m_129892_.execute(in.nextLine().trim(), new CommandSourceStack(server.m_129783_, at, 4)));
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
