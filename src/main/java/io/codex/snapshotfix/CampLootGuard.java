/*
 * Records, per thread, whether the loot table being rolled is one of the two vanilla
 * abandoned-camp chest tables. Calls must go begin, any number of isActive, then end, so the flag
 * does not carry over to later work on the same thread.
 */
package io.codex.snapshotfix;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public final class CampLootGuard
{
    private static final ThreadLocal<Boolean> ACTIVE = ThreadLocal.withInitial(() -> false);

    private CampLootGuard()
    {
    }

    public static void begin(ResourceKey<LootTable> key)
    {
        // A null key clears the flag instead of leaving an earlier table's value in place.
        if (key == null)
        {
            ACTIVE.set(false);
            return;
        }

        String namespace = key.identifier().getNamespace();
        String path = key.identifier().getPath();
        boolean active =
                namespace.equals("minecraft")
                        && (path.equals("chests/abandoned_camp_common_chest")
                        || path.equals("chests/abandoned_camp_secret_chest"));

        ACTIVE.set(active);
    }

    public static boolean isActive()
    {
        return ACTIVE.get();
    }

    public static void end()
    {
        // remove drops this thread's entry, and the next get falls back to the initial false.
        ACTIVE.remove();
    }
}
