/*
 * Bukkit plugin that limits how far water and lava spread, per world, using settings from
 * config.yml. On enable it makes sure the config exists and carries Version "1.0", then registers
 * itself for fluid flow events. Each event picks a world section and a fluid section and may
 * cancel the flow.
 */
package cn.garlaren.fluidlimit;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockFromToEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class FluidLimit extends JavaPlugin implements Listener{
	
	@Override
	public void onEnable() {
		this.SetupConfig();
		getServer().getPluginManager().registerEvents(this, this);
	 }
	
	@Override
	public void onDisable() {
		// Writes the in-memory config back to config.yml on shutdown.
		saveConfig();
	 }
	
	public void SetupConfig() {
		if( !getDataFolder().exists() ) getDataFolder().mkdir();
		File ConfigFile = new File(getDataFolder(),"config.yml");
		if( !ConfigFile.exists() ) {
			saveDefaultConfig();
			this.reloadConfig();
		}
		else {
			if(!"1.0".equals(this.getConfig().getString("Version"))) {
				saveDefaultConfig();
				this.reloadConfig();
			}
		}
	}

	/**
	 * LOW priority runs before higher-priority handlers, so those see the cancellation.
	 */
	@EventHandler(priority = EventPriority.LOW)
	public void onBlockFromToEvent(BlockFromToEvent e) {
		Material Fluid = e.getBlock().getType();
		getLogger().info("Material" + Fluid);
		Location loc2=e.getToBlock().getLocation();
		String wn=loc2.getWorld().getName();
		String path=null;
		// A world with no "Worlds.<name>" entry falls back to "Default."; for example, world
		// "nether" uses "Worlds.nether." only if that key exists.
		if(this.getConfig().get("Worlds."+wn)==null) {
			path="Default.";
		}else {
			path="Worlds."+wn+".";
		}
		// Outside the allowed height range flow is blocked; inside it, only levels at or above "Flow" are blocked
		if(Fluid==Material.WATER||Fluid==Material.STATIONARY_WATER) {
			path =path+"Water.";
			if(this.getConfig().getBoolean(path+"Limit")==true) {
				// The height test uses the destination block, so flow starting inside the range is
				// still cancelled when it would enter a block outside it.
				if(loc2.getY()>=this.getConfig().getInt(path+"MinYFlow")&&loc2.getY()<=this.getConfig().getInt(path+"MaxYFlow")){
					// With Flow 3, a source block with data 4 is cancelled and one with data 2
					// flows.
					if(e.getBlock().getData() >= this.getConfig().getInt(path+"Flow")) {e.setCancelled(true);}
				}else {
					e.setCancelled(true);
				}
			}
		}else if(Fluid==Material.LAVA||Fluid==Material.STATIONARY_LAVA) {
			path =path+"Lava.";
			// Same rules as water, read from the "Lava." subsection.
			if(this.getConfig().getBoolean(path+"Limit")==true) {
				if(loc2.getY()>=this.getConfig().getInt(path+"MinYFlow")&&loc2.getY()<=this.getConfig().getInt(path+"MaxYFlow")){
					if(e.getBlock().getData() >= this.getConfig().getInt(path+"Flow")) {e.setCancelled(true);}
				}else {
					e.setCancelled(true);
				}
			}
		}
	}
	
}
