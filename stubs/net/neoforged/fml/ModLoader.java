// Stand-in of NeoForge's mod loading: constructs @Mod classes, binds registers, loads data from the classpath.
package net.neoforged.fml;

import com.google.gson.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.registries.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

public final class ModLoader {
    public static final Map<ResourceLocation, Object> RECIPES = new LinkedHashMap<>();
    private static final RegisterEvent REGISTRY = new RegisterEvent();
    private static final Pattern DATA = Pattern.compile("(?:data|assets)/([^/]+)/(recipe|tags/item|lang)/(.+)\\.json");

    public static void loadMods() throws Exception {
        for (URL toml : Collections.list(FMLLoader.LOADER.getResources("META-INF/neoforge.mods.toml"))) {
            for (Path file : files(Path.of(toml.toURI()).getParent().getParent())) {
                ClassNode node = new ClassNode();
                if (file.toString().endsWith(".class")) new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode mod : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    if (mod.desc.equals("Lnet/neoforged/fml/common/Mod;")) construct(mod.values.get(1), node.name.replace('/', '.'));
                }
            }
        }
        for (String folder : List.of("data", "assets")) {
            for (URL url : Collections.list(FMLLoader.LOADER.getResources(folder))) {
                Path root = Path.of(url.toURI()).getParent();
                for (Path file : files(root.resolve(folder))) load(DATA.matcher(root.relativize(file).toString().replace('\\', '/')), file);
            }
        }
        System.out.println("Recipes loaded: " + RECIPES.keySet());
    }

    private static void construct(Object id, String className) throws Exception {
        IEventBus bus = BusBuilder.builder().build();
        // Needs a public constructor taking only the bus, while NeoForge also accepts constructors
        // taking the mod container or dist.
        Class.forName(className, true, FMLLoader.LOADER).getConstructor(IEventBus.class).newInstance(bus);
        // One shared RegisterEvent is posted once per mod, so its entries pile up and each
        // printout also lists earlier mods' entries.
        bus.post(REGISTRY);
        System.out.println("Mod " + id + " loaded: " + className + ", registered " + REGISTRY.entries.keySet().stream().map(ResourceKey::location).toList());
    }

    private static void load(Matcher path, Path file) throws Exception {
        if (!path.matches()) return;
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(path.group(1), path.group(3));
        JsonObject json = new Gson().fromJson(Files.readString(file), JsonObject.class);
        if (path.group(2).equals("recipe")) {
            ResourceLocation type = ResourceLocation.parse(json.get("type").getAsString());
            // Decodes each recipe at once with the serializer found in the shared event map, not
            // through a recipe manager.
            RECIPES.put(id, ((RecipeSerializer<?>) REGISTRY.entries.get(ResourceKey.create(Registries.RECIPE_SERIALIZER, type))).codec().decode(json));
        } else if (path.group(2).equals("tags/item")) {
            json.getAsJsonArray("values").forEach(item -> Items.BY_ID.get(ResourceLocation.parse(item.getAsString())).tags.add(TagKey.create(Registries.ITEM, id)));
        } else if (id.path().equals("en_us")) {
            json.entrySet().forEach(entry -> Component.LANG.put(entry.getKey(), entry.getValue().getAsString()));
        }
    }

    private static List<Path> files(Path root) throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(Files::isRegularFile).toList();
        }
    }
}
