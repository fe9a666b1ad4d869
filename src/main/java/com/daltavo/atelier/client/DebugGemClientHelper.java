/*
 * Opens the client item search screen by replacing whatever screen the game is currently showing
 * with a new one.
 */
package com.daltavo.atelier.client;

import com.daltavo.atelier.client.gui.ItemSearchScreen;

import net.minecraft.client.Minecraft;

/**
 * 客户端辅助类，用于打开需要客户端 GUI 的界面。
 */
public class DebugGemClientHelper {

    public static void openItemSearchScreen() {
        Minecraft.getInstance().setScreen(new ItemSearchScreen());
    }
}
