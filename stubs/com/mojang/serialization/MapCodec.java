// Stand-in of DataFixerUpper's MapCodec: decodes a recipe's JSON object.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.function.*;

public interface MapCodec<A> {
    A decode(JsonObject json);

    static <A> MapCodec<A> unit(Supplier<A> value) { return json -> value.get(); }
}
