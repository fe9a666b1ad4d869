// Stand-in for Minecraft's Options: the key mappings.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Options {

    public final KeyMapping keyInventory = new KeyMapping("key.inventory", 69, "key.categories.inventory");
    public final List<KeyMapping> keyMappings = new ArrayList<>();
}
