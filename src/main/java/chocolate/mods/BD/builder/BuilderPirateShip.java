/*
 * Places a ship: the five-argument overload passes mob value 3, and the other picks a random NBT
 * map from "ships" and passes it to BuilderHelper.fillMap at fixed height 60.
 */
package chocolate.mods.BD.builder;

import chocolate.mods.BD.Core.BuilderBase;

import java.util.Random;

import net.minecraft.world.World;

public class BuilderPirateShip extends BuilderBase {

    @Override
    public void generate(Random random, World world, int x, int y, int z) {
        this.generate(random, world, x, y, z, 3);
    }

    @Override
    public void generate(Random random, World world, int x, int y, int z, int mob) {
        BuilderHelper helper = new BuilderHelper(world);
        helper.fillMap(world, random, BuilderHelper.getRandomNBTMap("ships", random), x, 60, z, mob);
    }

    @Override
    public String getName() {
        return null;
    }
}
