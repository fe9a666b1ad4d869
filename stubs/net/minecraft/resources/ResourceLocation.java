// Stand-in for Minecraft's ResourceLocation: a namespaced id.
package net.minecraft.resources;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public record ResourceLocation(String namespace, String path) {

    public static final StreamCodec<ByteBuf, ResourceLocation> STREAM_CODEC = new StreamCodec<>() {
        @Override
        public ResourceLocation decode(ByteBuf buf) {
            String text = buf.readCharSequence(ByteBufCodecs.VAR_INT.decode(buf), StandardCharsets.UTF_8).toString();
            // Text without a colon makes substring throw here, where Minecraft falls back to the
            // minecraft namespace.
            int colon = text.indexOf(':');
            return fromNamespaceAndPath(text.substring(0, colon), text.substring(colon + 1));
        }

        @Override
        public void encode(ByteBuf buf, ResourceLocation id) {
            byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
            ByteBufCodecs.VAR_INT.encode(buf, bytes.length);
            buf.writeBytes(bytes);
        }
    };

    /**
     * No validation here, where Minecraft throws on characters not allowed in a namespace or path.
     */
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
