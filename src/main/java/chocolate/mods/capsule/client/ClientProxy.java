/*
 * CommonProxy subclass that keeps the parent's render registration and replaces tile-entity
 * registration with an empty body.
 */
package chocolate.mods.capsule.client;

import chocolate.mods.capsule.CommonProxy;

public class ClientProxy extends CommonProxy
{

    @Override
    public void registerRenderInformation()
    {
        super.registerRenderInformation();
    }

    @Override
    public void registerTileEntities()
    {
    }

}
