// Stand-in.
package net.minecraftforge.client.model.geometry;

import com.google.gson.*;

public interface IGeometryLoader<T> {
	T read(JsonObject json, JsonDeserializationContext context) throws JsonParseException;
}
