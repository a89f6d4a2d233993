// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A mob's task list. Every third tick each task is checked: a running one stops when it may no
 * longer run or continue, an idle one starts when no running task of higher or equal priority
 * shares a mutex bit with it (a lower-priority one that does is interrupted). Running tasks are
 * updated every tick.
 */
public class EntityAITasks {
	public List field_75782_a = new ArrayList();
	private final List<EntityAITaskEntry> executing = new ArrayList<EntityAITaskEntry>();
	private int tickCount;

	public void func_75776_a(int priority, EntityAIBase task) {
		field_75782_a.add(new EntityAITaskEntry(priority, task));
	}

	public void func_85156_a(EntityAIBase task) {
		for (Iterator it = field_75782_a.iterator(); it.hasNext();) {
			EntityAITaskEntry e = (EntityAITaskEntry) it.next();
			if (e.field_75733_a == task) {
				if (executing.remove(e))
					task.func_75251_c();
				it.remove();
			}
		}
	}

	public void func_75774_a() {
		List<EntityAITaskEntry> started = new ArrayList<EntityAITaskEntry>();
		if (tickCount++ % 3 == 0) {
			for (Object o : new ArrayList(field_75782_a)) {
				EntityAITaskEntry e = (EntityAITaskEntry) o;
				if (executing.contains(e)) {
					if (canUse(e) && e.field_75733_a.func_75253_b())
						continue;
					e.field_75733_a.func_75251_c();
					executing.remove(e);
				}
				if (canUse(e) && e.field_75733_a.func_75250_a()) {
					started.add(e);
					executing.add(e);
				}
			}
		} else {
			for (EntityAITaskEntry e : new ArrayList<EntityAITaskEntry>(executing)) {
				if (!e.field_75733_a.func_75253_b()) {
					e.field_75733_a.func_75251_c();
					executing.remove(e);
				}
			}
		}
		for (EntityAITaskEntry e : started)
			e.field_75733_a.func_75249_e();
		for (EntityAITaskEntry e : new ArrayList<EntityAITaskEntry>(executing))
			e.field_75733_a.func_75246_d();
	}

	private boolean canUse(EntityAITaskEntry entry) {
		for (EntityAITaskEntry other : executing) {
			if (other == entry)
				continue;
			if (entry.field_75731_b >= other.field_75731_b) {
				if ((entry.field_75733_a.func_75247_h() & other.field_75733_a.func_75247_h()) != 0)
					return false;
			} else if (!other.field_75733_a.func_75252_g()) {
				return false;
			}
		}
		return true;
	}

	/** A task with its priority (lower runs first). */
	public static class EntityAITaskEntry {
		public final EntityAIBase field_75733_a;
		public final int field_75731_b;

		EntityAITaskEntry(int priority, EntityAIBase task) {
			field_75731_b = priority;
			field_75733_a = task;
		}
	}
}
