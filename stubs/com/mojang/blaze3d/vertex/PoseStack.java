// Stand-in of Blaze3D's PoseStack: records what was applied and drawn.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    public final List<String> applied = new ArrayList<>();
}
