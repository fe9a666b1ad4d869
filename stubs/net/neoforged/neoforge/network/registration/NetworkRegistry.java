// Stand-in for NeoForge's NetworkRegistry: the payloads registered to play to the server, and their delivery.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class NetworkRegistry {

    private static final Map<ResourceLocation, ServerPayload<?>> PLAY_TO_SERVER = new LinkedHashMap<>();

    static <T extends CustomPacketPayload> void registerPlayToServer(
            CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
            IPayloadHandler<T> handler) {
        PLAY_TO_SERVER.put(type.id(), new ServerPayload<>(codec, handler));
    }

    public static Set<ResourceLocation> playToServerIds() {
        return PLAY_TO_SERVER.keySet();
    }

    /**
     * Does what the network does: encodes the payload with its registered codec, decodes it from the
     * bytes and hands that to the server handler with the sending player.
     */
    public static void receiveOnServer(CustomPacketPayload payload, Player player) {
        ServerPayload<?> registered = PLAY_TO_SERVER.get(payload.type().id());
        if (registered == null) {
            throw new IllegalStateException("Unregistered payload: " + payload.type().id());
        }
        registered.receive(payload, player);
    }

    private record ServerPayload<T extends CustomPacketPayload>(
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {

        @SuppressWarnings("unchecked")
        void receive(CustomPacketPayload payload, Player player) {
            RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
            codec.encode(buf, (T) payload);
            handler.handle(codec.decode(buf), () -> player);
        }
    }
}
