package Q;

import remap.Real;

/** androidx.compose.material3.Shapes */
@Real("androidx.compose.material3.Shapes")
public class Shapes {
    /**
     * Constructor and getters throw; Material 3 stores the five shapes.
     */
    public Shapes(B.CornerBasedShape extraSmall, B.CornerBasedShape small, B.CornerBasedShape medium, B.CornerBasedShape large, B.CornerBasedShape extraLarge) { throw null; }
    @Real("getExtraSmall") public B.CornerBasedShape d() { throw null; }
    @Real("getMedium") public B.CornerBasedShape g() { throw null; }
    @Real("getSmall") public B.CornerBasedShape h() { throw null; }
    @Real("getExtraLarge") public B.CornerBasedShape b() { throw null; }
}
