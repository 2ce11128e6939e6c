// Stands in for Minecraft's ClientLanguage.
package net.minecraft.client.resources.language;

import java.util.List;

import net.minecraft.locale.Language;
import net.minecraft.server.packs.resources.ResourceManager;

public class ClientLanguage extends Language
{
    public static ClientLanguage loadFrom(ResourceManager resourceManager, List<String> languageDefinitions, boolean rightToLeft)
    {
        for (String code : languageDefinitions)
        {
            if (resourceManager.getResourceStack("lang/" + code + ".json").isEmpty())
            {
                throw new IllegalStateException("No translations for " + code);
            }
        }
        return new ClientLanguage();
    }

    /**
     * Gives the default for every key, unlike Minecraft, which looks up the loaded translations.
     */
    public String getOrDefault(String key, String missingDefault)
    {
        return missingDefault;
    }

    public boolean has(String key)
    {
        return false;
    }
}
