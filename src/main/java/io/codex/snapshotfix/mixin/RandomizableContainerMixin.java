package io.codex.snapshotfix.mixin;

import io.codex.snapshotfix.CampLootGuard;

import net.minecraft.world.RandomizableContainer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RandomizableContainer.class)
public interface RandomizableContainerMixin
{
    // Marks the loot as camp loot when the container's table is a camp chest's.
    @Inject(method = "unpackLootTable", at = @At("HEAD"))
    private void snapshotfix$beginCampLoot(CallbackInfo callback)
    {
        // Set at HEAD so the exploration map function, which runs inside unpackLootTable, sees the
        // mark; a container with no table leaves it unset.
        CampLootGuard.begin(((RandomizableContainer) this).getLootTable());
    }

    // Clears the mark once the loot is generated.
    @Inject(method = "unpackLootTable", at = @At("RETURN"))
    private void snapshotfix$endCampLoot(CallbackInfo callback)
    {
        CampLootGuard.end();
    }
}
