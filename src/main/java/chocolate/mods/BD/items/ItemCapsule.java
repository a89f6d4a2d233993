/*
 * Moves blocks and entities into and out of an item stack's tag. Using the capsule on a capsule
 * block or editor block while its tag is null (func_77648_a) calls copy, which records a box under
 * a data compound and sets damage 2; the next use pastes that tag through BuilderHelper.fillMap.
 * Left-clicking an EntityGolemMecha or EntityAnimal instead stores that one entity with
 * capsuleType 1 and damage 1, and the next use respawns it. Each paste clears the tag and sets
 * damage 0. func_77628_j and func_82790_a read the tag and damage to pick the name and tint.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.block.BlockCapsuleTileEntity;
import chocolate.mods.BD.block.BlockEditorTileEntity;
import chocolate.mods.BD.builder.BuilderHelper;
import chocolate.mods.BD.mobs.EntityGolemMecha;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityHanging;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityEgg;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Icon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ItemCapsule extends Item {

    /**
     * Second icon, capsule0, returned by func_77618_c for every pass but 0 and tinted by
     * func_82790_a on pass 1.
     */
    Icon icon;

    public ItemCapsule(int id) {
        super(id);
        func_77625_d(1);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("betterdungeons:capsule");
        icon = iconRegister.func_94245_a("betterdungeons:capsule0");
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        return 120000;
    }

    public boolean func_77614_k() {
        return true;
    }


    @Override
    public boolean func_111207_a(ItemStack itemstack,
            EntityPlayer entityplayer, EntityLivingBase entityliving) {
        return super.func_111207_a(itemstack, entityplayer, entityliving);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack itemstack,
            EntityPlayer entityPlayer, Entity entityInteracted) {

        // The captured tag and damage are written onto the stack from
        // entityPlayer.func_71045_bC(), while the null-tag test below reads itemstack.
        ItemStack is = entityPlayer.func_71045_bC();
        // Only an EntityGolemMecha or EntityAnimal can be taken, and only while the tag is still
        // null, so a filled capsule never overwrites its contents; anything else goes to the base
        // behaviour.
        if ((!(entityInteracted instanceof EntityGolemMecha) && !(entityInteracted instanceof EntityAnimal)) || itemstack.field_77990_d != null)
          return super.onLeftClickEntity(itemstack, entityPlayer, entityInteracted);

        NBTTagCompound nbttagcompound = new NBTTagCompound();
        NBTTagList nbttaglist = new NBTTagList();
        NBTTagCompound nbtc = new NBTTagCompound();
        // data.name holds the func_70023_ak value, which func_77628_j later shows as the stack
        // name.
        nbtc.func_74778_a("name", entityInteracted.func_70023_ak());
        nbttagcompound.func_74782_a("data", nbtc);

        // Both calls write into the compound that already holds data, so the entity's keys sit
        // beside data and capsuleType; EntityList.func_75615_a later reads this whole compound
        // back.
        entityInteracted.func_70039_c(nbttagcompound);
        entityInteracted.func_70109_d(nbttagcompound);
        entityInteracted.func_70106_y();

        // capsuleType 1 sends the next func_77648_a call to the respawn branch; copy never sets
        // this key, so region tags take the paste branch instead.
        nbttagcompound.func_74774_a("capsuleType", (byte) 1);
        is.func_77964_b(1);
        is.field_77990_d = nbttagcompound;
        return true;
    }

    @Override
    public String func_77628_j(ItemStack itemstack) {
        // A stored data compound wins: its name is shown, which is the entity name for entity
        // capsules and the block's name for regions. Without one, damage 0 reads Empty capsule, 1
        // reads Entity capsule and anything else reads Capsule.
        if (itemstack.field_77990_d != null && ((NBTTagCompound)itemstack.field_77990_d.func_74781_a("data")) != null)
            return ((NBTTagCompound)itemstack.field_77990_d.func_74781_a("data")).func_74779_i("name");
        switch (itemstack.func_77960_j()) {
            case 0:
                return "Empty capsule";
            case 1:
                return "Entity capsule";
            default:
                return "Capsule";
        }
    }

    @Override
    public boolean func_77623_v() {
        return true;
    }

    @Override
    public Icon func_77618_c(int meta , int pass) {
        if (pass == 0) return field_77791_bV;
        return icon;
    }

    @Override
    public int func_82790_a(ItemStack stack, int pass) {
        // Only pass 1 of a filled capsule is tinted: damage 1 gives 0xFF4444 and any other filled
        // damage gives 0x8588. Empty capsules and pass 0 return 0xFFFFFF, which leaves the icon
        // uncoloured.
        if (pass == 1 && stack.field_77990_d != null) {
            if (stack.func_77960_j() == 1) return 0xFF4444;
            return 0x8588;
        }
        return 0xFFFFFF;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world,
            EntityPlayer entityplayer) {
        // Using the item without a block target does nothing; all work happens in func_77648_a.
        return itemstack;
    }

    @Override
    public void func_77615_a(ItemStack itemstack, World world,
            EntityPlayer entityplayer, int timeLeft) {

    }

    /**
     * How long it takes to use or consume an item
     */
    @Override
    public int func_77626_a(ItemStack stack) {
        return 72000;
    }

    /**
     * returns the action that specifies what animation to play when the items
     * is being used
     */
    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.bow;
    }

    public String getTextureFile() {
        return "/bdimg/items.png";
    }

    @Override
    public boolean func_77648_a(ItemStack itemStack,
            EntityPlayer entityPlayer, World world, int x, int y, int z,
            int side, float hitX, float hitY, float hitZ) {

        // A null tag means this call captures; a filled tag falls through to the respawn or paste
        // branches below.
        if (itemStack.field_77990_d == null) {
            // These defaults are replaced by whichever block is clicked. If that block is neither
            // the editor block nor the capsule block, the method returns false and nothing is
            // taken.
            int sx = 16;
            int sy = 16;
            int sz = 16;
            String name = "Capsule";

            boolean flag = true;
            // With the exporter enabled, an editor block supplies red, height and yellow as the x,
            // y and z sizes. The box starts one block over in x and z, so the editor block stays
            // outside it, and flag skips the capsule-block test.
            if (BetterDungeons.config.exporterEnabled && world.func_72798_a(x, y, z) == BetterDungeons.editorBlock.field_71990_ca) {
                BlockEditorTileEntity be = (BlockEditorTileEntity) world.func_72796_p(x, y, z);
                sx = be.red;
                sy = be.height;
                sz = be.yellow;
                name = be.name;
                x++;
                z++;
                flag = false;
            }
            // A capsule block uses width for both horizontal sizes and centres the box on itself.
            // Width 9 clicked at x 100, z 50 gives an origin of x 96, z 46, because 9 / 2 is 4; y
            // is not shifted.
            if ( flag && world.func_72798_a(x, y, z) == BetterDungeons.capsuleBlock.field_71990_ca) {
                BlockCapsuleTileEntity be = (BlockCapsuleTileEntity) world.func_72796_p(x, y, z);
                sx = be.width;
                sy = be.height;
                sz = be.width;
                name = be.name;
                x -= sx / 2;
                z -= sx / 2;
            } else if (flag) { return false; }


            // With field_72995_K set, only particles are shown and the tag stays null; the copy,
            // sound and tag write run only when it is clear.
            if (world.field_72995_K) {
                spawnExplosion(world, x, y, z);
                return true;
            }

            NBTTagCompound nbt = copy(world, x, y, z, sx, sy, sz, name, entityPlayer.field_71075_bZ.field_75098_d);


            // Each nextFloat is in [0, 1), so (1 + (a - b) * 0.2) * 0.7 yields a pitch between
            // 0.56 and 0.84.
            world.func_72908_a(x, y, z, "random.orb", 4.0F,
                    (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
            itemStack.field_77990_d = nbt;
            itemStack.func_77964_b(2);
            return true;
        }

        // Entity capsule: func_75615_a rebuilds the entity from the whole tag. If that yields
        // null, the capsule keeps its tag and damage, but true is still returned.
        if (itemStack.field_77990_d.func_74771_c("capsuleType") == 1) {

            // The respawned entity's field_70157_k comes from a freshly built EntityEgg and is
            // assigned after func_75615_a runs.
            int entityID = (new EntityEgg(world)).field_70157_k;
            Entity e = null;
            e = EntityList.func_75615_a(itemStack.field_77990_d, world);
            if (e != null) {
                if (!world.field_72995_K) {

                    // The entity is placed one block above the clicked block. The next three
                    // fields get the floor of each coordinate modulo 16: x 37.5 gives 5, and x
                    // -3.2 gives -4 because Java's remainder keeps the sign.
                    e.func_70107_b(x, y + 1, z);
                    e.field_70176_ah = MathHelper.func_76128_c(e.field_70165_t % 16D);
                    e.field_70162_ai = MathHelper.func_76128_c(e.field_70163_u % 16D);
                    e.field_70164_aj = MathHelper.func_76128_c(e.field_70161_v % 16D);

                    e.field_70157_k = entityID;
                    world.func_72838_d(e);
                }
                // This runs on either side whenever an entity was built, although only the side
                // with field_72995_K clear adds it to the world.
                itemStack.field_77990_d = null;
                itemStack.func_77964_b(0);
            }
            return true;
        }
        // The explode sound plays before any side test.
        world.func_72908_a(x, y, z, "random.explode", 4.0F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        // Repeats the copy path's editor-block shift, without the centring below, so clicking an
        // editor block pastes at the same offset it was copied from.
        boolean flag = true;
        if (BetterDungeons.config.exporterEnabled
                && world.func_72798_a(x, y, z) == BetterDungeons.editorBlock.field_71990_ca) {
            x++;
            z++;
            flag = false;
        }

        NBTTagCompound nbt = itemStack.field_77990_d;

        NBTTagCompound nbtc = ((NBTTagCompound) itemStack.field_77990_d
                .func_74781_a("data"));
        // With no data compound, or on an editor block (shifted above), the paste starts at x, z.
        // Otherwise it is centred on x and z by half the stored sizes; integer division makes sx 9
        // an offset of 4. Height is never offset.
        int sx = 0;
        int sy = 0;
        int sz = 0;
        if (flag && nbtc != null) {
            sx = nbtc.func_74762_e("sx") / 2;
            sz = nbtc.func_74762_e("sz") / 2;
        }

        // With field_72995_K set, only particles appear; otherwise fillMap builds the stored tag
        // from the offset corner. The tag is cleared and damage reset either way.
        if (world.field_72995_K) {
            spawnExplosion(world, x, y, z);
        } else {
            BuilderHelper b = new BuilderHelper(world);
            b.fillMap(world, new Random(), nbt, x - sx, y, z - sz, 1, false);
        }
        itemStack.field_77990_d = null;
        itemStack.func_77964_b(0);
        return true;
    }

    /**
     * Three bursts of 15 particles each: explode at y, and largesmoke and hugeexplosion at y + 1.
     * Each burst is spread over a 16 by 16 square from x, z, and nothing happens when
     * field_72995_K is clear.
     */
    public void spawnExplosion(World world, double x, double y, double z) {
        if (world.field_72995_K) {
            for (int v = 0; v < 15; v++) {
                world.func_72869_a("explode",
                        x + field_77697_d.nextInt(16), y,
                        z + field_77697_d.nextInt(16),
                        field_77697_d.nextDouble() - 0.5,
                        field_77697_d.nextDouble(),
                        field_77697_d.nextDouble() - 0.5);
            }
            for (int v = 0; v < 15; v++) {
                world.func_72869_a("largesmoke",
                        x + field_77697_d.nextInt(16),
                        y + 1,
                        z + field_77697_d.nextInt(16),
                        field_77697_d.nextDouble() - 0.5,
                        field_77697_d.nextDouble() - 0.5,
                        field_77697_d.nextDouble() - 0.5);
            }
            for (int v = 0; v < 15; v++) {
                world.func_72869_a("hugeexplosion",
                        x + field_77697_d.nextInt(16),
                        y + 1,
                        z + field_77697_d.nextInt(16),
                        field_77697_d.nextDouble() - 0.5,
                        field_77697_d.nextDouble() - 0.5,
                        field_77697_d.nextDouble() - 0.5);
            }
        }
    }

    /**
     * Records an sx by sy by sz box whose lowest corner is the origin. data holds the sizes and
     * name, blocks holds one compound per position, and entities holds one compound per non-player
     * entity with origin-relative coordinates. Unless isCreative, each position is cleared and
     * each recorded entity removed, so the contents move into the tag instead of being duplicated.
     */
    public NBTTagCompound copy(World world, int originX, int originY,
            int originZ, int sx, int sy, int sz, String name,
            boolean isCreative) {
        NBTTagCompound nbt = new NBTTagCompound();
        NBTTagList nbttaglist = new NBTTagList();
        NBTTagCompound nbtc = new NBTTagCompound();
        nbtc.func_74768_a("sx", sx);
        nbtc.func_74768_a("sy", sy);
        nbtc.func_74768_a("sz", sz);
        nbtc.func_74778_a("name", name);
        nbt.func_74782_a("data", nbtc);
        // cont numbers positions in loop order with z fastest, so pos = x*sy*sz + y*sz + z. With
        // sy 2 and sz 3, local block (1, 0, 2) gets pos 8.
        int cont = 0;

        for (int x = 0; x < sx; x++)
            for (int y = 0; y < sy; y++)
                for (int z = 0; z < sz; z++) {
                    NBTTagCompound slotnbttagcompound = new NBTTagCompound();
                    slotnbttagcompound.func_74768_a("pos", cont);
                    cont++;

                    int id = world.func_72798_a(originX + x, originY + y, originZ + z);
                    boolean flag = false;
                    // With the exporter enabled, the four editor blocks are stored under the fixed
                    // ids 8000 (editorMob), 8001 (editorChests), 8002 (editorBoss) and 8003
                    // (editorVoid, without metadata) instead of their own ids.
                    if (BetterDungeons.config.exporterEnabled) {
                        if (id == BetterDungeons.editorMob.field_71990_ca) {
                            slotnbttagcompound.func_74768_a("blockid", 8000);
                            slotnbttagcompound.func_74768_a("metadata",
                                    world.func_72805_g(originX + x, originY + y, originZ + z));
                            flag = true;
                        } else if (id == BetterDungeons.editorBoss.field_71990_ca) {
                            slotnbttagcompound.func_74768_a("blockid", 8002);
                            slotnbttagcompound.func_74768_a("metadata",
                                    world.func_72805_g(originX + x, originY + y, originZ + z));
                            flag = true;
                        } else if (id == BetterDungeons.editorChests.field_71990_ca) {
                            slotnbttagcompound.func_74768_a("blockid", 8001);
                            slotnbttagcompound.func_74768_a("metadata",
                                    world.func_72805_g(originX + x, originY + y, originZ + z));
                            flag = true;
                        } else if (id == BetterDungeons.editorVoid.field_71990_ca) {
                            slotnbttagcompound.func_74768_a("blockid", 8003);
                            flag = true;
                        }
                    }
                    if (!flag) {
                        // Air is stored explicitly as blockid 0 and metadata 0, so the pos
                        // sequence has no gaps.
                        if (id != 0) {
                            slotnbttagcompound.func_74768_a("blockid", id);
                            slotnbttagcompound.func_74768_a("metadata",
                                    world.func_72805_g(originX + x, originY + y, originZ + z));

                            // func_70310_b writes into the same compound as blockid and metadata.
                            // Outside creative, every inventory slot is then set to null and the
                            // tile entity removed (so clearing the block drops nothing), so the
                            // items exist only in the capsule.
                            if (Block.field_71973_m[id] instanceof BlockContainer) {
                                TileEntity t = world.func_72796_p(originX + x, originY + y,
                                        originZ + z);
                                if (t != null) {
                                    t.func_70310_b(slotnbttagcompound);
                                    if (t instanceof IInventory && !isCreative) {
                                        IInventory inv = (IInventory) t;
                                        for (int n = 0; n < inv.func_70302_i_(); n++) {
                                            inv.func_70299_a(n, null);
                                        }
                                    }
                                    if (!isCreative)
                                        world.func_72932_q(originX + x, originY + y, originZ + z);
                                }
                            }
                        } else {
                            slotnbttagcompound.func_74768_a("blockid", 0);
                            slotnbttagcompound.func_74768_a("metadata", 0);
                        }
                    }
                    nbttaglist.func_74742_a(slotnbttagcompound);

                    // func_72832_d with 0, 0, 3 runs on every recorded position, including editor
                    // blocks and air, after its entry is added.
                    if (!isCreative)
                        world.func_72832_d(originX + x, originY + y, originZ + z, 0, 0, 3);
                }

        nbt.func_74782_a("blocks", nbttaglist);

        nbttaglist = new NBTTagList();
        // Entities are gathered from the copied region. Players are skipped.
        @SuppressWarnings("unchecked")
        List<Entity> li = world.func_72872_a(Entity.class,
                AxisAlignedBB.func_72330_a(originX, originY, originZ, originX + sx, originY + sy, originZ + sz));
        for (int r = 0; r < li.size(); r++) {
            if (li.get(r) instanceof EntityPlayer)
                continue;
            Entity e = (Entity) li.get(r);
            // Hanging entities also hold a block position in field_70523_b, field_70524_c and
            // field_70521_d; it is made origin-relative so the written tag carries relative
            // values.
            if (e instanceof EntityPainting) {
                EntityPainting ep = (EntityPainting) e;
                ep.field_70523_b -= originX;
                ep.field_70524_c -= originY;
                ep.field_70521_d -= originZ;
            }
            if (e instanceof EntityItemFrame) {
                EntityItemFrame ef = (EntityItemFrame) e;
                ef.field_70523_b -= originX;
                ef.field_70524_c -= originY;
                ef.field_70521_d -= originZ;
            }

            NBTTagCompound nbttagcompound = new NBTTagCompound();
            e.func_70039_c(nbttagcompound);

            // The position is origin-relative only while func_70109_d writes the tag, then shifted
            // back, so an entity left in place ends where it started. For example, x 105.5 with
            // originX 100 is written as 5.5.
            e.func_70107_b(e.field_70165_t - originX, e.field_70163_u
                    - originY, e.field_70161_v - originZ);
            e.func_70109_d(nbttagcompound);
            nbttaglist.func_74742_a(nbttagcompound);
            e.func_70107_b(e.field_70165_t + originX, e.field_70163_u
                    + originY, e.field_70161_v + originZ);
            // The hanging block position is restored too, and func_82328_a is then called with
            // field_82332_a.
            if (e instanceof EntityPainting || e instanceof EntityItemFrame) {
                EntityHanging eh = (EntityHanging) e;
                eh.field_70523_b += originX;
                eh.field_70524_c += originY;
                eh.field_70521_d += originZ;
                eh.func_82328_a(eh.field_82332_a);
            }
            if (!isCreative) {
                e.func_70106_y();
            }
        }
        nbt.func_74782_a("entities", nbttaglist);
        nbt.func_74738_o(name);
        return nbt;
    }

    // The client reads the tag for the display name and the tint.
    @Override
    public boolean func_77651_p() {
        return true;
    }
}
