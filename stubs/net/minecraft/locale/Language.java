// Stands in for Minecraft's Language.
package net.minecraft.locale;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BiConsumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public abstract class Language
{
    public static void loadFromJson(InputStream input, BiConsumer<String, String> output)
    {
        JsonElement json = new JsonParser().parse(new InputStreamReader(input, StandardCharsets.UTF_8));
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet())
        {
            // Keeps values unchanged, unlike Minecraft, which rewrites unsupported %d or %f codes
            // to %s.
            output.accept(entry.getKey(), entry.getValue().getAsString());
        }
    }
}
