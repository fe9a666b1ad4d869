// Stand-in for Minecraft's ServerPlayer: the player as the server sees it, with its respawn point.
package net.minecraft.server.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {

    private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
    @Nullable
    private BlockPos respawnPosition;

    public ServerPlayer(Level level) {
        super(level);
    }

    /**
     * Angle, forced and sendMessage are ignored here, where Minecraft's player keeps the angle and
     * forced flag and can send a message.
     */
    public void setRespawnPosition(ResourceKey<Level> dimension, @Nullable BlockPos position, float angle,
                                   boolean forced, boolean sendMessage) {
        respawnDimension = dimension;
        respawnPosition = position;
    }

    public ResourceKey<Level> getRespawnDimension() {
        return respawnDimension;
    }

    @Nullable
    public BlockPos getRespawnPosition() {
        return respawnPosition;
    }
}
