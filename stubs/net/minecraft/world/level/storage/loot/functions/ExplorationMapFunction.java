// Stands in for Minecraft's ExplorationMapFunction.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public class ExplorationMapFunction
{
    // Stands for the structure search, which turns the map into a filled one.
    public ItemStack run(ItemStack stack, LootContext context)
    {
        // Always fills; Minecraft may return it unchanged.
        return new ItemStack("filled_map");
    }
}
