/*
 * Checks that CampLootGuard.begin sets the mark only for the two abandoned camp chest tables in
 * the minecraft namespace, and that end clears it.
 */
package io.codex.snapshotfix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

import org.junit.Test;

public class CampLootGuardTest
{
    /**
     * Leaves the mark as set when it returns, so each check expects begin to replace the earlier
     * state.
     */
    private static boolean marks(String namespace, String path)
    {
        CampLootGuard.begin(new ResourceKey<>(new Identifier(namespace, path)));
        return CampLootGuard.isActive();
    }

    @Test
    public void onlyTheMinecraftCampChestTablesMarkCampLoot()
    {
        assertTrue(marks("minecraft", "chests/abandoned_camp_common_chest"));
        assertFalse(marks("other", "chests/abandoned_camp_common_chest"));
        assertTrue(marks("minecraft", "chests/abandoned_camp_secret_chest"));
        assertFalse(marks("minecraft", "chests/simple_dungeon"));
        // Sets the mark again, so the next check shows that begin with a null key clears it.
        assertTrue(marks("minecraft", "chests/abandoned_camp_common_chest"));
        CampLootGuard.begin(null);
        assertFalse(CampLootGuard.isActive());
    }

    @Test
    public void endClearsTheMark()
    {
        assertTrue(marks("minecraft", "chests/abandoned_camp_secret_chest"));
        CampLootGuard.end();
        assertFalse(CampLootGuard.isActive());
    }
}
