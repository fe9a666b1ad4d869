/*
 * Utility charm with a fixed tooltip key; the no-argument constructor supplies fresh Properties.
 */
package com.daltavo.atelier.item;

public class WingsOfAnAngelItem extends UtilityCharmItem {

    public WingsOfAnAngelItem(Properties properties) {
        super(properties, "tooltip.ledgers_atelier.wings_of_an_angel.desc");
    }

    public WingsOfAnAngelItem() {
        this(new Properties());
    }
}
