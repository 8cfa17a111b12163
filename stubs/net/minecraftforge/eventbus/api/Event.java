// Stand-in for Forge's Event: something posted on a bus, which a handler may cancel.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class Event {
    private boolean canceled;

    public void setCanceled(boolean cancel) { canceled = cancel; }

    public boolean isCanceled() { return canceled; }

    public Type getGenericType() { return null; }
}
