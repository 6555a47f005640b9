package gardenix.knots_and_rings.client.model;

import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import gardenix.knots_and_rings.KnotsAndRings;

import java.util.Map;

import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.CompositeModel;
import net.minecraftforge.client.model.geometry.IGeometryLoader;

/**
 * A composite model whose children take the textures declared beside them; a child's own win.
 */
public class TexturedCompositeLoader implements IGeometryLoader<CompositeModel> {
    public static final ResourceLocation ID = new ResourceLocation(KnotsAndRings.MOD_ID, "textured_composite");
    public static final TexturedCompositeLoader INSTANCE = new TexturedCompositeLoader();

    @Override
    public CompositeModel read(JsonObject json, JsonDeserializationContext context) {
        ImmutableMap.Builder<String, BlockModel> children = ImmutableMap.builder();
        for (Map.Entry<String, JsonElement> child : json.getAsJsonObject("children").entrySet()) {
            JsonObject model = child.getValue().getAsJsonObject().deepCopy();
            JsonObject textures = json.has("textures") ? json.getAsJsonObject("textures").deepCopy() : new JsonObject();
            if (model.has("textures")) model.getAsJsonObject("textures").entrySet().forEach(texture -> textures.add(texture.getKey(), texture.getValue()));
            model.add("textures", textures);
            children.put(child.getKey(), context.deserialize(model, BlockModel.class));
        }
        ImmutableMap<String, BlockModel> models = children.build();
        return new CompositeModel(models, models.keySet().asList());
    }
}
