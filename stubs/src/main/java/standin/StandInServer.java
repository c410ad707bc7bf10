/*
 * Stand-in for a server: it loads the plug-in jars named on its command line, runs them at 20
 * ticks a second on one main thread, and reads console lines from standard input.
 */
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler {
    private static final PrintStream STDOUT = System.out;

    /** Every line printed since the server was made: messages, effects, log lines. */
    public final List<String> output = Collections.synchronizedList(new ArrayList<>());
    private final StandInWorld world = new StandInWorld("world");
    private final File folder;
    private final Logger log = Logger.getLogger("Server");
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<PluginLoader> loaders = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    private final Set<String> banned = new HashSet<>();
    private final List<EventListener> listeners = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;
    private boolean running = true;
    /** The game version the server reports. */
    public String version = "1.18.2";

    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println(message);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }

        @Override
        public boolean isOp() {
            return true;
        }

        @Override
        public void setOp(boolean value) {
        }
    };

    /** A handler method of a registered listener. */
    private record EventListener(Plugin plugin, Listener listener, Method method, EventPriority priority) {
    }

    private static final class Task {
        final Runnable runnable;
        final long period;
        long next;

        Task(Runnable runnable, long next, long period) {
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }
    }

    /** Loads a plug-in's classes from its own jar first, then from the other plug-ins' jars. */
    private final class PluginLoader extends URLClassLoader {
        PluginLoader(URL url) {
            super(new URL[] {url}, StandInServer.class.getClassLoader());
        }

        @Override
        protected Class<?> findClass(String name) throws ClassNotFoundException {
            Class<?> found = findOwn(name);
            for (int i = 0; found == null && i < loaders.size(); i++) {
                if (loaders.get(i) != this) found = loaders.get(i).findOwn(name);
            }
            if (found == null) throw new ClassNotFoundException(name);
            return found;
        }

        Class<?> findOwn(String name) {
            synchronized (getClassLoadingLock(name)) {
                Class<?> found = findLoadedClass(name);
                try {
                    return found != null ? found : super.findClass(name);
                } catch (ClassNotFoundException e) {
                    return null;
                }
            }
        }
    }

    /** A server whose plug-ins keep their data under folder/plugins/. */
    public StandInServer(File folder) {
        this.folder = folder;
        System.setOut(new PrintStream(new OutputStream() {
            private final ByteArrayOutputStream line = new ByteArrayOutputStream();

            @Override
            public synchronized void write(int b) {
                STDOUT.write(b);
                if (b == '\n') {
                    output.add(line.toString(StandardCharsets.UTF_8));
                    line.reset();
                } else {
                    line.write(b);
                }
            }
        }, true, StandardCharsets.UTF_8));
        Logger root = Logger.getLogger("");
        for (Handler handler : root.getHandlers()) root.removeHandler(handler);
        root.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                Throwable thrown = record.getThrown();
                System.out.println("[" + record.getLevel() + "] [" + record.getLoggerName() + "] " + record.getMessage()
                        + (thrown == null ? "" : ": " + thrown));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        Bukkit.setServer(this);
    }

    /** Reads the plugin.yml of a jar (or a folder of classes) and creates its main class. */
    @SuppressWarnings("unchecked")
    public JavaPlugin load(File file) throws Exception {
        PluginLoader loader = new PluginLoader(file.toURI().toURL());
        loaders.add(loader);
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, name, new File(folder, "plugins/" + name), loader);
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        if (declared != null) {
            // Only the usage key of each declared command is read; aliases and permission are not,
            // so a command answers to its own name alone and runs for any sender, unlike Bukkit.
            declared.forEach((command, values) -> commands.put(command.toLowerCase(),
                    new PluginCommand(command, plugin, values == null ? null : (String) values.get("usage"))));
        }
        plugins.add(plugin);
        return plugin;
    }

    /** Enables every loaded plug-in, in the order they were loaded. */
    public void enable() {
        // Order is load order alone; Bukkit also orders plug-ins by the depend and softdepend keys
        // of plugin.yml, which are not read here.
        for (JavaPlugin plugin : plugins) {
            log.info("Enabling " + plugin.getName());
            try {
                plugin.onEnable();
            } catch (Throwable t) {
                log.log(Level.SEVERE, "Error occurred while enabling " + plugin.getName(), t);
            }
        }
    }

    /** Disables every plug-in and ends the main loop. */
    public void stop() {
        for (int i = plugins.size() - 1; i >= 0; i--) {
            log.info("Disabling " + plugins.get(i).getName());
            try {
                plugins.get(i).onDisable();
            } catch (Throwable t) {
                log.log(Level.SEVERE, "Error occurred while disabling " + plugins.get(i).getName(), t);
            }
        }
        // Tasks and event handlers stay registered, whereas Bukkit cancels a disabled plug-in's
        // tasks and unregisters its handlers; clearing running only ends the loop in main.
        running = false;
    }

    /** Runs one tick: every scheduled task that is due. */
    public void tick() {
        currentTick++;
        for (Task task : new ArrayList<>(tasks)) {
            if (task.next > currentTick) continue;
            try {
                task.runnable.run();
            } catch (Throwable t) {
                log.log(Level.WARNING, "A scheduled task generated an exception", t);
            }
            if (task.period > 0) task.next += task.period;
            else tasks.remove(task);
        }
    }

    /** Runs ticks in real time, 20 a second. */
    public void ticks(int count) throws InterruptedException {
        for (int i = 0; i < count; i++) {
            tick();
            Thread.sleep(50);
        }
    }

    /**
     * Carries out one console line: a command, or one of the lines that act for a player. Returns
     * the lines it printed.
     */
    public List<String> line(String line) {
        int from = output.size();
        String[] words = line.trim().split(" +");
        try {
            switch (words[0]) {
                case "" -> {
                }
                case "stop" -> stop();
                case "join" -> join(words[1], words.length > 2 && words[2].equals("op"));
                case "as" -> dispatchCommand(player(words[1]), String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
                case "hit" -> hit(words[1], words.length > 3 && words[2].equals("by") ? player(words[3]) : null);
                case "die" -> callEvent(new PlayerDeathEvent(player(words[1])));
                case "use" -> use(player(words[1]), new ItemStack(Material.valueOf(words[2])));
                default -> dispatchCommand(console, line.trim());
            }
        } catch (RuntimeException e) {
            System.out.println("Cannot do '" + line + "': " + e.getMessage());
        }
        return new ArrayList<>(output.subList(from, output.size()));
    }

    /** A banned player is refused. */
    public StandInPlayer join(String name, boolean op) {
        if (banned.contains(name)) throw new IllegalArgumentException(name + " is banned from this server");
        // Only PlayerJoinEvent fires, with no login event before it, and joining again under a
        // name replaces the old player without a quit message or event.
        StandInPlayer player = new StandInPlayer(name, op, world);
        players.put(name, player);
        System.out.println(name + " joined the game");
        callEvent(new PlayerJoinEvent(player));
        return player;
    }

    private StandInPlayer player(String name) {
        StandInPlayer player = players.get(name);
        if (player == null) throw new IllegalArgumentException("no player " + name + " online");
        return player;
    }

    /** The target is an online player's name, or a mob by its entity interface's name. */
    private void hit(String target, Player damager) {
        Entity entity = players.containsKey(target) ? players.get(target) : mob(target);
        callEvent(damager == null ? new EntityDamageEvent(entity) : new EntityDamageByEntityEvent(damager, entity));
    }

    /** The player right-clicks holding this item in the main hand. */
    public void use(StandInPlayer player, ItemStack item) {
        player.setItemInMainHand(item);
        callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, item, EquipmentSlot.HAND));
    }

    /** A mob made from its interface, standing in the world. */
    private Entity mob(String name) {
        Class<?> type;
        try {
            type = Class.forName("org.bukkit.entity." + name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no mob " + name);
        }
        if (!type.isInterface() || !Entity.class.isAssignableFrom(type)) throw new IllegalArgumentException("no mob " + name);
        String typeName = name.replaceAll("(?<=.)([A-Z])", "_$1").toUpperCase();
        EntityType entityType = Arrays.stream(EntityType.values()).filter(t -> t.name().equals(typeName)).findFirst().orElse(EntityType.UNKNOWN);
        UUID id = UUID.randomUUID();
        return (Entity) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> switch (method.getName()) {
            case "getLocation" -> new Location(world, 10, 64, 10);
            case "getWorld" -> world;
            case "getType" -> entityType;
            case "getUniqueId" -> id;
            case "getName", "toString" -> name;
            case "hashCode" -> id.hashCode();
            case "equals" -> proxy == args[0];
            // Every other method gives false when it returns boolean and null otherwise, so the
            // mob keeps no health or other state a real entity has.
            default -> method.getReturnType() == boolean.class ? false : null;
        });
    }

    @Override
    public String getVersion() {
        return "StandIn (MC: " + version + ")";
    }

    @Override
    public CommandSender getConsoleSender() {
        return console;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<>(players.values());
    }

    @Override
    public Player getPlayer(UUID id) {
        return players.values().stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /**
     * Runs the command as its sender typed it; its usage line follows when the executor returns
     * false.
     */
    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        String label = words[0];
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        PluginCommand command = getPluginCommand(label);
        if (command == null && label.equalsIgnoreCase("ban") && args.length > 0) {
            ban(sender, args);
        } else if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        } else {
            try {
                if (!command.getExecutor().onCommand(sender, command, label, args) && command.getUsage() != null) {
                    sender.sendMessage(command.getUsage().replace("<command>", label));
                }
            } catch (Throwable t) {
                sender.sendMessage("An internal error occurred while attempting to perform this command");
                log.log(Level.SEVERE, "Exception executing command '" + commandLine + "'", t);
            }
        }
        return true;
    }

    /** The server's own ban: the player is banned and, when online, leaves. */
    private void ban(CommandSender sender, String[] args) {
        String name = args[0];
        String reason = args.length > 1 ? String.join(" ", Arrays.copyOfRange(args, 1, args.length)) : "Banned by an operator.";
        banned.add(name);
        sender.sendMessage("Banned " + name + ": " + reason);
        if (players.remove(name) != null) System.out.println(name + " left the game");
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // getMethods finds public methods only, so a private or protected @EventHandler is skipped
        // here, though Bukkit registers those too.
        for (Method method : listener.getClass().getMethods()) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            if (handler == null || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) continue;
            method.setAccessible(true);
            int at = 0;
            while (at < listeners.size() && listeners.get(at).priority().compareTo(handler.priority()) <= 0) at++;
            listeners.add(at, new EventListener(plugin, listener, method, handler.priority()));
        }
    }

    /** Runs each handler that takes the event, MONITOR last; one that throws is logged and skipped. */
    @Override
    public void callEvent(Event event) {
        // Matching is by instanceof on the handler's parameter type, so a handler taking a
        // supertype such as Event gets every subtype, where Bukkit dispatches through each event
        // class's handler list.
        for (EventListener listener : new ArrayList<>(listeners)) {
            // ignoreCancelled is not read: a cancelled event still reaches every handler, unlike
            // Bukkit, which skips handlers that set it.
            if (!listener.method().getParameterTypes()[0].isInstance(event)) continue;
            try {
                listener.method().invoke(listener.listener(), event);
            } catch (InvocationTargetException e) {
                log.log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName() + " to " + listener.plugin().getName() + " ("
                        + listener.listener().getClass().getSimpleName() + "." + listener.method().getName() + ")", e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public Plugin[] getPlugins() {
        return plugins.toArray(new Plugin[0]);
    }

    @Override
    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Task(task, currentTick + Math.max(1, delay), 0));
    }

    @Override
    public void runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(task, currentTick + Math.max(1, delay), Math.max(1, period)));
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        runTaskTimer(plugin, task, delay, period);
        // The value is the count of pending tasks, where Bukkit returns the new task's own id.
        return tasks.size();
    }

    /** java -jar stubs.jar plugin.jar...: console lines come from standard input, "stop" or its end stops. */
    public static void main(String[] jars) throws Exception {
        StandInServer server = new StandInServer(new File("."));
        for (String jar : jars) server.load(new File(jar));
        server.enable();
        BlockingQueue<String> input = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) input.add(line);
            } catch (Exception e) {
                // the end of the input stops the server as "stop" does
            }
            input.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
        while (server.running) {
            long next = System.currentTimeMillis() + 50;
            server.tick();
            for (String line = input.poll(); server.running && line != null; line = input.poll()) {
                System.out.println("> " + line);
                server.line(line);
            }
            Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
        }
        System.exit(0);
    }
}
