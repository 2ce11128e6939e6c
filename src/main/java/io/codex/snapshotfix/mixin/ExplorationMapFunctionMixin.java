/*
 * While CampLootGuard reports that a camp chest table is being rolled on the current thread, the
 * exploration-map loot function is cut short. Those chests keep the incoming stack, and no
 * structure lookup runs.
 */
package io.codex.snapshotfix.mixin;

import io.codex.snapshotfix.CampLootGuard;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.ExplorationMapFunction;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ExplorationMapFunction.class)
public abstract class ExplorationMapFunctionMixin
{
    // While camp loot is generated, the stack is returned unchanged instead of searching for a structure.
    @Inject(method = "run", at = @At("HEAD"), cancellable = true)
    private void snapshotfix$skipCampStructureSearch(
            ItemStack stack,
            LootContext context,
            CallbackInfoReturnable<ItemStack> callback
    )
    {
        // The flag is per thread, so loot rolled on other threads still runs the original
        // function.
        if (CampLootGuard.isActive())
        {
            callback.setReturnValue(stack);
        }
    }
}
