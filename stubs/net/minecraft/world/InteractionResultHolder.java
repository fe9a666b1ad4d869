// Stand-in for Minecraft's InteractionResultHolder: whether a use went through, and the stack it leaves.
package net.minecraft.world;

public record InteractionResultHolder<T>(boolean success, T object) {

    public static <T> InteractionResultHolder<T> success(T object) {
        return new InteractionResultHolder<>(true, object);
    }

    public static <T> InteractionResultHolder<T> pass(T object) {
        return new InteractionResultHolder<>(false, object);
    }
}
