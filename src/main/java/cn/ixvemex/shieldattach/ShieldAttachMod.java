/*
 * Mod entry point. It registers an item component that stores an attached shield as container
 * contents, and the serializer for the attach recipe, both under the mod id namespace. The
 * constructor hooks both deferred registers onto the mod bus so the holders get bound during
 * registration. It also adds the tooltip listener to the game event bus.
 */
package cn.ixvemex.shieldattach;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(ShieldAttachMod.ID)
public final class ShieldAttachMod {
    public static final String ID = "bas";

    private static final DeferredRegister<DataComponentType<?>> COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, ID);
    private static final DeferredRegister<RecipeSerializer<?>> RECIPES =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, ID);

    /**
     * Persistent and network-synchronized, so an attached shield is saved with the item and sent
     * to clients for tooltips and rendering.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<ItemContainerContents>> SHIELD =
            COMPONENTS.register("attached_shield", () -> DataComponentType.<ItemContainerContents>builder()
                    .persistent(ItemContainerContents.CODEC)
                    .networkSynchronized(ItemContainerContents.STREAM_CODEC)
                    .build());

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<AttachShieldRecipe>> ATTACH_RECIPE =
            RECIPES.register("attach_shield", AttachShieldRecipe.Serializer::new);

    public ShieldAttachMod(IEventBus bus) {
        COMPONENTS.register(bus);
        RECIPES.register(bus);
        NeoForge.EVENT_BUS.addListener(ShieldAttachment::tooltip);
    }
}
