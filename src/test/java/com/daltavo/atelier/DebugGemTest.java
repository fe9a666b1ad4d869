/*
 * Tests the ritual that grants the Debug Gem: nine right-clicks cycling stone, cobblestone and
 * dirt while holding a stick. Each test starts from a new world with the three blocks placed and
 * sticks in slots 0 and 1. It checks that a full inventory makes the gem drop, and that each kind
 * of interruption resets progress. It also checks that using the gem opens the Item Spawner.
 */
package com.daltavo.atelier;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.daltavo.atelier.client.gui.ItemSearchScreen;
import com.daltavo.atelier.registry.ModItems;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Launcher;

/**
 * The ritual that grants the Debug Gem, and using the gem.
 */
class DebugGemTest extends HostTest {

    private static final BlockPos STONE = new BlockPos(0, 64, 0), COBBLE = new BlockPos(1, 64, 0),
            DIRT = new BlockPos(2, 64, 0);
    /**
     * The ritual order is the three blocks cycled three times; rightClick replays a slice of it,
     * so a test can split the nine clicks around an interruption.
     */
    private static final BlockPos[] RITUAL = {STONE, COBBLE, DIRT, STONE, COBBLE, DIRT, STONE, COBBLE, DIRT};

    @BeforeEach
    void placeBlocksAndHoldSticks() {
        Launcher.serverLevel.setBlockAndUpdate(STONE, Blocks.STONE.defaultBlockState());
        Launcher.serverLevel.setBlockAndUpdate(COBBLE, Blocks.COBBLESTONE.defaultBlockState());
        Launcher.serverLevel.setBlockAndUpdate(DIRT, Blocks.DIRT.defaultBlockState());
        inventory().setItem(0, new ItemStack(Items.STICK, 64));
        // A second stick stack lets a test change the selected slot without changing what is held,
        // so the reset is caused by the slot change alone.
        inventory().setItem(1, new ItemStack(Items.STICK, 64));
    }

    private static Inventory inventory() {
        return Launcher.player.getInventory();
    }

    private static void rightClick(int from, int to) {
        Arrays.stream(RITUAL, from, to).forEach(Launcher::rightClickBlock);
    }

    private static boolean hasGem() {
        return inventory().contains(stack -> stack.is(ModItems.DEBUG_GEM.get()));
    }

    @Test
    void nineRightClicksWithAStickGiveTheGem() {
        rightClick(0, 9);
        assertTrue(hasGem());
    }

    @Test
    void gemIsDroppedWhenTheInventoryIsFull() {
        // Every main slot is filled with full stick stacks, so there is no room for the gem and it
        // must be the first entry in the player's dropped list.
        inventory().items.replaceAll(stack -> new ItemStack(Items.STICK, 64));
        rightClick(0, 9);
        assertTrue(Launcher.player.dropped.get(0).is(ModItems.DEBUG_GEM.get()));
    }

    @Test
    void wrongBlockOtherItemOrSlotChangeStartsOver() {
        // After the first three clicks (stone, cobblestone, dirt), stone is due next. The
        // interruptions are: a click on dirt, a click on stone with an empty hand, and a switch to
        // slot 1 followed by a tick.
        Runnable[] interruptions = {
                () -> Launcher.rightClickBlock(DIRT),
                () -> {
                    inventory().setItem(0, ItemStack.EMPTY);
                    Launcher.rightClickBlock(STONE);
                    // The sticks are put back so the remaining six clicks are made holding a stick
                    // again.
                    inventory().setItem(0, new ItemStack(Items.STICK, 64));
                },
                () -> {
                    inventory().selected = 1;
                    Launcher.tick();
                }
        };
        for (Runnable interruption : interruptions) {
            // Each pass starts from a new world and reruns the setup, so no ritual progress
            // carries over from the previous interruption.
            newWorld();
            placeBlocksAndHoldSticks();
            rightClick(0, 3);
            interruption.run();
            // Without a reset these six would end the sequence.
            rightClick(3, 9);
            assertFalse(hasGem());
        }
    }

    @Test
    void usingTheGemOpensTheItemSpawner() {
        inventory().setItem(0, new ItemStack(ModItems.DEBUG_GEM.get()));
        Launcher.useHeldItem();
        // The screen opens only if the use reached the client-side branch of DebugGemItem.use.
        assertInstanceOf(ItemSearchScreen.class, Minecraft.getInstance().screen);
    }
}
