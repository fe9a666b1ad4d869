/*
 * Defines a client-to-server packet that carries an item id and an integer count under the
 * ledgers_atelier request_item type.
 */
package com.daltavo.atelier.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record C2S_RequestItemPayload(ResourceLocation itemId, int count) implements CustomPacketPayload {
    public static final Type<C2S_RequestItemPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("ledgers_atelier", "request_item"));
    /**
     * Writes the id and then the count as a variable-length int, and decodes them in the same
     * order; the codec applies no range check, so a zero or negative count decodes unchanged.
     */
    public static final StreamCodec<ByteBuf, C2S_RequestItemPayload> STREAM_CODEC = StreamCodec.composite(
            ResourceLocation.STREAM_CODEC, C2S_RequestItemPayload::itemId,
            ByteBufCodecs.VAR_INT, C2S_RequestItemPayload::count,
            C2S_RequestItemPayload::new);
    @Override public Type<? extends CustomPacketPayload> type() { return TYPE; }
}
