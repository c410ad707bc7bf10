/* Stand-in for the server API, written from the plug-ins' calls. */
package org.bukkit;

import org.bukkit.block.data.BlockData;
import org.bukkit.inventory.ItemStack;

/** The particles that the plug-ins and their config.yml files name, with the data each takes. */
public enum Particle {
    BLOCK_CRACK(BlockData.class), BLOCK_DUST(BlockData.class), FALLING_DUST(BlockData.class),
    ITEM_CRACK(ItemStack.class), DRIP_LAVA(Void.class);

    private final Class<?> dataType;

    Particle(Class<?> dataType) {
        this.dataType = dataType;
    }

    public Class<?> getDataType() {
        return dataType;
    }
}
