/*
 * Pairs a name with four int counts that start at zero.
 */
package chocolate.mods.BD.teams;

public class PlayerFaction {
	public String name;
	public int pirate;
	public int triton;
	public int monkey;
	public int dwarf;
	
	public PlayerFaction(String name) {
		this.name=name;
	}
	
}
