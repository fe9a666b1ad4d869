// Stand-in for NeoForge's PlayerInteractEvent: a player's right-click, posted on each side.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public abstract class PlayerInteractEvent extends Event {

    private final Player player;
    private final Level level;
    private final InteractionHand hand;
    private final BlockPos pos;

    /**
     * The level is the side's own: the host's one player stands in the server level.
     */
    protected PlayerInteractEvent(Player player, Level level, InteractionHand hand, BlockPos pos) {
        this.player = player;
        this.level = level;
        this.hand = hand;
        this.pos = pos;
    }

    public Player getEntity() {
        return player;
    }

    public Level getLevel() {
        return level;
    }

    public InteractionHand getHand() {
        return hand;
    }

    public BlockPos getPos() {
        return pos;
    }

    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(Player player, Level level, InteractionHand hand, BlockPos pos) {
            super(player, level, hand, pos);
        }
    }
}
