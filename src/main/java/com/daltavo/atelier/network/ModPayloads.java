package com.daltavo.atelier.network;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Registers the mod's payloads, all sent from the client to the server, with their server handlers.
 */
public class ModPayloads {

    public static void register(RegisterPayloadHandlersEvent event) {
        event.registrar("1")
                .playToServer(C2S_RequestItemPayload.TYPE, C2S_RequestItemPayload.STREAM_CODEC,
                        ModPayloads::handleRequestItem)
                .playToServer(C2S_ChorusianEyeTeleportPayload.TYPE, C2S_ChorusianEyeTeleportPayload.STREAM_CODEC,
                        ModPayloads::handleChorusianEyeTeleport)
                .playToServer(SavePointLeftClickPayload.TYPE, SavePointLeftClickPayload.STREAM_CODEC,
                        ModPayloads::handleSavePoint);
    }

    /**
     * Gives the Item Spawner's choice; what the inventory can't take is dropped, as the ritual does
     * with the gem.
     */
    private static void handleRequestItem(C2S_RequestItemPayload payload, IPayloadContext context) {
        Player player = context.player();
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(payload.itemId()), payload.count());
        if (!player.getInventory().add(stack)) {
            player.drop(stack, false);
        }
    }

    /**
     * Teleports as a chorus fruit does: the first of up to 16 random spots within 8 blocks on each
     * axis that the player fits in.
     */
    private static void handleChorusianEyeTeleport(C2S_ChorusianEyeTeleportPayload payload, IPayloadContext context) {
        Player player = context.player();
        RandomSource random = player.getRandom();
        for (int attempt = 0; attempt < 16; attempt++) {
            double x = player.getX() + (random.nextDouble() - 0.5) * 16.0;
            double y = player.getY() + (random.nextDouble() - 0.5) * 16.0;
            double z = player.getZ() + (random.nextDouble() - 0.5) * 16.0;
            if (player.randomTeleport(x, y, z, true)) {
                return;
            }
        }
    }

    /**
     * Sets the save point, where the player respawns, to the block where they stand.
     */
    private static void handleSavePoint(SavePointLeftClickPayload payload, IPayloadContext context) {
        if (context.player() instanceof ServerPlayer player) {
            player.setRespawnPosition(player.level().dimension(), player.blockPosition(), 0.0F, true, false);
        }
    }
}
