/*
 * Reads a composite model whose children each become a BlockModel, after the top-level textures
 * are merged into each child's own. Each child is deep-copied and gets a fresh copy of the shared
 * textures, so merging into one child never changes the source JSON or another child. The children
 * keep their declaration order, and that list of names is passed to CompositeModel along with the
 * models.
 */
package gardenix.knots_and_rings.client.model;

import com.google.common.collect.*;
import com.google.gson.*;

import gardenix.knots_and_rings.*;

import java.util.*;

import net.minecraft.client.renderer.block.model.*;
import net.minecraft.resources.*;
import net.minecraftforge.client.model.*;
import net.minecraftforge.client.model.geometry.*;

// A composite model whose children take the textures declared beside them; a child's own win.
public class TexturedCompositeLoader implements IGeometryLoader<CompositeModel> {
	public static final ResourceLocation ID = new ResourceLocation(KnotsAndRings.MOD_ID, "textured_composite");
	public static final TexturedCompositeLoader INSTANCE = new TexturedCompositeLoader();

	@Override
	public CompositeModel read(JsonObject json, JsonDeserializationContext context) {
		ImmutableMap.Builder<String, BlockModel> children = ImmutableMap.builder();
		for (Map.Entry<String, JsonElement> child : json.getAsJsonObject("children").entrySet()) {
			JsonObject model = child.getValue().getAsJsonObject().deepCopy();
			JsonObject textures = json.has("textures") ? json.getAsJsonObject("textures").deepCopy() : new JsonObject();
			// Child entries are added last, so with shared {a:1,b:2} and a child's {a:3} the child
			// ends with {a:3,b:2}.
			if (model.has("textures")) model.getAsJsonObject("textures").entrySet().forEach(texture -> textures.add(texture.getKey(), texture.getValue()));
			model.add("textures", textures);
			children.put(child.getKey(), context.deserialize(model, BlockModel.class));
		}
		ImmutableMap<String, BlockModel> models = children.build();
		return new CompositeModel(models, models.keySet().asList());
	}
}
