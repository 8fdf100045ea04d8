/*
 * Checks the mod end to end: each test builds item stacks and players directly, runs them through
 * the smithing menu, item use, player ticks and tooltips, and compares the outcome with expected
 * strings or flags. Two helpers hold the shared setup: attached makes a host stack carrying a
 * shield, and using puts a stack in the main hand, calls use once and ticks the player a chosen
 * number of times. Expected strings follow ItemStack.toString, count then item id, and tooltip
 * text comes from the loaded lang entries. FMLLoader.load must run before this class links game
 * types, which LoadMod does when a launcher session opens.
 */
package cn.ixvemex.shieldattach;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.inventory.SmithingMenu.*;
import static org.junit.jupiter.api.Assertions.*;

import goblinbob.mobends.standard.animation.controller.PlayerController;
import goblinbob.mobends.standard.data.PlayerData;

import java.util.*;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.SmithingMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.*;

import org.junit.jupiter.api.Test;

class ShieldAttachTest {
    /**
     * Both inputs are fresh stacks of one, so each test gets its own host and shield.
     */
    static ItemStack attached(Item host) {
        return ShieldAttachment.attach(new ItemStack(host), new ItemStack(Items.SHIELD));
    }

    /**
     * Use only starts an item use for items that call startUsingItem; ticks then counts the player
     * ticks. With 0 ticks the player has just called use, and with 72000 a full use of that length
     * runs out.
     */
    static AbstractClientPlayer using(ItemStack stack, int ticks) {
        AbstractClientPlayer player = new AbstractClientPlayer(new Level());
        player.setItemInHand(MAIN_HAND, stack);
        stack.use(player.level(), player, MAIN_HAND);
        for (int tick = 0; tick < ticks; tick++) player.tick();
        return player;
    }

    @Test
    void modStartBindsHoldersAndAppliesMixins() throws Exception {
        // Fails unless the mod's SHIELD component holder was bound while the mod loaded.
        assertTrue(ShieldAttachMod.SHIELD.isBound());
        assertInstanceOf(AttachShieldRecipe.Serializer.class, ShieldAttachMod.ATTACH_RECIPE.get());
        // getDeclaredMethod finds only methods declared on ItemStack itself, not inherited
        // defaults, and throws NoSuchMethodException otherwise, so this passes only once
        // canPerformAction(ItemAbility) has been added to ItemStack at load.
        ItemStack.class.getDeclaredMethod("canPerformAction", ItemAbility.class);
    }

    @Test
    void smithingTableAttachesAShield() {
        SmithingMenu table = new SmithingMenu(new Level());
        ItemStack sword = new ItemStack(Items.IRON_SWORD);
        ItemStack shield = new ItemStack(Items.SHIELD);
        // setItem returns false when no smithing recipe accepts the stack in that slot; the
        // template slot stays empty for the rest of the test.
        assertFalse(table.setItem(TEMPLATE_SLOT, new ItemStack(Items.STICK)));
        // The && short-circuits, so the shield is placed only if the sword was accepted.
        assertTrue(table.setItem(BASE_SLOT, sword) && table.setItem(ADDITION_SLOT, shield));
        // takeResult shrinks every slot by one when it makes a result, which is why both inputs
        // must be empty afterwards.
        ItemStack result = table.takeResult();
        assertEquals("1 minecraft:iron_sword 1 minecraft:shield", result + " " + ShieldAttachment.shield(result));
        assertTrue(sword.isEmpty() && shield.isEmpty());
    }

    @Test
    void attachRules() {
        ItemStack undamageable = new ItemStack(Items.IRON_SWORD);
        // A null MAX_DAMAGE makes has(MAX_DAMAGE) false, giving a sword with no durability.
        undamageable.set(DataComponents.MAX_DAMAGE, null);
        ItemStack shieldWithShield = new ItemStack(Items.SHIELD);
        // A shield already carrying a shield in the mod's component, which isShield must reject.
        shieldWithShield.set(ShieldAttachMod.SHIELD.get(), ItemContainerContents.fromItems(List.of(new ItemStack(Items.SHIELD))));
        // Each must be refused: a stick, an undamageable sword, a host that already carries a
        // shield, and a loose shield.
        for (ItemStack refused : List.of(new ItemStack(Items.STICK), undamageable, attached(Items.IRON_SWORD), new ItemStack(Items.SHIELD))) {
            assertFalse(ShieldAttachment.canAttach(refused));
        }
        assertFalse(ShieldAttachment.isShield(new ItemStack(Items.STICK)) || ShieldAttachment.isShield(shieldWithShield));
        // Counts of 2 and 3 go in; the expected string asks for one host carrying one shield.
        ItemStack tagged = ShieldAttachment.attach(new ItemStack(Items.TRIDENT, 2), new ItemStack(Items.SHIELD, 3));
        assertEquals("1 minecraft:trident 1 minecraft:shield", tagged + " " + ShieldAttachment.shield(tagged));
    }

