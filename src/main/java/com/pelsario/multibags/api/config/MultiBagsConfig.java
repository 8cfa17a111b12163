/*
 * Declares the mod's Forge config spec with three boolean switches under a "General" section, each
 * defaulting to true. Other code reads the values through the static CONFIG holder, and the built
 * spec is exposed as spec.
 */
package com.pelsario.multibags.api.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class MultiBagsConfig {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Static fields initialize in textual order, so CONFIG must be created before spec is built.
     * If spec were built first, it would contain none of the three entries.
     */
    public static final MultiBagsConfig.General CONFIG = new MultiBagsConfig.General(BUILDER);

    public static final ForgeConfigSpec spec = BUILDER.build();

    public static class General{

        public final ForgeConfigSpec.ConfigValue<Boolean> enableSpeedUpdate;

        public final ForgeConfigSpec.ConfigValue<Boolean> enablePowerUpdate;

        public final ForgeConfigSpec.ConfigValue<Boolean> enableSortUpdate;

        public General(ForgeConfigSpec.Builder builder) {
            // The push here and the pop below place the three keys inside the "General" section.
            // Each push needs a matching pop before the builder is built.
            builder.push("General");
            enableSpeedUpdate = builder.comment("Enables/Disables the Speed Update [false/true|default:true")
                    .translation("enable.speed_update.config")
                    .define("enableSpeedUpdate", true);

            enablePowerUpdate = builder.comment("Enables/Disables the Power Update [false/true|default:true")
                    .translation("enable.power_update.config")
                    .define("enablePowerUpdate", true);

            enableSortUpdate = builder.comment("Enables/Disables the Sort Update [false/true|default:true")
                    .translation("enable.sort_update.config")
                    .define("enableSortUpdate", true);
            builder.pop();
        }
    }

}
