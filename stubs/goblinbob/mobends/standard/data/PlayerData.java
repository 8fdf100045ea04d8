// Stand-in.
package goblinbob.mobends.standard.data;

public class PlayerData {
    public boolean shieldGuard;
}
