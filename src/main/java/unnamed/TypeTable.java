package unnamed;

import androidx.media3.common.C;

/**
 * A table from handler types (four-character codes, as in an MP4 'hdlr' box) to track types.
 */
public final class TypeTable {
    /** The handler types of MP4: sound, video, the text and subtitle kinds, and metadata. */
    public static final TypeTable DEFAULT = new TypeTable(
            0x736f756e /* soun */, C.TRACK_TYPE_AUDIO,
            0x76696465 /* vide */, C.TRACK_TYPE_VIDEO,
            0x74657874 /* text */, C.TRACK_TYPE_TEXT,
            0x7362746c /* sbtl */, C.TRACK_TYPE_TEXT,
            0x73756274 /* subt */, C.TRACK_TYPE_TEXT,
            0x636c6370 /* clcp */, C.TRACK_TYPE_TEXT,
            0x6d657461 /* meta */, C.TRACK_TYPE_METADATA);

    /** Handler types and their track types, in pairs. */
    private final int[] handlersAndTypes;

    public TypeTable(int... handlersAndTypes) {
        this.handlersAndTypes = handlersAndTypes;
    }

    /** The track type of the handler type, or {@link C#TRACK_TYPE_UNKNOWN} when the table lacks it. */
    public int getType(int handler) {
        for (int i = 0; i + 1 < handlersAndTypes.length; i += 2) {
            if (handlersAndTypes[i] == handler) {
                return handlersAndTypes[i + 1];
            }
        }
        return C.TRACK_TYPE_UNKNOWN;
    }
}
