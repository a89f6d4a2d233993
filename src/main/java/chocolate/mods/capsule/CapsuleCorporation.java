/*
 * Forge mod entry class for the city dimension. On initialization it creates the teleporter item,
 * has the side-specific proxy register rendering and tile entities, builds a light block and a
 * helmet item, and finally registers the dimension. The pre- and post-initialization handlers do
 * nothing.
 */
package chocolate.mods.capsule;

import chocolate.mods.city.items.AUItemArmorMiningHelmet;
import chocolate.mods.city.items.BDBlockLight;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.common.DimensionManager;

@Mod(modid="CapsuleCorp",name="Capsule corporation",version="1.0")
@NetworkMod(clientSideRequired = true,serverSideRequired = false,channels={"CapsuleCorp"})
public class CapsuleCorporation 
{
	// Forge fills this with an instance of the client or server class named here, so the two proxy
	// calls in load run that side's registration.
	@SidedProxy(clientSide = "chocolate.mods.capsule.client.ClientProxy", serverSide = "chocolate.mods.capsule.CommonProxy")
    public static CommonProxy proxy;
	
	@Mod.Instance("CapsuleCorp")
	public static CapsuleCorporation cc;
	
	public static Item capsule;
	
	public final static int GUIEditor = 0;
	
	public static Block capsuleBlock;
	public static Block lightBlock;
	
	// ItemCityTeleporter sends players to this id and WorldProviderCityLand takes it as its own
	// id, so a change here moves both.
	static int cityDimension = 20;
	
	
	
	@Mod.Init
	public void load(FMLInitializationEvent evt)
	{
		// The new item is not kept in any field here.
		new ItemCityTeleporter(9001);
		
		proxy.registerRenderInformation();
		proxy.registerTileEntities();				
		
		lightBlock = new BDBlockLight(230).func_71848_c(0.1F).func_71894_b(0.1F).func_71864_b("LightBlock").func_71849_a(CreativeTabs.field_78029_e);

		new AUItemArmorMiningHelmet(9002).func_77655_b("scouter").func_77637_a(CreativeTabs.field_78029_e);		

		// Dimension 20, where ItemCityTeleporter sends players, is made by WorldProviderCityLand.
		DimensionManager.registerProviderType(cityDimension, WorldProviderCityLand.class, false);
		// The provider type passed here is the id registered on the line before, so the two calls
		// have to stay in this order.
		DimensionManager.registerDimension(cityDimension, cityDimension);

	}
	
	@Mod.PreInit
	public void PreLoad(FMLPreInitializationEvent evt)
	{
		
	}
		
	@Mod.PostInit
	public void PostLoad(FMLPostInitializationEvent evt)
	{

	}
	

}
