package k3;

import java.nio.charset.Charset;
import remap.Real;

/** kotlin.text.Charsets (an object: its charsets are static fields) */
@Real("kotlin.text.Charsets")
public class Charsets {
    @Real("UTF_8") public static Charset b;
}
