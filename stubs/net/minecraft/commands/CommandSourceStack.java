// Stands in for Minecraft's command source.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(ServerLevel m_81372_, Vec3 m_81371_, int permission) {
    public boolean m_6761_(int level) { return permission >= level; }
    public void m_81352_(Component c) { System.out.println(c.text()); }
    /**
     * Ignores broadcast, which in Minecraft also tells other operators.
     */
    public void m_288197_(Supplier<Component> c, boolean broadcast) { System.out.println(c.get().text()); }
}
