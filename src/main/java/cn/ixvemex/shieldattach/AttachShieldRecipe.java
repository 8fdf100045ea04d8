/*
 * Defines a smithing recipe with no fixed ingredients. It takes an empty template slot, a
 * single-stack damageable base that can accept a shield, and a shield as the addition. Both the
 * match test and the output come from ShieldAttachment, so the two use the same rules. The
 * serializer carries no data: decoding and network transfer each just build a fresh instance.
 */
package cn.ixvemex.shieldattach;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.level.Level;

public final class AttachShieldRecipe implements SmithingRecipe {
    @Override
    public boolean matches(SmithingRecipeInput input, Level level) {
        // The template slot must be empty, and the base and addition use the same checks that the
        // per-slot ingredient methods expose.
        return input.template().isEmpty()
                && isBaseIngredient(input.base())
                && isAdditionIngredient(input.addition());
    }

    @Override
    public ItemStack assemble(SmithingRecipeInput input, HolderLookup.Provider registries) {
        // Checks the template again, so assemble returns empty even when it is called without a
        // prior matches.
        if (!input.template().isEmpty()) return ItemStack.EMPTY;
        // attach also returns empty if the base already carries a shield or the addition is not a
        // shield.
        return ShieldAttachment.attach(input.base(), input.addition());
    }

    @Override public boolean isTemplateIngredient(ItemStack stack) { return stack.isEmpty(); }
    @Override public boolean isBaseIngredient(ItemStack stack) { return ShieldAttachment.canAttach(stack); }
    @Override public boolean isAdditionIngredient(ItemStack stack) { return ShieldAttachment.isShield(stack); }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // The iron sword with a shield is only a display sample; real outputs come from assemble
        // with the player's own stacks.
        return ShieldAttachment.attach(new ItemStack(Items.IRON_SWORD), new ItemStack(Items.SHIELD));
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ShieldAttachMod.ATTACH_RECIPE.get();
    }

    @Override public boolean isSpecial() { return true; }
    @Override public boolean isIncomplete() { return false; }

    public static final class Serializer implements RecipeSerializer<AttachShieldRecipe> {
        /**
         * MapCodec.unit reads no fields, so any recipe entry with this type decodes to a new
         * instance.
         */
        private static final MapCodec<AttachShieldRecipe> CODEC = MapCodec.unit(AttachShieldRecipe::new);
        /**
         * Writes and reads nothing; the receiving side rebuilds the recipe from its serializer
         * type alone.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, AttachShieldRecipe> STREAM_CODEC =
                StreamCodec.of((buffer, recipe) -> {}, buffer -> new AttachShieldRecipe());

        @Override public MapCodec<AttachShieldRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, AttachShieldRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
