// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class FabricLoader {
	private static final FabricLoader instance = new FabricLoader();

	public static FabricLoader getInstance() {
		return instance;
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		try (Reader reader = new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			List<T> entrypoints = new ArrayList<>();
			for (JsonElement name : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
				// Makes new instances on every call, whereas Fabric creates each entrypoint once
				// and reuses it.
				entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
			}
			return entrypoints;
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("cannot load the " + key + " entrypoints", e);
		}
	}
}
