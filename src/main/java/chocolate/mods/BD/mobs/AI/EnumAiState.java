/*
 * Named AI modes, each paired with a numeric id and a display name, with a lookup from id to name.
 */
package chocolate.mods.BD.mobs.AI;

public enum EnumAiState
{

	FOLLOW(0, "Follow"),
	WARD(1, "Ward"),
	HOLD(2, "Hold position"),
	PATH(3, "Path"),
	SIT(4, "Sit");

	public int	id;
	public String ainame;

	EnumAiState(int aiid, String aiName)
	{
		id = aiid;
		ainame = aiName;
	}
	
	/**
	 * Ids are checked one constant at a time; an id that matches no constant yields an empty name.
	 */
	public static String getStateName(int i)
	{
		if(i==FOLLOW.id)
			return FOLLOW.ainame;
		if(i==WARD.id)
			return WARD.ainame;
		if(i==HOLD.id)
			return HOLD.ainame;
		if(i==PATH.id)
			return PATH.ainame;
		if(i==SIT.id)
			return SIT.ainame;
		return "";
	}
}
