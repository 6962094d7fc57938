// Stand-in for Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;

public class FabricItemGroupEntries {
	public final List<class_1792> items;

	public FabricItemGroupEntries(class_1792... items) {
		this.items = new ArrayList<>(List.of(items));
	}

	public void addAfter(class_1792 after, class_1792 item) {
		int index = items.indexOf(after);
		items.add(index < 0 ? items.size() : index + 1, item);
	}
}
