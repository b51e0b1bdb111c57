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
public static HashMap<String,Inventory>slist=new HashMap<String,Inventory>();
public static HashMap<String,Inventory> slistal(){
return slist;
}
public static ArrayList<Material>liste=new ArrayList<Material>();
public static ArrayList<Material> listeal(){
	return liste;
}
public static ArrayList<Material>liste2=new ArrayList<Material>();
public static ArrayList<Material> listeal2(){
return liste2;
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
liste2.add(Material.LEATHER_HELMET);
liste2.add(Material.LEATHER_CHESTPLATE);
liste2.add(Material.LEATHER_LEGGINGS);
liste2.add(Material.LEATHER_BOOTS);
liste2.add(Material.CHAINMAIL_HELMET);
liste2.add(Material.CHAINMAIL_CHESTPLATE);
liste2.add(Material.CHAINMAIL_LEGGINGS);
liste2.add(Material.CHAINMAIL_BOOTS);
liste2.add(Material.GOLD_HELMET);
liste2.add(Material.GOLD_CHESTPLATE);
liste2.add(Material.GOLD_LEGGINGS);
liste2.add(Material.GOLD_BOOTS);
liste2.add(Material.IRON_HELMET);
liste2.add(Material.IRON_CHESTPLATE);
liste2.add(Material.IRON_LEGGINGS);
liste2.add(Material.IRON_BOOTS);
liste2.add(Material.DIAMOND_HELMET);
liste2.add(Material.DIAMOND_CHESTPLATE);
liste2.add(Material.DIAMOND_LEGGINGS);
liste2.add(Material.DIAMOND_BOOTS);

}
@Override
public void onDisable(){
this.getLogger().info("Zrepair closed sucsesfully.");
}
@Override
public boolean onCommand(CommandSender oyuncu,Command komut,String etiket,String[]argumanlar){
if(etiket.equalsIgnoreCase("zckega")){
if(!(slist.containsKey(oyuncu.getName()))){
oyuncu.sendMessage(ChatColor.DARK_RED+"There is no item that can be saved !");
return false;
}

Player o=(Player)oyuncu;
o.openInventory(slist.get(o.getName()));
o.playSound(o.getLocation(), Sound.ANVIL_LAND, 1.0F, 1.0F);
}
return false;
}
}
