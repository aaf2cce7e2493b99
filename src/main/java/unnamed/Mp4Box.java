package unnamed;

/**
 * One MP4 box: its four-character type and its contents.
 */
public final class Mp4Box {

    /**
     * A piece of metadata that is written into the MP4 as a box.
     */
    public interface Mp4Attribute {
    }
}
