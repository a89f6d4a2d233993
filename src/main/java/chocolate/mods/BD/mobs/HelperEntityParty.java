package chocolate.mods.BD.mobs;

/**
 * A party of humans under one leader. EntityHuman holds one in its party field; nothing fills it
 * yet.
 */
public class HelperEntityParty {
}
