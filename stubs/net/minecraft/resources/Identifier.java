// Stands in for Minecraft's Identifier.
package net.minecraft.resources;

public class Identifier
{
    private final String namespace;
    private final String path;

    /**
     * Has no character check, unlike Minecraft, which throws.
     */
    public Identifier(String namespace, String path)
    {
        this.namespace = namespace;
        this.path = path;
    }

    public String getNamespace()
    {
        return namespace;
    }

    public String getPath()
    {
        return path;
    }
}
