// Stand-in for androidx.media3.common.Format under its shrunk name (a name served Media3 lacks);
// it is a Format, and its nested lI1I1I1 is Format.Builder.
package androidx.media3.common;

public class liIiLIlLil extends Format {

    /** The sample MIME type (shrunk name), or null. */
    public String lIL11iiLIL1;
    /** The container MIME type (shrunk name), or null. */
    public String OoO;
    /** The encoder delay in samples (shrunk name), 0 when none. */
    public int IiILliL;
    /** The encoder padding in samples (shrunk name), 0 when none. */
    public int Oo;

    public liIiLIlLil(lI1I1I1 builder) {
        super(builder);
        this.lIL11iiLIL1 = sampleMimeType;
        this.OoO = containerMimeType;
        this.IiILliL = builder.ooo0;
        this.Oo = builder.IiILliL;
    }

    /** Format.Builder under its shrunk name. */
    public static class lI1I1I1 extends Format.Builder {
        /** The encoder delay in samples (shrunk name). */
        public int ooo0;
        /** The encoder padding in samples (shrunk name). */
        public int IiILliL;

        public lI1I1I1() {
        }

        public lI1I1I1(liIiLIlLil format) {
            super(format);
            this.ooo0 = format.IiILliL;
            this.IiILliL = format.Oo;
        }
    }
}
