// Stand-in for Minecraft's RandomSource: only what this mod calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {

    double nextDouble();

    static RandomSource create() {
        return new Random()::nextDouble;
    }
}
