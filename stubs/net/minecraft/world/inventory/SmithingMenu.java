// Stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import java.util.stream.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.*;

public class SmithingMenu {
    public static final int TEMPLATE_SLOT = 0, BASE_SLOT = 1, ADDITION_SLOT = 2;
    private final ItemStack[] slots = {ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY};
    private final Level level;

    /**
     * Takes only a Level; Minecraft's menu is built from a container id, inventory and level
     * access.
     */
    public SmithingMenu(Level level) { this.level = level; }

    public boolean setItem(int slot, ItemStack stack) {
        if (recipes().noneMatch(recipe -> slot == TEMPLATE_SLOT ? recipe.isTemplateIngredient(stack)
                : slot == BASE_SLOT ? recipe.isBaseIngredient(stack) : recipe.isAdditionIngredient(stack))) return false;
        slots[slot] = stack;
        return true;
    }

    public ItemStack takeResult() {
        SmithingRecipeInput input = new SmithingRecipeInput(slots[TEMPLATE_SLOT], slots[BASE_SLOT], slots[ADDITION_SLOT]);
        ItemStack result = recipes().filter(recipe -> recipe.matches(input, level)).findFirst().map(recipe -> recipe.assemble(input, level.registryAccess())).orElse(ItemStack.EMPTY);
        if (!result.isEmpty()) Arrays.stream(slots).forEach(slot -> slot.shrink(1));
        return result;
    }

    private static Stream<SmithingRecipe> recipes() {
        return ModLoader.RECIPES.values().stream().filter(SmithingRecipe.class::isInstance).map(SmithingRecipe.class::cast);
    }
}
