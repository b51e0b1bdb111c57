import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;

import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.BeforeClass;
import org.junit.Test;

// Each job through target/zrepair.jar, loaded once by the stand-in server; a new player name a test, as chests are kept by name.
public class ZrepairTest {
static StandInServer s;
static String started;
@BeforeClass
public static void start()throws Exception{
s=new StandInServer("target/zrepair.jar");
// act clears out at each call, so the load message must be copied here before any test runs.
started=s.out.toString();
}
@Test
public void loadsAndCloses(){
assertTrue(started.contains("[Zrepair] Zrepair loaded."));
s.out.setLength(0);
s.pm.disablePlugin(s.plugin);
String closed=s.out.toString();
// Re-enabling at once keeps the shared plugin live for tests that run after this one.
s.pm.enablePlugin(s.plugin);
assertTrue(closed.contains("[Zrepair] Zrepair closed sucsesfully."));
}
@Test
public void savesListedBrokenItems(){
String o=s.act("b hold DIAMOND_PICKAXE 1500\nb break\nb hold IRON_CHESTPLATE 200\nb break\nb hold BOW 300\nb break\nb hold STICK 3\nb break\nb /zckega");
// A split yields one more piece than there are matches, hence the minus one. Only the pickaxe and
// chestplate should trigger the notice, not the bow or stick.
assertEquals(2,o.split("item is broken...Use ./zckega").length-1);
assertTrue(o.contains("Items [1 DIAMOND_PICKAXE:0, 1 IRON_CHESTPLATE:0]"));
}
@Test
public void opensSavingChest(){
String o=s.act("c /zckega\nc hold WOOD_AXE 40\nc break\nc /zckega");
assertTrue(o.contains("c is told: There is no item that can be saved !"));
assertTrue(o.contains("c opens If You Close,I Will Remove Items [1 WOOD_AXE:0]\nc hears ANVIL_LAND"));
}
@Test
public void closingChestForgetsIt(){
String o=s.act("d hold GOLD_SWORD 20\nd break\nd close\nd /zckega\nd close\nd /zckega");
assertTrue(o.contains("d opens"));
assertTrue(o.contains("d is told: Saving chest is cleared."));
assertTrue(o.contains("d is told: There is no item"));
}
@Test
public void hitResetsListedWeapon(){
String o=s.act("e hold STONE_SWORD 100\ne hit v\nf hold BOW 100\nf hit v");
assertTrue(o.contains("e holds 1 STONE_SWORD:0"));
assertFalse(o.contains("f holds 1 BOW:0"));
Zombie z=mock(Zombie.class);
// Events with a zombie as attacker or victim must not make the plugin throw. The log handler would
// print any such error as a SEVERE line into out, which still holds output since the last act.
s.pm.callEvent(new EntityDamageByEntityEvent(z,s.player("v"),DamageCause.ENTITY_ATTACK,1.0));
s.pm.callEvent(new EntityDamageByEntityEvent(s.player("v"),z,DamageCause.ENTITY_ATTACK,1.0));
assertFalse(s.out.toString().contains("SEVERE"));
}
@Test
public void leftClickResetsToolOrBow(){
String o=s.act("g hold IRON_SPADE 200\ng click LEFT_CLICK_BLOCK\nh hold BOW 50\nh click LEFT_CLICK_BLOCK\ni hold BOW 60\ni click LEFT_CLICK_AIR\nj hold IRON_SWORD 70\nj click LEFT_CLICK_AIR\nk hold BOW 80\nk click RIGHT_CLICK_AIR");
assertTrue(o.contains("g holds 1 IRON_SPADE:0"));
assertTrue(o.contains("h holds 1 BOW:0"));
assertTrue(o.contains("i holds 1 BOW:0"));
assertFalse(o.contains("j holds 1 IRON_SWORD:0"));
assertFalse(o.contains("k holds 1 BOW:0"));
}
@Test
public void damageResetsListedArmour(){
String o=s.act("w wear 3 IRON_HELMET 90\nw wear 0 PUMPKIN 5\nx hit w");
// wear slot 3 is the helmet and slot 0 the boots. Only the helmet's damage is reset to 0, while
// the pumpkin keeps 5. The line for w comes last because hit prints the attacker first.
assertTrue(o.endsWith("w holds 0 AIR:0, wears [1 PUMPKIN:5, 0 AIR:0, 0 AIR:0, 1 IRON_HELMET:0]\n"));
assertFalse(o.contains("SEVERE"));
}
}
