/*
 * Declares one conversion that turns a LongCounter into an Mp4Box.
 */
package unnamed;

public interface Converter {
   Mp4Box convert(LongCounter counter);
}
