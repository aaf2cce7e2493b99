package unnamed;

import java.nio.ByteBuffer;

/**
 * One MP4 box: its four-character type and its contents.
 */
public final class Mp4Box {
    public final String type;
    public final ByteBuffer contents;

    public Mp4Box(String type, ByteBuffer contents) {
        this.type = type;
        this.contents = contents;
    }

    /**
     * A piece of metadata that is written into the MP4 as a box.
     */
    public interface Mp4Attribute {
    }
}
