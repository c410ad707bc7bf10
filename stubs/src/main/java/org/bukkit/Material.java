/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit;

import org.bukkit.block.data.BlockData;

/** The materials that the plug-ins and their config.yml files name. */
public enum Material {
    PAPER(false), REDSTONE_BLOCK(true), SKULL_ITEM(false), SLIME_BLOCK(true);

    private final boolean block;

    Material(boolean block) {
        this.block = block;
    }

    public boolean isBlock() {
        return block;
    }

    public BlockData createBlockData() {
        if (!block) throw new IllegalArgumentException(this + " is not a block");
        return () -> this;
    }
}
