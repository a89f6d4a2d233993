/*
 * Lets a player grab a targeted lq with one use and release it with the next, pulling it toward a
 * point in front of them while it is held. The use method toggles: with no entry it looks for a
 * target up to 80 away and stores it in list; otherwise it removes the entry and applies a push.
 * The other a overload, which takes an lq, reads the same entry on each call and steers the held
 * lq toward a point dist ahead of the holder.
 */
package chocolate.mods.BD;

import java.util.Arrays;
import java.util.HashMap;

import unnamed.aoh;
import unnamed.aoj;
import unnamed.lq;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class ItemTelequineticGlove extends up {

	/**
	 * Maps each player's an() key, paired with the world it was used in, to the lq that player is
	 * holding; there is at most one entry per player per world. Accessed only while synchronized on list.
	 */
	HashMap list;
	double dist = 6;
	public ItemTelequineticGlove(int par1) {
		super(par1);
		
		list = new HashMap();
	}

	public int a(lq target){
			return 2;}

	/**
	 * Arrays.asList gives element-wise equals and hashCode, so a freshly built key finds the
	 * existing entry for the same an() and world.
	 */
	private Object holdKey(qx player, yc world) {
		return Arrays.asList(player.an(), world);
	}
	
	
	@Override
	public ur a(ur par1ItemStack, yc par2World, qx par3EntityPlayer){

		Object k = holdKey(par3EntityPlayer, par2World);
		lq e;
		synchronized (list) {
			// The get and the remove happen inside one synchronized block, so a given entry is
			// taken out only once.
			e = (lq)list.get(k);
			if (e != null)
				e = (lq)list.remove(k);
		}
		if (e != null){

			aoj dest = aoj.a(par3EntityPlayer.t,par3EntityPlayer.u,par3EntityPlayer.v);
			aoj look = par3EntityPlayer.Z();
			dest = dest.c(look.c * dist, look.d * dist, look.e * dist);

			aoj vec = aoj.a(dest.c - e.t, dest.d - e.u, dest.e - e.v);
			vec.a();
			e.g(vec.c / 2, vec.d / 2, vec.e / 2);

			// When ah() is true, the released lq also gets g with twice the look components, on
			// top of the halved pull.
			if (par3EntityPlayer.ah()){
				e.g(look.c * 2, look.d * 2, look.e * 2);
			}

		}
		else{
			aoh mop = PlayerHelper.getMovingObjectPositionFromPlayer(par3EntityPlayer, par2World, 80);
			if (mop != null){
				if (mop.g != null){//entity
					e = PlayerHelper.getTarget(par3EntityPlayer, par2World, 80);

					// If getTarget returns null, nothing is stored, yet the item use still starts.
					if (e != null)
						synchronized (list) {
							list.put(k, e );
						}
					par3EntityPlayer.a(par1ItemStack, 72000);//start using item
				}
			}
		}
		
		return super.a(par1ItemStack, par2World, par3EntityPlayer);
	}

	@Override
	public void a(ur par1ItemStack, yc par2World,
			lq par3Entity, int par4, boolean par5) {

		if (par3Entity instanceof qx){
			qx ep = (qx)par3Entity;
			lq e;
			synchronized (list) {
				e = (lq)list.get(holdKey(ep, par2World));
			}
			if (e != null){
				{
					aoj dest = aoj.a(ep.t,ep.u,ep.v);
					aoj look = ep.Z();

					dest = dest.c(look.c * dist, look.d * dist, look.e * dist);

					aoj vec = aoj.a(dest.c - e.t, dest.d - e.u, dest.e - e.v);
					vec.a();
					// The sum of absolute components decides between moving and stopping. Above 1,
					// h gets one fifth of vec; otherwise h gets zeros. For vec (0.6, 0.6, 0) the
					// sum is 1.2, so h gets (0.12, 0.12, 0).
					if ((Math.abs(vec.c) + Math.abs(vec.d) + Math.abs(vec.e)) > 1 ){

						e.h(vec.c / 5, vec.d / 5, vec.e / 5);
					}
					else{
						e.h(0, 0, 0);
					}
					e.S = 0;
					e.E = true;
				}

			}
		}
	}

    public int c_(ur itemstack)
    {
        return 72000;
    }

    @Override
    public void a(ur par1ItemStack, yc par2World, qx par3EntityPlayer, int par4){
    }
	
	public int m() {
		return 1024;
	}
	
	@Override
	public String l(ur item)
	{
		return "????";
	}

}
