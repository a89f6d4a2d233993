/*
 * Scoreboard team identified by a stored name string; teams match when their names are equal, and
 * both boolean overrides return false.
 */
package chocolate.mods.BD.teams;

import net.minecraft.scoreboard.Team;

public class MobTeam extends Team {

	String teamName;

	public MobTeam(String teamName) {
		this.teamName = teamName;
	}

	@Override
	public boolean func_142054_a(Team team) {
		// A null team never matches, and any team whose name string is equal does match, whatever
		// its class.
		return team == null ? false : this.func_96661_b().equals(
				team.func_96661_b());
	}

	@Override
	public String func_96661_b() {
		return teamName;
	}

	@Override
	public String func_142053_d(String name) {
		// The argument is ignored.
		return this.teamName;
	}

	@Override
	public boolean func_98297_h() {
		return false;
	}

	@Override
	public boolean func_96665_g() {
		return false;
	}

}
