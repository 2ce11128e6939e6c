// Stands in for Minecraft's RandomizableContainer.
package net.minecraft.world;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.functions.ExplorationMapFunction;

public interface RandomizableContainer
{
    ResourceKey<LootTable> getLootTable();

    void setItem(int slot, ItemStack stack);

    // Fills the chest with its loot: a map that the exploration function turns into a filled one.
    default void unpackLootTable()
    {
        // Ignores the loot table, which Minecraft rolls.
        setItem(0, new ExplorationMapFunction().run(new ItemStack("map"), new LootContext()));
    }
}
