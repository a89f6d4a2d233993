// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/**
 * Targets the nearest entity of a class within the follow range (4 blocks up and down) that passes
 * the selector and the task's own suitability check; with a chance n it looks only one tick in n.
 */
public class EntityAINearestAttackableTarget extends EntityAITarget {
	private final Class targetClass;
	private final int targetChance;
	private final IEntitySelector selector;
	private EntityLivingBase targetEntity;

	public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight) {
		this(owner, targetClass, chance, checkSight, false);
	}

	public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight, boolean nearbyOnly) {
		this(owner, targetClass, chance, checkSight, nearbyOnly, null);
	}

	public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight, boolean nearbyOnly,
			IEntitySelector selector) {
		super(owner, checkSight, nearbyOnly);
		this.targetClass = targetClass;
		targetChance = chance;
		this.selector = selector;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		if (targetChance > 0 && field_75299_d.func_70681_au().nextInt(targetChance) != 0)
			return false;
		double d = func_111175_f();
		List<EntityLivingBase> found = new ArrayList<EntityLivingBase>();
		for (Object o : field_75299_d.field_70170_p.func_72872_a(targetClass, field_75299_d.field_70121_D.func_72314_b(d, 4.0D, d))) {
			Entity e = (Entity) o;
			if (e instanceof EntityLivingBase && (selector == null || selector.func_82704_a(e)) && func_75296_a((EntityLivingBase) e, false))
				found.add((EntityLivingBase) e);
		}
		if (found.isEmpty())
			return false;
		final Entity owner = field_75299_d;
		Collections.sort(found, new Comparator<Entity>() {
			@Override
			public int compare(Entity a, Entity b) {
				return Double.compare(owner.func_70068_e(a), owner.func_70068_e(b));
			}
		});
		targetEntity = found.get(0);
		return true;
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(targetEntity);
		super.func_75249_e();
	}
}
