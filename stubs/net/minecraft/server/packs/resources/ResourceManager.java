// Stands in for Minecraft's ResourceManager.
package net.minecraft.server.packs.resources;

import java.util.List;

public interface ResourceManager
{
    // The resource packs' files at this path.
    List<?> getResourceStack(String path);
}
