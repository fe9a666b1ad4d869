package com.daltavo.atelier.handler;

import com.daltavo.atelier.registry.ModItems;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Tracks each player's place in a nine-click sequence of stick right-clicks. A wrong block,
 * another held item, breaking a block, taking damage or changing hotbar slot clears both maps, so
 * the next attempt starts again at Stone.
 */
@EventBusSubscriber(modid = "ledgers_atelier")
public class DebugGemRitualHandler {

    // Map to store the player's current position in the sequence (0-8)
    private static final Map<UUID, Integer> sequenceProgress = new ConcurrentHashMap<>();

    // Map to store the hotbar slot selected at the last correct step
    private static final Map<UUID, Integer> lastSelectedSlot = new ConcurrentHashMap<>();

    // The expected sequence of blocks
    // Stone, Cobblestone, Dirt, Stone, Cobblestone, Dirt, Stone, Cobblestone, Dirt
    private static final Block[] EXPECTED_BLOCKS = {
            Blocks.STONE, Blocks.COBBLESTONE, Blocks.DIRT,
            Blocks.STONE, Blocks.COBBLESTONE, Blocks.DIRT,
            Blocks.STONE, Blocks.COBBLESTONE, Blocks.DIRT
    };

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Only run on the logical server
        if (event.getLevel().isClientSide()) return;

        // Only process main hand to prevent double execution in offhand
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Player player = event.getEntity();
        UUID playerUuid = player.getUUID();
        ItemStack heldItem = player.getMainHandItem();

        // Only proceed if the player is holding a stick
        if (!heldItem.is(Items.STICK)) {
            // Reset just in case they switched items
            sequenceProgress.remove(playerUuid);
            lastSelectedSlot.remove(playerUuid);
            return;
        }

        Level level = event.getLevel();
        BlockState clickedState = level.getBlockState(event.getPos());
        int currentProgress = sequenceProgress.getOrDefault(playerUuid, 0);

        // Stored progress is only ever 1 to 8, and a missing entry counts as 0, so this index
        // always stays inside the array.
        if (clickedState.is(EXPECTED_BLOCKS[currentProgress])) {
            // Correct block clicked
            currentProgress++;

            // The ninth correct click ends the sequence. State is cleared before the gem is
            // granted, so the next click counts as step one.
            if (currentProgress >= EXPECTED_BLOCKS.length) {
                // Sequence completed! Grant the item.
                sequenceProgress.remove(playerUuid);
                lastSelectedSlot.remove(playerUuid);

                // Grant the debug gem to the player, dropping it if the inventory is full
                ItemStack debugGem = new ItemStack(ModItems.DEBUG_GEM.get());
                // If the inventory cannot take the gem, it is dropped rather than lost.
                if (!player.getInventory().add(debugGem)) {
                    player.drop(debugGem, false);
                }
            } else {
                // Progress updated
                sequenceProgress.put(playerUuid, currentProgress);
                // Record the slot they have selected
                lastSelectedSlot.put(playerUuid, player.getInventory().selected);
            }
        } else {
            // Wrong block clicked! Reset sequence without completing.
            sequenceProgress.remove(playerUuid);
            // A wrong click only resets. It does not count as step one, even if the block is
            // Stone.
            lastSelectedSlot.remove(playerUuid);
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Break events can have no player, so the reset is guarded.
        if (event.getPlayer() != null) {
            sequenceProgress.remove(event.getPlayer().getUUID());
            lastSelectedSlot.remove(event.getPlayer().getUUID());
        }
    }

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent.Post event) {
        // Clear sequence if player takes damage
        if (event.getEntity() instanceof Player player) {
            sequenceProgress.remove(player.getUUID());
            lastSelectedSlot.remove(player.getUUID());
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide()) return; // Run on server tick
        UUID playerUuid = player.getUUID();

        // Only players partway through the sequence are checked, so idle players cost nothing per
        // tick.
        if (sequenceProgress.containsKey(playerUuid)) {
            // Clear sequence if they are no longer holding a stick
            ItemStack heldItem = player.getMainHandItem();
            if (!heldItem.is(Items.STICK)) {
                sequenceProgress.remove(playerUuid);
                lastSelectedSlot.remove(playerUuid);
                return;
            }

            // Clear sequence if they scrolled their hotbar
            Integer savedSlot = lastSelectedSlot.get(playerUuid);
            // savedSlot is unboxed here, so slot numbers are compared as values, not Integer
            // references.
            if (savedSlot != null && savedSlot != player.getInventory().selected) {
                sequenceProgress.remove(playerUuid);
                lastSelectedSlot.remove(playerUuid);
            }
        }
    }
}
