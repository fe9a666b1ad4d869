// Stand-in for Minecraft's EditBox: a text field that takes typed characters while focused.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {

    private String value = "";
    private Consumer<String> responder = text -> {
    };

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height);
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        responder.accept(value);
    }

    public void setHint(Component hint) {
    }

    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        if (!isFocused()) {
            return false;
        }
        // Any character is appended, with no length limit; Minecraft's box filters out characters
        // that are not allowed and stops at its maximum length.
        value += codePoint;
        responder.accept(value);
        return true;
    }
}
