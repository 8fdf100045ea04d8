// Stand-in of Minecraft's client main: starts the loader before any game class is linked, then runs the example.
package net.minecraft.client.main;

import net.neoforged.fml.loading.*;

public class Main {
    public static void main(String[] args) throws Exception {
        FMLLoader.load();
        Example.run();
    }
}
