// Stand-in for Minecraft's ByteBufCodecs: only the VarInt codec.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {

    StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        @Override
        public Integer decode(ByteBuf buf) {
            int value = 0;
            for (int shift = 0; shift < 35; shift += 7) {
                byte next = buf.readByte();
                value |= (next & 0x7F) << shift;
                if ((next & 0x80) == 0) {
                    return value;
                }
            }
            // Past five bytes this throws IllegalArgumentException; Minecraft throws a plain
            // RuntimeException.
            throw new IllegalArgumentException("VarInt too big");
        }

        @Override
        public void encode(ByteBuf buf, Integer value) {
            int rest = value;
            while ((rest & ~0x7F) != 0) {
                buf.writeByte((rest & 0x7F) | 0x80);
                rest >>>= 7;
            }
            buf.writeByte(rest);
        }
    };
}
