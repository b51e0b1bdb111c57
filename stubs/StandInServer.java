// Stand-in for a Spigot 1.8.8 server (the real one stops at its EULA check) and its players: Bukkit's own plugin manager
// and command map load the plugin jar; Mockito plays the server, players and inventories. A line of input is an action (README).
import static org.mockito.Mockito.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.BlockFace;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPluginLoader;

public class StandInServer {
StringBuilder out=new StringBuilder();
Logger log=Logger.getLogger("StandInServer");
Server server=mock(Server.class,a->{switch(a.getMethod().getName()){
case "getLogger":return log;
case "getPluginManager":return this.pm;
// Only the third argument, the title, is used. The size that Bukkit's createInventory takes is
// ignored, so the inventory below has no slot limit.
case "createInventory":return inventory(a.getArgument(2));
default:return RETURNS_MOCKS.answer(a);}});
SimpleCommandMap cm=new SimpleCommandMap(server);
SimplePluginManager pm=new SimplePluginManager(server,cm);
Plugin plugin;
HashMap<String,Player>players=new HashMap<String,Player>();
HashMap<String,ItemStack[]>gear=new HashMap<String,ItemStack[]>();
HashMap<String,InventoryView>views=new HashMap<String,InventoryView>();
public StandInServer(String jar)throws Exception{
log.setUseParentHandlers(false);
log.addHandler(new Handler(){
public void publish(LogRecord r){say(r.getLevel()+" "+r.getMessage()+(r.getThrown()==null?"":" "+r.getThrown()));}
public void flush(){}
public void close(){}});
Bukkit.setServer(server);
pm.registerInterface(JavaPluginLoader.class);
plugin=pm.loadPlugin(new File(jar));
pm.enablePlugin(plugin);
}
Object say(String s){
out.append(s).append('\n');
System.out.println(s);
return null;
}
static ItemStack item(String type,String durability){
return new ItemStack(Material.valueOf(type),1,Short.parseShort(durability));
}
static String show(ItemStack... items){
ArrayList<String> l=new ArrayList<String>();
for(ItemStack i:items)l.add(i.getAmount()+" "+i.getType()+":"+i.getDurability());
return String.join(", ",l);
}
Inventory inventory(String title){
ArrayList<ItemStack> items=new ArrayList<ItemStack>();
return mock(Inventory.class,a->{switch(a.getMethod().getName()){
case "getName":return title;
// Gives only the added items with no empty slots, where Bukkit gives an array of the inventory's
// full size with null for each empty slot.
case "getContents":return items.toArray(new ItemStack[0]);
case "clear":items.clear();return null;
// Every item is kept and an empty map returned, whereas Bukkit's addItem returns the items that
// did not fit.
case "addItem":for(Object i:a.getArguments())items.add((ItemStack)i);return new HashMap<Integer,ItemStack>();
default:return RETURNS_DEFAULTS.answer(a);}});
}
InventoryView view(Player p,Inventory i){
return mock(InventoryView.class,a->{switch(a.getMethod().getName()){
case "getPlayer":return p;
case "getTopInventory":return i;
default:return RETURNS_DEFAULTS.answer(a);}});
}
// slot 0 is the hand, 1-4 the armour as getArmorContents gives it: boots, leggings, chestplate, helmet
Player player(String n){
if(players.containsKey(n))return players.get(n);
ItemStack[]g=new ItemStack[5];
for(int i=0;i<5;i++)g[i]=new ItemStack(Material.AIR,0);
EntityEquipment e=mock(EntityEquipment.class,a->a.getMethod().getName().equals("getArmorContents")?Arrays.copyOfRange(g,1,5):RETURNS_DEFAULTS.answer(a));
Player p=mock(Player.class,a->{switch(a.getMethod().getName()){
case "getName":return n;
case "getItemInHand":return g[0];
case "getEquipment":return e;
case "getOpenInventory":return views.get(n);
case "sendMessage":return say(n+" is told: "+ChatColor.stripColor(a.getArgument(0)));
case "playSound":return say(n+" hears "+a.getArgument(1));
case "openInventory":Inventory i=a.getArgument(0);
say(n+" opens "+ChatColor.stripColor(i.getName())+" ["+show(i.getContents())+"]");
views.put(n,view((Player)a.getMock(),i));
return views.get(n);
default:return RETURNS_DEFAULTS.answer(a);}});
players.put(n,p);
gear.put(n,g);
views.put(n,view(p,inventory("container.crafting")));
return p;
}
// returns what it printed
String act(String lines){
out.setLength(0);
for(String line:lines.split("\n")){
String[]w=line.trim().split(" +");
Player p=player(w[0]);
ItemStack[]g=gear.get(w[0]);
switch(w[1]){
case "hold":g[0]=item(w[2],w[3]);break;
case "wear":g[1+Integer.parseInt(w[2])]=item(w[3],w[4]);break;
// a server fires the event when the stack's amount has dropped to 0, then empties the hand
case "break":g[0].setAmount(0);pm.callEvent(new PlayerItemBreakEvent(p,g[0]));g[0]=new ItemStack(Material.AIR,0);break;
case "click":pm.callEvent(new PlayerInteractEvent(p,Action.valueOf(w[2]),g[0],null,BlockFace.SELF));break;
case "hit":pm.callEvent(new EntityDamageByEntityEvent(p,player(w[2]),DamageCause.ENTITY_ATTACK,1.0));break;
case "close":pm.callEvent(new InventoryCloseEvent(p.getOpenInventory()));views.put(w[0],view(p,inventory("container.crafting")));break;
default:cm.dispatch(p,line.substring(line.indexOf('/')+1));
}
for(String n:w[1].equals("hit")?new String[]{w[0],w[2]}:new String[]{w[0]})say(n+" holds "+show(gear.get(n)[0])+", wears ["+show(Arrays.copyOfRange(gear.get(n),1,5))+"]");
}
return out.toString();
}
public static void main(String[]args)throws Exception{
StandInServer s=new StandInServer(args[0]);
BufferedReader in=new BufferedReader(new InputStreamReader(System.in));
for(String line;(line=in.readLine())!=null;)if(!line.trim().isEmpty())s.act(line);
s.pm.disablePlugin(s.plugin);
}
}
