package net.rendalor.advanchedcodes;

import net.neoforged.fml.common.Mod;

// NeoForge itself registers the @EventBusSubscriber classes.
@Mod("advanchedcodes")
public class AdvanchedCodes {
}
