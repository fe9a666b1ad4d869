/*
 * Registers a client key, bound to K by default, and turns each of its presses into a teleport
 * request sent to the server. Every buffered press is drained once per client tick. A request goes
 * out only while a player exists and CharmItem.hasCharm reports the chorusian eye for that player.
 */
package com.daltavo.atelier.client;

import com.daltavo.atelier.item.CharmItem;
import com.daltavo.atelier.network.C2S_ChorusianEyeTeleportPayload;
import com.daltavo.atelier.registry.ModItems;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * 模组自定义按键绑定注册。
 */
@EventBusSubscriber(modid = "ledgers_atelier", value = Dist.CLIENT)
public class ModKeyMappings {

    public static final KeyMapping CHORUSIAN_EYE_KEY = new KeyMapping(
            "key.ledgers_atelier.chorusian_eye",
            75, // GLFW.GLFW_KEY_K
            "key.categories.ledgers_atelier"
    );

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(CHORUSIAN_EYE_KEY);
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // consumeClick returns true once per buffered press, so several presses between two ticks
        // each send their own request.
        while (CHORUSIAN_EYE_KEY.consumeClick()) {
            Minecraft mc = Minecraft.getInstance();
            if (mc.player != null && CharmItem.hasCharm(mc.player, ModItems.CHORUSIAN_EYE.get())) {
                PacketDistributor.sendToServer(new C2S_ChorusianEyeTeleportPayload());
            }
        }
    }
}
