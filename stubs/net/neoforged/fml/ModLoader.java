// Stand-in of NeoForge's mod loading: constructs each @Mod class found in the mod's class files and binds its registers.
package net.neoforged.fml;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.registries.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

public final class ModLoader {
    private static final RegisterEvent REGISTRY = new RegisterEvent();

    public static void loadMods() throws Exception {
        for (URL toml : Collections.list(FMLLoader.LOADER.getResources("META-INF/neoforge.mods.toml"))) {
            try (Stream<Path> files = Files.walk(Path.of(toml.toURI()).getParent().getParent())) {
                for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                    ClassNode node = new ClassNode();
                    new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                    for (AnnotationNode mod : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                        if (mod.desc.equals("Lnet/neoforged/fml/common/Mod;")) construct(mod.values.get(1), node.name.replace('/', '.'));
                    }
                }
            }
        }
    }

    private static void construct(Object id, String className) throws Exception {
        IEventBus bus = BusBuilder.builder().build();
        Class.forName(className, true, FMLLoader.LOADER).getConstructor(IEventBus.class).newInstance(bus);
        bus.post(REGISTRY);
        System.out.println("Mod " + id + " loaded: " + className + ", registered " + REGISTRY.entries.keySet().stream().map(ResourceKey::location).toList());
    }
}
