/*
 * Listens for Bukkit events for the repair plugin. When a tool or armor piece breaks, a fully
 * repaired single copy goes into a 9-slot inventory stored in Ana's map under the player's name.
 * The inventory is created the first time it is needed, and the player is told to use the command.
 * Closing an inventory whose title matches the stored one empties it and removes the entry. The
 * other handlers set durability to 0 on held tools, on bows and on worn armor during combat and
 * clicks.
 */
package me.Ixteria.zc.zrepair;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Ulak implements Listener {
@EventHandler
public void kir(PlayerItemBreakEvent e){
// Copies the shared list before addAll so Ana's tool list is not altered by appending the armor
// types.
ArrayList<Material> liste=new ArrayList<Material>(Ana.listeal());
liste.addAll(Ana.zirhlisteal());
if(!(liste.contains(e.getBrokenItem().getType()))){
return;
}
HashMap<String,Inventory>slist=Ana.slistal();
if(!(slist.containsKey(e.getPlayer().getName()))){
// The title set here is what kapat later compares to recognise this inventory on close.
slist.put(e.getPlayer().getName(), Bukkit.getServer().createInventory(null, 9,ChatColor.DARK_RED+"If You Close,I Will Remove Items"));
}
// Cloned so the event's own stack is left untouched. Durability 0 makes the copy fully repaired,
// and the amount is forced to 1.
ItemStack i=e.getBrokenItem().clone();
i.setDurability((short)0);
i.setAmount(1);
slist.get(e.getPlayer().getName()).addItem(i);
e.getPlayer().sendMessage(ChatColor.GOLD+""+ChatColor.BOLD+"[Zrepair]-"+ChatColor.RESET+ChatColor.DARK_RED+"ouch looks like your item is broken...Use ./zckega"+" to get it back.");
}
@EventHandler
public void kapat(InventoryCloseEvent e){
if(!(Ana.slistal().containsKey(e.getPlayer().getName()))){
return;
}
HashMap<String,Inventory>slist=Ana.slistal();
// Matches by title, ignoring case, so any inventory carrying the same title counts as the saving
// chest.
if(e.getInventory().getName().equalsIgnoreCase(slist.get(e.getPlayer().getName()).getName())){
	// Clearing before removal discards anything the player left inside.
	slist.get(e.getPlayer().getName()).clear();
	slist.remove(e.getPlayer().getName());
e.getPlayer().sendMessage(ChatColor.RED+"Saving chest is cleared.We dont responsible for this items anymore...");
}

}
@EventHandler
public void vur(EntityDamageByEntityEvent e){
if(!(e.getDamager() instanceof Player)){
return;
}

Player sald=(Player)e.getDamager();
ItemStack silah;
silah=sald.getItemInHand();
// Only the tool list is checked here, so bows and armor in hand are not reset on hits.
if(Ana.listeal().contains(silah.getType())){
	silah.setDurability((short)0);
}
}
@EventHandler
public void kir(PlayerInteractEvent e){
if(!(e.getAction()==Action.LEFT_CLICK_BLOCK)){
return;	
}
Player sald=e.getPlayer();
ItemStack silah;
silah=sald.getItemInHand();
if(Ana.listeal().contains(silah.getType()) || silah.getType().equals(Material.BOW)){
	silah.setDurability((short)0);
}

}
@EventHandler
public void salla(PlayerInteractEvent e){
if(!(e.getAction()==Action.LEFT_CLICK_AIR)){
	return;	
	}
Player sald=e.getPlayer();
ItemStack silah;
silah=sald.getItemInHand();
	if(silah.getType().equals(Material.BOW)){
		silah.setDurability((short)0);
	}

}
/**
 * HIGHEST priority makes this run after lower-priority handlers for the same damage event.
 */
@EventHandler(priority=EventPriority.HIGHEST)
public void vurul(EntityDamageByEntityEvent e){
	if(!(e.getEntity() instanceof Player)){
		return;
	}
	ArrayList<Material> zirhliste=Ana.zirhlisteal();
Player o=(Player)e.getEntity();
for(ItemStack i:o.getEquipment().getArmorContents()){
if(zirhliste.contains(i.getType())){
	i.setDurability((short)0);
}
}
	}
}
