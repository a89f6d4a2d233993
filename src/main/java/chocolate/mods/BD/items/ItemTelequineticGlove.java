/*
 * Lets a player grab a targeted entity, hold it in front of them, and then release it with a push.
 * func_77659_a works as a toggle on the shared map. If nothing is stored under the player's key,
 * it looks for a target within 80 and stores it. If something is stored, it removes it and pushes
 * it toward the hold point, adding a push along the look vector while func_70093_af is true. While
 * an entry exists, each func_77663_a call steers the held entity toward that point. Both methods
 * are synchronized on the item and build their map key with key().
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.HelperPlayer;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ItemTelequineticGlove extends Item {

    /**
     * Holds one grabbed entity per player, keyed by side and the string from func_70023_ak. The map belongs
     * to the item instance, so every player using this item shares it, and equal strings share one
     * slot.
     */
    HashMap<String, Entity> list;
    /**
     * Distance along the player's look vector to the point where the held entity is kept; the
     * release push and the per-update steering both aim at it.
     */
    double dist = 6;

    public ItemTelequineticGlove(int id) {
        super(id);
        list = new HashMap();
    }

    private String key(World world, EntityPlayer player) {
        // The prefix depends on field_72995_K, so an entry stored while it is true never collides
        // with one stored while it is false, even when the func_70023_ak strings match.
        return (world.field_72995_K ? "c:" : "s:") + player.func_70023_ak();
    }

    public int getDamageVsEntity(Entity entity) {
        return 2;
    }

    @Override
    public synchronized ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer) {
        Entity e = list.get(key(world, entityPlayer));
        if (e != null) {
            // The entry is removed before the push, so the next use starts a new grab instead of
            // pushing the same entity again.
            e = list.remove(key(world, entityPlayer));
            Vec3 dest = Vec3.func_72443_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v);
            Vec3 look = entityPlayer.func_70040_Z();
            // The hold point is the player position plus look times dist: at (0, 64, 0) looking
            // straight along +x it is (6, 64, 0).
            dest = dest.func_72441_c(look.field_72450_a * dist, look.field_72448_b * dist, look.field_72449_c * dist);

            Vec3 vec = Vec3.func_72443_a(dest.field_72450_a - e.field_70165_t, dest.field_72448_b - e.field_70163_u, dest.field_72449_c - e.field_70161_v);
            vec.func_72432_b();

            // The release push points from the entity toward the hold point and is vec scaled by
            // one half.
            e.func_70024_g(vec.field_72450_a / 2, vec.field_72448_b / 2, vec.field_72449_c / 2);

            // When func_70093_af is true, a second push along the look vector, scaled by 2, is
            // added on top of the first.
            if (entityPlayer.func_70093_af()) {
                e.func_70024_g(look.field_72450_a * 2, look.field_72448_b * 2, look.field_72449_c * 2);
            }
        } else {
            // grab the entity the player is looking at
            MovingObjectPosition mop = HelperPlayer.getMovingObjectPositionFromPlayer(entityPlayer, world, 80f);
            // An entry is stored only when the ray hit an entity and getTarget also returns one;
            // both lookups use the same 80 reach.
            if (mop != null && mop.field_72308_g != null) {
                e = HelperPlayer.getTarget(entityPlayer, world, 80f);
                if (e != null) {
                    list.put(key(world, entityPlayer), e);
                }
                // This runs whenever the ray hit an entity, even if getTarget returned null, and
                // uses the same 72000 that func_77626_a returns.
                entityPlayer.func_71008_a(itemstack, 72000);
            }

        }
        return super.func_77659_a(itemstack, world, entityPlayer);
    }

    @Override
    public synchronized void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean isSelected) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer ep = (EntityPlayer) entity;
            Entity e = list.get(key(world, ep));
            if (e != null) {
                Vec3 dest = Vec3.func_72443_a(ep.field_70165_t, ep.field_70163_u, ep.field_70161_v);
                Vec3 look = ep.func_70040_Z();
                dest = dest.func_72441_c(look.field_72450_a * dist, look.field_72448_b * dist, look.field_72449_c * dist);

                Vec3 vec = Vec3.func_72443_a(dest.field_72450_a - e.field_70165_t, dest.field_72448_b - e.field_70163_u, dest.field_72449_c - e.field_70161_v);
                vec.func_72432_b();
          
                // The sum of absolute components acts as a distance test. For vec (0.6, 0.6, 0),
                // the sum is 1.2, so the motion is set to (0.12, 0.12, 0). For (0.3, 0.2, 0.1),
                // the sum is 0.6, so the entity is stopped.
                if(Math.abs(vec.field_72450_a) + Math.abs(vec.field_72448_b) + Math.abs(vec.field_72449_c) > 1f){
                    e.func_70016_h(vec.field_72450_a / 5, vec.field_72448_b / 5, vec.field_72449_c / 5);
                }
                else{
                    e.func_70016_h(0, 0, 0);
                }


                // Both fields are rewritten on every update while the entity is held, not only at
                // the moment of the grab.
                e.field_70143_R = 0;
                e.field_70122_E = true;
            }
        }
    }

    @Override
    public int func_77626_a(ItemStack itemStack) {
        return 72000;

    }

    @Override
    public void func_77615_a(ItemStack itemStack, World world, EntityPlayer entityPlayer, int timeLeft) {
    }

    @Override
    public int func_77612_l() {
        return 1024;
    }

    /**
     * Every stack of this item gets the same fixed string, whatever its damage or data.
     */
    public String func_77628_j(ItemStack itemstack) {
        return "????";
    }
}
