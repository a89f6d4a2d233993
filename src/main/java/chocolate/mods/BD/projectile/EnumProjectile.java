/*
 * Gives each projectile kind a fixed integer id, and maps a ball entity's numeric type to the
 * ProjectileBase handler that supplies its behaviour. getBallData switches on the raw int from
 * getType() rather than on these constants. A new kind therefore needs both a constant here and a
 * case label there, with the same number.
 */
package chocolate.mods.BD.projectile;

public enum EnumProjectile {

	GRENADE		(0),
	GRENADE_POISON(1),
	GRENADE_ICE(2),
	GRENADE_FIRE(3),
	GRENADE_ARCANE(4),
	GRENADE_ELECTRIC(5),

	POISONBALL	(6),
	WINDSHIED	(7),
	MAGICSHIED	(8),
	FIREFALLING (9),
	VAMPIRE		(10),
	FIREBALL	(11),
	CAPSULE		(12),
	WEB			(13),
	BUBBLE		(14),
	BULLETPISTOL(15),
	WINDBALL	(16),
	FIRESHIED 	(17),
	EARTHQUAKEAREA (18),
	FIREWALL (19),
	EARTHQUAKE (20),
	HEALBALL (21),
	THUNDER (22),
	WEBVERTICAL (23),
	BUBBLEBULLET (24),
	
	/**
	 * Ids jump from 24 to 50, so no constant uses 25 to 49.
	 */
	HOOKSHOT	(50),
	HOOKSHOTREELING (51);
	
	/**
	 * This is set from the constructor argument rather than from ordinal(), which is why the gap
	 * above does not shift later ids.
	 */
	public int id;
	EnumProjectile(int id) {
		this.id = id;
	}

	/**
	 * Builds a new handler on each call and passes the ball in, so the handler can act on it.
	 */
	public static ProjectileBase getBallData(EntityBaseBall ball) {
		ProjectileBase ballData = null;
		switch (ball.getType()) {
		case 0:
			ballData = new ProjectileGrenade(ball);
			break;
		case 1:
			ballData = new ProjectilePoisonBall(ball);
			break;
		case 2:
			ballData = new ProjectileGrenadeIce(ball);
			break;
		case 3:
			ballData = new ProjectileGrenadeFire(ball);
			break;
		case 4:
			ballData = new ProjectileGrenadeArcane(ball);
			break;
		case 5:
			ballData = new ProjectileGrenadeElectric(ball);
			break;
			
		case 6:
			ballData = new ProjectilePoisonBall(ball);
			break;
		case 7:
			ballData = new ProjectileShiedWind(ball);
			break;
		case 8:
			ballData = new ProjectileShiedMagic(ball);
			break;
		case 9:
			ballData = new ProjectileFireFalling(ball);
			break;
		case 10:
			ballData = new ProjectileVapiricBall(ball);
			break;
		case 11:
			ballData = new ProjectileFireBall(ball);
			break;
		case 12:
			ballData = new ProjectileCapsule(ball);
			break;
		case 13:
			ballData = new ProjectileSpiderWeb(ball);
			break;
		case 14:
			ballData = new ProjectileBubble(ball);
			break;
		case 15:
			ballData = new ProjectileBulletPistol(ball);
			break;
		case 16:
			ballData = new ProjectileWindBall(ball);
			break;
		case 17:
			ballData = new ProjectileFireShied(ball);
			break;
		case 18:
			ballData = new ProjectileEarthQuakeArea(ball);
			break;
		case 19:
			ballData = new ProjectileFireWall(ball);
			break;
		case 20:
			ballData = new ProjectileEarthQuake(ball);
			break;
		case 21:
			ballData = new ProjectileHealBall(ball);
			break;
		case 22:
			ballData = new ProjectileThunderBolt(ball);
			break;
		case 23:
			ballData = new ProjectileSpiderWebVertical(ball);
			break;
		case 24:
			ballData = new ProjectileBubbleSmall(ball);
			break;
		case 50:
			ballData = new ProjectileHookShoot(ball);
			break;
		// Any type without a case, such as 51 or a negative value, falls here, so the result is
		// never null.
		default:
			ballData = new ProjectileDummy(ball);
			break;
		}
		return ballData;
	}

}
