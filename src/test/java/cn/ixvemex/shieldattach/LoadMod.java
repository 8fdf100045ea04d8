package cn.ixvemex.shieldattach;

import net.neoforged.fml.loading.FMLLoader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

// Loads the mod as the game does, before any test class that names game types is linked.
public class LoadMod implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            FMLLoader.load();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
