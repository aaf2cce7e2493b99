// Stand-in for androidx.media3.common.Format under its shrunk name (Media3 comes only as an AAR);
// it is a Format, and its nested lI1I1I1 is Format.Builder.
package androidx.media3.common;

public class liIiLIlLil extends Format {

    public liIiLIlLil(lI1I1I1 builder) {
        super(builder);
    }

    /** Format.Builder under its shrunk name. */
    public static class lI1I1I1 extends Format.Builder {
        public lI1I1I1() {
        }

        public lI1I1I1(liIiLIlLil format) {
            super(format);
        }
    }
}
