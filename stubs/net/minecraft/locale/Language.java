// Stand-in for Minecraft's Language: the loaded translation table.
package net.minecraft.locale;

import java.util.HashMap;

public class Language extends HashMap<String, String> {

    private static final Language INSTANCE = new Language();

    public static Language getInstance() {
        return INSTANCE;
    }
}
