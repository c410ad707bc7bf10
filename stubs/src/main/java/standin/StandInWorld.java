/* Stand-in for a server's world: it prints what the plug-ins make happen in it. */
package standin;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.inventory.ItemStack;

public class StandInWorld implements World {
    private final String name;

    public StandInWorld(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void dropItem(Location location, ItemStack item) {
        // Only prints the drop; unlike a server's world, which spawns a dropped item entity and
        // returns it, nothing is created here and nothing is returned.
        System.out.println("drop " + item + " at " + location);
    }

    @Override
    public void playEffect(Location location, Effect effect, int data) {
        System.out.println("effect " + effect + " data " + data + " at " + location);
    }

    @Override
    public void spawnParticle(Particle particle, Location location, int count) {
        spawnParticle(particle, location, count, null);
    }

    /** Refuses data that is not of the particle's data type, as a server does. */
    @Override
    public <T> void spawnParticle(Particle particle, Location location, int count, T data) {
        if (particle.getDataType() == Void.class ? data != null : !particle.getDataType().isInstance(data)) {
            throw new IllegalArgumentException("data should be " + particle.getDataType() + " for " + particle);
        }
        System.out.println("particle " + particle + " x" + count + " at " + location
                + (data instanceof BlockData block ? " data block " + block.getMaterial() : data != null ? " data " + data : ""));
    }
}
