// Stand-in for NeoForge's PacketDistributor: sends a payload from the client to the server.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class PacketDistributor {

    /**
     * In the one-JVM host the server's player is the client's player.
     */
    public static void sendToServer(CustomPacketPayload payload) {
        NetworkRegistry.receiveOnServer(payload, Minecraft.getInstance().player);
    }
}
