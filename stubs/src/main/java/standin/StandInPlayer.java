/* Stand-in for a player on the server; tests set its shield and armour through its fields. */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class StandInPlayer implements Player, PlayerInventory {
    private final String name;
    private final World world;
    private boolean op;
    public boolean blocking;
    public ItemStack helmet;
    public ItemStack chestplate;
    public ItemStack leggings;
    public ItemStack boots;
    private ItemStack mainHand;
    private ItemStack offHand;

    public StandInPlayer(String name, boolean op, World world) {
        this.name = name;
        this.op = op;
        this.world = world;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("to " + name + ": " + message);
    }

    @Override
    public String getName() {
        return name;
    }

    /** An op holds every permission; other players hold none. */
    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    @Override
    public boolean isOp() {
        return op;
    }

    @Override
    public void setOp(boolean value) {
        op = value;
        System.out.println(name + (value ? " is now op" : " is no longer op"));
    }

    @Override
    public Location getLocation() {
        // Always 0, 64, 0 in the world given at creation, whatever happens; a real player's
        // location follows their movement.
        return new Location(world, 0, 64, 0);
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public EntityType getType() {
        return EntityType.PLAYER;
    }

    /** The id a server in offline mode gives this name. */
    @Override
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void damage(double amount, Entity source) {
        // Only prints the hit; unlike a real player, health does not fall and no death can follow.
        System.out.println(name + " takes " + amount + " damage from " + source.getName());
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        // Prints and reports success; the effect is neither stored nor applied.
        System.out.println(name + " gets potion effect " + effect);
        return true;
    }

    @Override
    public boolean isBlocking() {
        return blocking;
    }

    @Override
    public PlayerInventory getInventory() {
        return this;
    }

    @Override
    public ItemStack getHelmet() {
        return helmet;
    }

    @Override
    public ItemStack getChestplate() {
        return chestplate;
    }

    @Override
    public ItemStack getLeggings() {
        return leggings;
    }

    @Override
    public ItemStack getBoots() {
        return boots;
    }

    @Override
    public ItemStack getItemInMainHand() {
        return mainHand;
    }

    @Override
    public void setItemInMainHand(ItemStack item) {
        mainHand = item;
    }

    @Override
    public void setItemInOffHand(ItemStack item) {
        offHand = item;
    }
}