    @Test
    void hostTooltipShowsItsShield() {
        // Lines are the hover name plus what ItemTooltipEvent listeners append, in that order.
        assertEquals("[Iron Sword, Attached shield: Shield, Use the tool to raise the shield, Blocked hits wear the tool, which stays in hand]",
                attached(Items.IRON_SWORD).getTooltipLines().toString());
    }

    @Test
    void onlyALooseShieldGetsTheHint() {
        assertEquals("[Shield, Attach to a tool or sword at a smithing table, no template needed]", new ItemStack(Items.SHIELD).getTooltipLines().toString());
        assertEquals("[Iron Sword]", new ItemStack(Items.IRON_SWORD).getTooltipLines().toString());
    }

    @Test
    void usingAHostRaisesItsShieldAndKeepsTheHost() {
        ItemStack trident = attached(Items.TRIDENT);
        // After 4 ticks of a 72000-tick use, 72000 - 71996 = 4 ticks have passed, one short of the
        // 5 isBlocking needs; the next tick makes 5.
        AbstractClientPlayer player = using(trident, 4);
        assertSame(trident, player.getUseItem());
        // The host must report the shield's BLOCK animation, not the trident's SPEAR.
        assertEquals(UseAnim.BLOCK, trident.getUseAnimation());
        assertFalse(player.isBlocking());
        player.tick();
        assertTrue(player.isBlocking());
        // Five more ticks bring the use to 10 ticks, the trident's throw threshold, so a count
        // still 1 below shows releasing did not shrink the host.
        for (int tick = 0; tick < 5; tick++) player.tick();
        player.releaseUsingItem();
        // A full 72000-tick use ends in finishUsingItem, whose result goes back into the hand; the
        // host must still be there.
        assertEquals("1 minecraft:trident", using(trident, 72000).getItemInHand(MAIN_HAND) + "");
    }

    @Test
    void cooldownOnHostOrShieldRefusesUse() {
        // A cooldown on either the host item or the shield item must make the host's use FAIL.
        for (Item cooling : List.of(Items.IRON_SWORD, Items.SHIELD)) {
            AbstractClientPlayer player = new AbstractClientPlayer(new Level());
            player.getCooldowns().addCooldown(cooling, 20);
            assertEquals(InteractionResult.FAIL, attached(Items.IRON_SWORD).use(player.level(), player, MAIN_HAND).getResult());
        }
    }

    @Test
    void onlyShieldBlockAndStoppingGoToTheShield() {
        // The host must answer SHIELD_BLOCK and still answer its own SHEARS_DIG.
        assertTrue(attached(Items.SHEARS).canPerformAction(ItemAbilities.SHIELD_BLOCK) && attached(Items.SHEARS).canPerformAction(ItemAbilities.SHEARS_DIG));
        assertFalse(new ItemStack(Items.SHEARS).canPerformAction(ItemAbilities.SHIELD_BLOCK));
        List<String> stopped = new ArrayList<>();
        Item tool = new Item(new Item.Properties().durability(9).component(DataComponents.TOOL, new Tool(1.0F))) {
            public void onStopUsing(ItemStack stack, LivingEntity entity, int remaining) { stopped.add("tool"); }
        };
        Item shield = new ShieldItem(new Item.Properties().durability(9)) {
            public void onStopUsing(ItemStack stack, LivingEntity entity, int remaining) { stopped.add("shield"); }
        };
        // The attached host adds only "shield" and the plain tool then adds "tool", so an extra
        // "tool" here would break the expected list.
        ShieldAttachment.attach(new ItemStack(tool), new ItemStack(shield)).onStopUsing(null, 0);
        new ItemStack(tool).onStopUsing(null, 0);
        assertEquals(List.of("shield", "tool"), stopped);
    }

    @Test
    void hostPassesOnBlocksAndEntitiesWherePlainToolActs() {
        for (ItemStack shears : List.of(attached(Items.SHEARS), new ItemStack(Items.SHEARS))) {
            AbstractClientPlayer player = using(shears, 0);
            // An attached host must PASS where plain shears return SUCCESS.
            InteractionResult expected = ShieldAttachment.has(shears) ? InteractionResult.PASS : InteractionResult.SUCCESS;
            assertEquals(expected, shears.useOn(new UseOnContext()));
            assertEquals(expected, shears.interactLivingEntity(player, player, MAIN_HAND));
        }
    }

    @Test
    void moBendsGuardsWithTheAttachedShield() {
        PlayerData data = new PlayerData();
        // performActionAnimations sets shieldGuard only when the used stack's item is a
        // ShieldItem; the host is an iron sword, so true means the mod changed what that check
        // sees.
        new PlayerController().performActionAnimations(data, using(attached(Items.IRON_SWORD), 1));
        assertTrue(data.shieldGuard);
    }
}
