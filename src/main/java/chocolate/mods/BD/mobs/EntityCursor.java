/*
 * Implements a marker entity with no saved data that either stays where it was placed or follows
 * an entity, optionally drawing a particle stream from a linked next cursor toward itself. Each
 * update it sinks 0.2 during its first five ticks. It asks to be removed after 40 ticks, or after
 * 20 while following. The func_70106_y override refuses removal while item matches the stack read
 * through Minecraft.func_71410_x(), so such a cursor outlives those limits.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityCursor extends Entity {

    int lifeTime = 0;
    Entity followEntity;
    public ItemStack item;
    public EntityCursor next;

    public EntityCursor(World world) {
        super(world);
    }

    public EntityCursor(World world, double x, double y, double z, float rotationYaw, ItemStack item) {
        this(world, x, y, z, rotationYaw);
        this.item = item;
        func_70080_a(x, y + 1, z, rotationYaw, 0f);
    }

    public EntityCursor(World world, double x, double y, double z, float rotationYaw) {
        super(world);

        func_70080_a(x, y + 1, z, rotationYaw, 0f);
    }

    public EntityCursor(World world, Entity entity, ItemStack item) {
        super(world);
        this.followEntity = entity;
        this.item = item;
        // The yaw passed here is this cursor's own field_70177_z; the followed entity's yaw is
        // copied only during updates.
        func_70080_a(entity.field_70165_t, entity.field_70163_u + 1, entity.field_70161_v, field_70177_z, 0f);
    }

    protected void func_70088_a() {
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // For ticks 0 to 4 the cursor drops a fixed 0.2 each, 1.0 in all.
        if (field_70173_aa < 5) {
            this.field_70163_u -= 0.2;
        }
        if (field_70173_aa > 40) {
            this.func_70106_y();
        }
        if (followEntity != null) {
            this.field_70165_t = followEntity.field_70165_t;
            // field_70173_aa / 100 is integer division, so the offset is 0 for ticks below 100.
            this.field_70163_u = followEntity.field_70163_u - (field_70173_aa/100);
            this.field_70161_v = followEntity.field_70161_v;
            this.field_70177_z = followEntity.field_70177_z;

            // A following cursor asks for removal after 20 ticks, half the general limit of 40.
            if(field_70173_aa > 20){
                this.func_70106_y();
            }
        }
        if (next != null) {
            for (int i = 0; i < 4; i++) {
                // Each particle starts near next, about 1.5 above it. Its velocity argument is the
                // offset from next to this cursor, so the stream heads toward this one.
                field_70170_p.func_72869_a("enchantmenttable", next.field_70165_t + (field_70146_Z.nextFloat() - 0.5f) / 2f, next.field_70163_u + (field_70146_Z.nextFloat() / 2f) + 1.5d, next.field_70161_v + (field_70146_Z.nextFloat() - 0.5f) / 2f, this.field_70165_t - next.field_70165_t, this.field_70163_u - (next.field_70163_u + 1), this.field_70161_v - next.field_70161_v);
            }
        }
    }

    protected void func_70037_a(NBTTagCompound nbttagcompound) {
    }

    protected void func_70014_b(NBTTagCompound nbttagcompound) {
    }

    @Override
    public void func_70106_y() {
        // All three conditions must hold to skip removal: this cursor has an item, a stack is
        // present, and func_77969_a reports a match.
        if (this.item != null && Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70448_g() != null && item.func_77969_a(Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70448_g())) {
            // stay alive while the player still holds the matching item
        } else {
            super.func_70106_y();
        }
    }
}
