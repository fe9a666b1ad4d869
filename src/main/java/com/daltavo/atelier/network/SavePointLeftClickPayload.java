package com.daltavo.atelier.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Empty payload packet sent from a client to the server when the player
 * performs a save point left click.
 */
public record SavePointLeftClickPayload() implements CustomPacketPayload {
    public static final Type<SavePointLeftClickPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("ledgers_atelier", "save_point_left_click"));
    /**
     * The codec writes nothing to the buffer and always decodes to this single instance, since the
     * record carries no data.
     */
    public static final StreamCodec<ByteBuf, SavePointLeftClickPayload> STREAM_CODEC =
            StreamCodec.unit(new SavePointLeftClickPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
