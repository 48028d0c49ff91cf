// Stands in for Forge's event bus, for the command registration event.
package net.minecraftforge.common;

import java.util.function.Consumer;

import net.minecraftforge.event.RegisterCommandsEvent;

public final class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    private Consumer<RegisterCommandsEvent> listeners = e -> {};
    public void addListener(Consumer<RegisterCommandsEvent> l) { listeners = listeners.andThen(l); }
    public void post(RegisterCommandsEvent e) { listeners.accept(e); }
}
