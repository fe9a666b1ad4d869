package com.daltavo.atelier.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Empty payload packet sent from a client to the server when the player
 * activates the Chorusian Eye teleport.
 */
public record C2S_ChorusianEyeTeleportPayload() implements CustomPacketPayload {
    /**
     * This id must match the one the payload is registered under on both client and server, or the
     * packet cannot be routed.
     */
    public static final Type<C2S_ChorusianEyeTeleportPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("ledgers_atelier", "chorusian_eye_teleport"));
    /**
     * The record has no fields, so the codec writes no bytes and every decode yields this one
     * shared instance.
     */
    public static final StreamCodec<FriendlyByteBuf, C2S_ChorusianEyeTeleportPayload> STREAM_CODEC =
            StreamCodec.unit(new C2S_ChorusianEyeTeleportPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
