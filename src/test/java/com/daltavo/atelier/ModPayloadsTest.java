/*
 * Tests the three server handlers in ModPayloads through the way a client reaches them: key
 * presses and a sent payload. Before each test, the player is placed at a fixed spot so that moves
 * and the respawn point can be compared against known positions. Random teleports are checked over
 * many jumps, since any one jump could land in range by chance.
 */
package com.daltavo.atelier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.daltavo.atelier.network.SavePointLeftClickPayload;
import com.daltavo.atelier.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Launcher;

/**
 * The Chorusian Eye's key and the save point, through their payloads.
 */
class ModPayloadsTest extends HostTest {

    @BeforeEach
    void standAside() {
        // x 10.5 and z -3.5 floor to the block (10, 64, -4) that the assertions below compare
        // against.
        Launcher.player.setPos(10.5, 64, -3.5);
    }

    /**
     * The press is only counted against the mapping; the tick gives the client code its turn to
     * act on it.
     */
    private static void pressChorusianEyeKey() {
        Launcher.pressKey(75);
        Launcher.tick();
    }

    @Test
    void chorusianEyeKeyTeleportsWithinEightBlocks() {
        // Slot 30 is in the main inventory, so carrying the eye is enough.
        Launcher.player.getInventory().setItem(30, new ItemStack(ModItems.CHORUSIAN_EYE.get()));
        // Random spots: twenty jumps make one out of range all but certain to show.
        for (int jump = 0; jump < 20; jump++) {
            double x = Launcher.player.getX(), y = Launcher.player.getY(), z = Launcher.player.getZ();
            pressChorusianEyeKey();
            // The x check shows that every jump found a spot; each axis is offset by (r - 0.5) *
            // 16 with r in [0, 1), which keeps x and z under 8 blocks from the start.
            assertNotEquals(x, Launcher.player.getX());
            assertTrue(Math.abs(Launcher.player.getX() - x) <= 8);
            assertTrue(Math.abs(Launcher.player.getY() - y) <= 8);
            assertTrue(Math.abs(Launcher.player.getZ() - z) <= 8);
        }
    }

    @Test
    void chorusianEyeKeyDoesNothingWithoutTheEye() {
        pressChorusianEyeKey();

        // Without the eye, the key press leaves the player in the starting block.
        assertEquals(new BlockPos(10, 64, -4), Launcher.player.blockPosition());
    }

    @Test
    void savePointIsSetWhereThePlayerStands() {
        // The payload carries no data; the handler reads both the block and the dimension from the
        // sending player.
        PacketDistributor.sendToServer(new SavePointLeftClickPayload());

        assertEquals(new BlockPos(10, 64, -4), Launcher.player.getRespawnPosition());
        assertEquals(Launcher.serverLevel.dimension(), Launcher.player.getRespawnDimension());
    }
}
