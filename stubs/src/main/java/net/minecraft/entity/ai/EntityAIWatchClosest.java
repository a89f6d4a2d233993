// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;

/** Now and then looks at the closest entity of a class within a distance for a few seconds. */
public class EntityAIWatchClosest extends EntityAIBase {
	private final EntityLiving theWatcher;
	protected Entity field_75334_a;
	private final float maxDistance, chance;
	private final Class watchedClass;
	private int lookTime;

	public EntityAIWatchClosest(EntityLiving watcher, Class watched, float distance) {
		this(watcher, watched, distance, 0.02F);
	}

	public EntityAIWatchClosest(EntityLiving watcher, Class watched, float distance, float chance) {
		theWatcher = watcher;
		watchedClass = watched;
		maxDistance = distance;
		this.chance = chance;
		func_75248_a(2);
	}

	@Override
	public boolean func_75250_a() {
		if (theWatcher.func_70681_au().nextFloat() >= chance)
			return false;
		if (theWatcher.func_70638_az() != null)
			field_75334_a = theWatcher.func_70638_az();
		if (watchedClass == EntityPlayer.class) {
			field_75334_a = theWatcher.field_70170_p.func_72890_a(theWatcher, maxDistance);
		} else {
			field_75334_a = null;
			for (Object o : theWatcher.field_70170_p.func_72872_a(watchedClass, theWatcher.field_70121_D.func_72314_b(maxDistance, 3.0D, maxDistance)))
				if (o != theWatcher && (field_75334_a == null || theWatcher.func_70068_e((Entity) o) < theWatcher.func_70068_e(field_75334_a)))
					field_75334_a = (Entity) o;
		}
		return field_75334_a != null;
	}

	@Override
	public boolean func_75253_b() {
		return field_75334_a.func_70089_S() && theWatcher.func_70068_e(field_75334_a) <= maxDistance * maxDistance && lookTime > 0;
	}

	@Override
	public void func_75249_e() {
		lookTime = 40 + theWatcher.func_70681_au().nextInt(40);
	}

	@Override
	public void func_75251_c() {
		field_75334_a = null;
	}

	@Override
	public void func_75246_d() {
		theWatcher.func_70671_ap().func_75650_a(field_75334_a.field_70165_t, field_75334_a.field_70163_u + field_75334_a.func_70047_e(),
				field_75334_a.field_70161_v, 10.0F, theWatcher.func_70646_bf());
		--lookTime;
	}
}
