/*
 * Client screen that changes the AI mode of the entity bound to the player's held item. On open,
 * func_73866_w_ builds four mode buttons and closes the screen when the held item or its tag is
 * missing. A button click or a key press picks a mode id; changeMobId sends it to the server in a
 * PacketEntityAIMode and tells the player, and then the screen closes. The entity is identified by
 * the "EntityID" integer in the held item's tag, which is read again on each change.
 */
package chocolate.mods.BD.friendlyMobs;

import chocolate.mods.BD.BDHelper;
import chocolate.mods.BD.PacketEntityAIMode;
import chocolate.mods.BD.block.BlockEditorTileEntity;
import chocolate.mods.BD.mobs.AI.EnumAiState;
import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.world.World;

public class GuiMobControl extends GuiScreen  {

    private GuiButton buttonFollow;
    private GuiButton buttonDefend;
    private GuiButton buttonStand;
    private GuiButton buttonSit;

    World world;
    BlockEditorTileEntity block;
    EntityPlayer player;

    public GuiMobControl(World _world, EntityPlayer _player) {
    	super();
        world = _world;
        player = _player;
    }

    protected void func_73875_a(GuiButton guibutton) {
        int stateChange = -1;
        // all buttons share the same id, so compare the instances
        if (guibutton == buttonFollow) {
            // The fourth button sends PATH, matching its label; SIT is reachable only from the
            // keyboard.
            stateChange = EnumAiState.FOLLOW.id;
        } else if (guibutton == buttonDefend) {
            stateChange = EnumAiState.WARD.id;
        } else if (guibutton == buttonStand) {
            stateChange = EnumAiState.HOLD.id;
        } else if (guibutton == buttonSit) {
            stateChange = EnumAiState.PATH.id;
        } 

        // -1 marks a button outside the four, which leaves the screen open.
        if (stateChange != -1) {
        	changeMobId(stateChange);
        	this.field_73882_e.func_71373_a(null);
        }
    }

    public void func_73874_b() {
    }

    public void func_73866_w_() {
        super.func_73866_w_();
        this.field_73887_h.clear();

        // GuiButton takes id, x, y and label, so every button gets the id field_73880_f / 2 and x
        // 60, stacked 30 apart from y 40.
        buttonFollow = new GuiButton(field_73880_f / 2, 60, 40,
                EnumAiState.FOLLOW.ainame);

        this.field_73887_h.add(buttonFollow);

        buttonDefend = new GuiButton(field_73880_f / 2, 60, 70,
                EnumAiState.WARD.ainame);
        this.field_73887_h.add(buttonDefend);

        buttonStand = new GuiButton(field_73880_f / 2, 60, 100,
                EnumAiState.HOLD.ainame);
        this.field_73887_h.add(buttonStand);

        buttonSit = new GuiButton(field_73880_f / 2, 60, 130,
                EnumAiState.PATH.ainame);
        this.field_73887_h.add(buttonSit);

        // Without a held item, or without a tag on it, no entity can be addressed, so the screen
        // closes at once.
        ItemStack itemstack = player.func_71045_bC();
        if (itemstack == null)
        {
            this.field_73882_e.func_71373_a((GuiScreen)null);
            return;
        }
        
        if (itemstack.field_77990_d == null)
        {
            this.field_73882_e.func_71373_a((GuiScreen)null);
            return;
        }
        
    	// The looked-up entity is discarded here; changeMobId repeats the lookup.
    	int id = itemstack.field_77990_d.func_74762_e("EntityID");
    	if(id != 0) {
    		world.func_73045_a(id);
    	}
    }

    @Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_73873_v_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
	protected void func_73869_a(char typedChar, int keyCode)
    {
        super.func_73869_a(typedChar, keyCode);
        
        int AIMode = -1;
        // Keys f, d, h, s and p map to FOLLOW, WARD, HOLD, SIT and PATH; any other key only
        // reaches the parent handler.
        if (typedChar == 'f')
        	AIMode = EnumAiState.FOLLOW.id;
        else if (typedChar == 'd')
        	AIMode = EnumAiState.WARD.id;
        else if (typedChar == 'h')
        	AIMode = EnumAiState.HOLD.id;
        else if (typedChar == 's')
        	AIMode = EnumAiState.SIT.id;
        else if (typedChar == 'p')
        	AIMode = EnumAiState.PATH.id;
        
        if (AIMode != -1){
        	changeMobId(AIMode);
        	this.field_73882_e.func_71373_a(null);
        }

    }
    
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    public void changeMobId(int newAIMode) {
    	int id = 0;
    	EntityPlayer _player = player;
    	ItemStack itemstack = player.func_71045_bC();
    	Entity e = null;
    	// id stays 0 when the item or its tag is missing, and an id of 0 is never looked up.
    	if (itemstack != null && itemstack.field_77990_d != null) {
        	id = itemstack.field_77990_d.func_74762_e("EntityID");
        	if(id != 0) {
        		e = world.func_73045_a(id);
        	}
    	}

    	// The packet is sent even when id is 0 or no entity was found locally.
    	Packet250CustomPayload packet = new PacketEntityAIMode(id,newAIMode).packet;
    	field_73882_e.field_71439_g.field_71174_a.func_72552_c(packet);
    	
        // The cast is only made when the bound entity is an EntityHuman.
        if (e != null) {
	        // The feedback message and the local AIMode update happen only when the entity exists
	        // in this client world.
	        _player.func_71035_c("Set AI mode \"" + BDHelper.StringColor("6")
	                + EnumAiState.getStateName(newAIMode) + BDHelper.StringColor("f")
	                + "\" to " + BDHelper.StringColor("2") + e.func_70023_ak());
	        if (e instanceof EntityHuman) {
	        	((EntityHuman)e).AIMode = newAIMode;
	        }
        }
	}

	
}
