/*
 * Configures an EntityHuman subtype through the configRaze hook, giving it fixed combat, speed and
 * texture values, and supplies its sound names and drops. Its c() override may roll a call to c(8)
 * before running the inherited c(). Its drop method spawns objects whose number and chance depend
 * on i and lvl.
 */
package chocolate.mods.BD;

import unnamed.ke;
import unnamed.lz;
import unnamed.mf;
import unnamed.px;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class EntityZombieArmored extends EntityHuman{

	public EntityZombieArmored(yc par1World) {
		super(par1World);
	}
	
	public EntityZombieArmored(yc par1World, int previus_level) {
		super(par1World, previus_level);
	}
	
	public EntityZombieArmored(yc par1World, int previus_level, int bonus_level) {
		super(par1World, previus_level, bonus_level);
	}
	
	@Override
	protected void configRaze(){

		renderEars = false;
		sneak = false;
		
		attackStrength = 3;
		attackSpeed = 25;
		// bd grows with lvl, so a level 2 instance gets 8.
		bd = 6 + lvl;
		baseMoveSpeed = 0.25f;
		canMount = true;
		aG = "/mob/zombie.png";
		aJ = "zombie";

		rivalHumans = new String[] { "goblin", "dwarf", "pigman"};
	}
	
	@Override
	public int aT(){
		return 20;
	}

	@Override
	public void c() {

		if (p.u()) {

			float f = c(1.0F);

			// Needs f above 0.5 and p.k true at the rounded position, and the chance then grows
			// with f. For example, f = 0.9 needs nextFloat() * 30 to be under (0.9 - 0.4) * 2 =
			// 1.0.
			if (f > 0.5F && p.k(ke.c(t), ke.c(u), ke.c(v)) && aa.nextFloat() * 30F < (f - 0.4F) * 2.0F){
				c(8);
			}

		}

		super.c();
	}


	protected String aY()
	{
		return "mob.zombie.say";
	}

	protected String aZ()
	{
		return "mob.zombie.hurt";
	}

	protected String ba()
	{
		return "mob.zombie.death";
	}
	
	@Override
	protected void a(boolean b, int i)//drop
	{

		p.d(new lz(p, t, u, v, lvl + 4));
		// j lies between 0 and 1 + i, so a larger i raises the most up.bm.cj items the loop can
		// give.
		int j = aa.nextInt(2 + i);

		for (int k = 0; k < j; k++)
		{
			b(up.bm.cj, 1);
		}
		super.a(b, i);

		// The roll's bound 80 - lvl shrinks as lvl grows; lvl 10, for example, means nextInt(70)
		// must return 0. The ur that is dropped gets a third argument from 1 to 12.
		if (lvl >= 2 && aa.nextInt(80 - lvl) == 0){
			p.d(new px(p, t, u, v, new ur(up.bs, 1, aa.nextInt(12) + 1)));
		}
	}

	protected int bb(){
		return up.bm.cj;
	}
	
	
	@Override
	public mf bC(){
		return mf.b;
	}

}
