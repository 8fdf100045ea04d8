// Stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Extends no Recipe interface, unlike Minecraft's SmithingRecipe.
 */
public interface SmithingRecipe {
    boolean matches(SmithingRecipeInput input, Level level);
    ItemStack assemble(SmithingRecipeInput input, HolderLookup.Provider registries);
    boolean isTemplateIngredient(ItemStack stack);
    boolean isBaseIngredient(ItemStack stack);
    boolean isAdditionIngredient(ItemStack stack);
    ItemStack getResultItem(HolderLookup.Provider registries);
    RecipeSerializer<?> getSerializer();
    default boolean isSpecial() { return false; }
    default boolean isIncomplete() { return false; }
}
