/*
 * Adds to client translation loading. At the start of each loadFrom call, the selected language
 * codes' JSON files are read through the mod's class loader into a shared immutable map.
 * getOrDefault and has check that map before their normal lookup. A redirect makes loadFrom's
 * emptiness checks report non-empty. Each load swaps in a whole new map, so a lookup sees either
 * the old set or the new one, never a mix.
 */
package io.codex.snapshotfix.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.resources.language.ClientLanguage;
import net.minecraft.locale.Language;
import net.minecraft.server.packs.resources.ResourceManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ClientLanguage.class)
public abstract class ClientLanguageMixin
{
    /**
     * Volatile, so lookups on other threads see the map published by the latest load; it starts
     * empty, so lookups before any load fall through.
     */
    @Unique private static volatile Map<String, String> snapshotfix$supplementalTranslations = Map.of();

    // Reads the selected languages' files straight from the class path, ahead of the normal resource loading.
    @Inject(method = "loadFrom", at = @At("HEAD"))
    private static void snapshotfix$loadSelectedLanguage(
            ResourceManager resourceManager,
            List<String> languageDefinitions,
            boolean rightToLeft,
            CallbackInfoReturnable<ClientLanguage> callback
    )
    {
        Map<String, String> loadedTranslations = new HashMap<>();
        ClassLoader classLoader = ClientLanguageMixin.class.getClassLoader();
        for (String code : languageDefinitions)
        {
            // For code "en_us" the path is assets/minecraft/lang/en_us.json; a key in a later
            // code's file replaces the same key from an earlier one, because HashMap.put
            // overwrites.
            String path = "assets/minecraft/lang/" + code + ".json";
            try (InputStream input = classLoader.getResourceAsStream(path))
            {
                // A missing file gives null and that code is skipped; an IOException is swallowed,
                // and any keys the file already added stay.
                if (input != null)
                {
                    Language.loadFromJson(input, loadedTranslations::put);
                }
            }
            catch (IOException ignored)
            {
            }
        }

        // copyOf makes an immutable snapshot, which one volatile write then publishes.
        snapshotfix$supplementalTranslations = Map.copyOf(loadedTranslations);
    }

    // Treats every list checked in loadFrom as non-empty so missing namespace translations don't abort loading.
    @Redirect(
            method = "loadFrom",
            at = @At(
                    value = "INVOKE",
                    target = "Ljava/util/List;isEmpty()Z"
            ),
            require = 1
    )
    private static boolean snapshotfix$allowMissingNamespaceTranslations(List<?> definitions)
    {
        return false;
    }

    @Inject(method = "getOrDefault(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", at = @At("HEAD"), cancellable = true)
    private void snapshotfix$useSelectedTranslation(
            String key,
            String missingDefault,
            CallbackInfoReturnable<String> callback
    )
    {
        // A hit here takes priority over both the base translation and missingDefault; on a miss
        // the original method runs unchanged.
        String selected = snapshotfix$supplementalTranslations.get(key);
        if (selected != null)
        {
            callback.setReturnValue(selected);
        }
    }

    @Inject(method = "has", at = @At("HEAD"), cancellable = true)
    private void snapshotfix$recognizeSelectedTranslation(
            String key,
            CallbackInfoReturnable<Boolean> callback
    )
    {
        // This only ever forces true; an absent key is left to the original check.
        if (snapshotfix$supplementalTranslations.containsKey(key))
        {
            callback.setReturnValue(true);
        }
    }
}
