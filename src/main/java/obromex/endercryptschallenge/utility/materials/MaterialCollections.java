/*
 * Holds the four crop block materials as an immutable set for membership checks.
 */
package obromex.endercryptschallenge.utility.materials;

import java.util.Set;

import org.bukkit.Material;

public class MaterialCollections
{
	public static final Set<Material> crops = Set.of( Material.WHEAT, Material.CARROTS, Material.POTATOES, Material.BEETROOTS );
}
