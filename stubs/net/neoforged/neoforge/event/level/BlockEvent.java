// Stand-in for NeoForge's BlockEvent: only the break event.
package net.neoforged.neoforge.event.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public abstract class BlockEvent extends Event {

    public static class BreakEvent extends BlockEvent {

        @Nullable
        private final Player player;

        /**
         * Holds only the player here, where NeoForge's also gives the level, position and block
         * state.
         */
        public BreakEvent(@Nullable Player player) {
            this.player = player;
        }

        @Nullable
        public Player getPlayer() {
            return player;
        }
    }
}
