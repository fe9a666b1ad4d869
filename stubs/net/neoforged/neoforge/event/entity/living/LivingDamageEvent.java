// Stand-in for NeoForge's LivingDamageEvent: only the event after damage was dealt.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public abstract class LivingDamageEvent extends Event {

    private final LivingEntity entity;

    protected LivingDamageEvent(LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    /**
     * Carries only the entity here, where NeoForge's also gives the damage source and amounts.
     */
    public static class Post extends LivingDamageEvent {
        public Post(LivingEntity entity) {
            super(entity);
        }
    }
}
