package chocolate.mods.BD;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;

import java.io.File;

@Mod(modid="BetterDungeons",name="Better dungeons",version="1.6.4")
@NetworkMod(clientSideRequired = true,serverSideRequired = false,channels={"BetterDungeons"})
public class BetterDungeons 
{
	@SidedProxy(clientSide = "chocolate.mods.BD.client.ClientProxy", serverSide = "chocolate.mods.BD.CommonProxy")
	public static CommonProxy proxy;
	
	@Mod.Instance("BetterDungeons")
	public static BetterDungeons bd;
	
	public static ConfigHelper config;
	
	@Mod.PreInit
	public void PreLoad(FMLPreInitializationEvent evt)
	{
		// ConfigHelper writes its files into these folders but never creates them.
		new File(BDHelper.getAppDir(), "Chocolate/ChestConfig").mkdirs();
		new File(BDHelper.getAppDir(), "Chocolate/DungeonConfig").mkdirs();
		config = new ConfigHelper();
	}
	
	@Mod.Init
	public void load(FMLInitializationEvent evt)
	{
		// ClientProxy reads the items, blocks and config, so the proxy calls come last.
		proxy.registerTileEntities();
		proxy.registerRenderInformation();
		proxy.registerAudio();
	}
	
	@Mod.PostInit
	public void PostLoad(FMLPostInitializationEvent evt)
	{

	}
}
