package obromex.endercryptschallenge.features.disabled.enchantedtools;

import obromex.endercryptschallenge.core.Core;
import obromex.endercryptschallenge.modules.features.DisabledFeature;
import obromex.endercryptschallenge.modules.features.MinecraftFeature;
import obromex.endercryptschallenge.utility.difficulty.Difficulties;
import obromex.endercryptschallenge.utility.difficulty.DifficultyRating;

import org.bukkit.Difficulty;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;

@DisabledFeature
public class EnchantedTools extends MinecraftFeature
{
	
	public EnchantedTools( final Core core )
	{
		super( core );
	}
	
	@EventHandler
	public void onCraftItem( final CraftItemEvent event )
	{
		final Player player = (Player) event.getWhoClicked();
		final ItemStack itemStack = event.getCurrentItem();
		
		final DifficultyRating difficulty = Difficulties.getFor( player );
		if ( difficulty.isNot( Difficulty.EASY ) )
			return;
		
		if ( isBoostedItem( player, itemStack ) )
		{
			player.sendMessage( "Free enchanted " + itemStack.getI18NDisplayName() + " to speed up early progress" );
			itemStack.addEnchantment( Enchantment.DIG_SPEED, 1 );
		}
	}
	
	private static boolean isBoostedItem( final Player player, final ItemStack itemStack )
	{
		// Tools are recognised by material-name suffix; for example, STONE_SHOVEL ends in _SHOVEL,
		// and the _AXE check also matches pickaxes.
		final String itemId = itemStack.getType().name();
		
		// is a tool
		if ( !itemId.endsWith( "_PICKAXE" ) && !itemId.endsWith( "_SHOVEL" ) && !itemId.endsWith( "_AXE" ) && !itemId.endsWith( "_HOE" ) )
			return false;
		
		// The rating is read again here. Wooden tools need a rating easier than HARD and stone
		// ones a rating easier than NORMAL; any other tool material returns false.
		final DifficultyRating difficulty = Difficulties.getFor( player );
		
		// wooden tools when easy enough
		if ( itemId.startsWith( "WOODEN_" ) && difficulty.isEasierThan( Difficulty.HARD ) )
			return true;
		
		// stone tools when easy enough
		if ( itemId.startsWith( "STONE_" ) && difficulty.isEasierThan( Difficulty.NORMAL ) )
			return true;
		
		return false;
	}
	
}
