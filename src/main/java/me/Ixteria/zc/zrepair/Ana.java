/*
 * Turns a broken tool, weapon or armor piece into a repaired copy the player can win back by
 * command. Static lists of tool and armor materials are filled in onEnable, and the Ulak listener
 * reads them to decide which items count. A static map from player name to inventory holds the
 * saved copies. Ulak adds entries when an item breaks and removes them when that inventory is
 * closed. The zckega command opens the stored inventory for the sender and plays an anvil sound.
 */
package me.Ixteria.zc.zrepair;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Ana extends JavaPlugin {
/**
 * Keyed by player name, not by Player object. An entry exists only while a player has unclaimed
 * saved items.
 */
public static HashMap<String,Inventory>slist=new HashMap<String,Inventory>();
public static HashMap<String,Inventory> slistal(){
return slist;
}
/**
 * Swords, axes, pickaxes, hoes and spades. Ulak also resets the durability of these materials on
 * hits and block clicks.
 */
public static ArrayList<Material>liste=new ArrayList<Material>();
public static ArrayList<Material> listeal(){
	return liste;
}
/**
 * Armor materials. Ulak checks these both when an item breaks and when a player is damaged.
 */
public static ArrayList<Material>zirhliste=new ArrayList<Material>();
public static ArrayList<Material> zirhlisteal(){
return zirhliste;
}
@Override
public void onEnable(){
this.getLogger().info("Zrepair loaded.");
this.getServer().getPluginManager().registerEvents(new Ulak(), this);
//zilah eylemleri
liste.add(Material.WOOD_SWORD);
liste.add(Material.STONE_SWORD);
liste.add(Material.GOLD_SWORD);
liste.add(Material.IRON_SWORD);
liste.add(Material.DIAMOND_SWORD);
liste.add(Material.WOOD_AXE);
liste.add(Material.STONE_AXE);
liste.add(Material.GOLD_AXE);
liste.add(Material.IRON_AXE);
liste.add(Material.DIAMOND_AXE);
liste.add(Material.WOOD_PICKAXE);
liste.add(Material.STONE_PICKAXE);
liste.add(Material.GOLD_PICKAXE);
liste.add(Material.IRON_PICKAXE);
liste.add(Material.DIAMOND_PICKAXE);
liste.add(Material.WOOD_HOE);
liste.add(Material.STONE_HOE);
liste.add(Material.GOLD_HOE);
liste.add(Material.IRON_HOE);
liste.add(Material.DIAMOND_HOE);
liste.add(Material.WOOD_SPADE);
liste.add(Material.STONE_SPADE);
liste.add(Material.GOLD_SPADE);
liste.add(Material.IRON_SPADE);
liste.add(Material.DIAMOND_SPADE);
//techizat etkileri
zirhliste.add(Material.LEATHER_HELMET);
zirhliste.add(Material.LEATHER_CHESTPLATE);
zirhliste.add(Material.LEATHER_LEGGINGS);
zirhliste.add(Material.LEATHER_BOOTS);
zirhliste.add(Material.CHAINMAIL_HELMET);
zirhliste.add(Material.CHAINMAIL_CHESTPLATE);
zirhliste.add(Material.CHAINMAIL_LEGGINGS);
zirhliste.add(Material.CHAINMAIL_BOOTS);
zirhliste.add(Material.GOLD_HELMET);
zirhliste.add(Material.GOLD_CHESTPLATE);
zirhliste.add(Material.GOLD_LEGGINGS);
zirhliste.add(Material.GOLD_BOOTS);
zirhliste.add(Material.IRON_HELMET);
zirhliste.add(Material.IRON_CHESTPLATE);
zirhliste.add(Material.IRON_LEGGINGS);
zirhliste.add(Material.IRON_BOOTS);
zirhliste.add(Material.DIAMOND_HELMET);
zirhliste.add(Material.DIAMOND_CHESTPLATE);
zirhliste.add(Material.DIAMOND_LEGGINGS);
zirhliste.add(Material.DIAMOND_BOOTS);

}
@Override
public void onDisable(){
this.getLogger().info("Zrepair closed sucsesfully.");
}
@Override
public boolean onCommand(CommandSender oyuncu,Command komut,String etiket,String[]argumanlar){
// Compares the label the sender typed rather than the command's registered name.
if(etiket.equalsIgnoreCase("zckega")){
// A sender with no map entry gets a message and no inventory.
if(!(slist.containsKey(oyuncu.getName()))){
oyuncu.sendMessage(ChatColor.DARK_RED+"There is no item that can be saved !");
return false;
}

Player o=(Player)oyuncu;
// Opens the stored inventory itself, not a copy, so items the player takes out leave it. Closing
// it makes Ulak clear it and drop the map entry.
o.openInventory(slist.get(o.getName()));
o.playSound(o.getLocation(), Sound.ANVIL_LAND, 1.0F, 1.0F);
}
return false;
}
}
