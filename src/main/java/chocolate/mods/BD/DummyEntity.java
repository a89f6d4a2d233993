/*
 * Holds a name, current health and maximum health set by the constructor and returns them
 * unchanged through the three IBossDisplayData getters.
 */
package chocolate.mods.BD;

import net.minecraft.entity.boss.IBossDisplayData;

public class DummyEntity implements IBossDisplayData{

	String name= "Dummy";
	float maxHealth = 50.0f;
	float health = 10.0f;
	
	public DummyEntity(String name, float currentHealth, float maximumHealth){
		this.name = name;
		this.maxHealth = maximumHealth;
		this.health = currentHealth;
	}
	@Override
	public String func_70023_ak() {
		return name;
	}

	@Override
	public float func_110138_aP() {
		return maxHealth;
	}

	@Override
	public float func_110143_aJ() {
		return health;
	}
	

}
