// Stand-in for Minecraft's LivingEntity: holds active effects and can teleport.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class LivingEntity extends Entity {

    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();

    public LivingEntity(Level level) {
        super(level);
    }

    /**
     * Always replaces and returns true here, where Minecraft merges with an active instance and
     * can refuse.
     */
    public boolean addEffect(MobEffectInstance effect) {
        activeEffects.put(effect.getEffect(), effect);
        return true;
    }

    @Nullable
    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    /**
     * Checks only the target block here, where Minecraft lowers to the ground and tests
     * collisions.
     */
    public boolean randomTeleport(double x, double y, double z, boolean broadcastTeleport) {
        if (!level().getBlockState(BlockPos.containing(x, y, z)).is(Blocks.AIR)) {
            return false;
        }
        setPos(x, y, z);
        return true;
    }
}
