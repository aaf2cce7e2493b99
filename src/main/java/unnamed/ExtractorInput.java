/*
 * Declares a byte source with a current position, a length, and a separate peek position that can
 * be advanced, reset and read from. Reads and skips come in plain, fully and up-to forms, several
 * taking an allowEndOfInput flag and returning a boolean. setRetryPosition is generic in the
 * throwable it declares, so it throws the type of the exception passed in.
 */
package unnamed;

import java.io.IOException;

public interface ExtractorInput extends DataReader {
   long getPosition();

   long getLength();

   int skip(int length) throws IOException;

   boolean skipOrEnd(int length, boolean allowEndOfInput) throws IOException;

   void skipFully(int length) throws IOException;

   @Override
   int read(byte[] target, int offset, int length) throws IOException;

   void readFully(byte[] target, int offset, int length) throws IOException;

   boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

   int readUpTo(byte[] target, int offset, int length) throws IOException;

   void resetPeekPosition();

   long getPeekPosition();

   void advancePeekPosition(int length) throws IOException;

   boolean advancePeekPositionOrEnd(int length, boolean allowEndOfInput) throws IOException;

   void peekFully(byte[] target, int offset, int length) throws IOException;

   boolean peekFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

   <E extends Throwable> void setRetryPosition(long position, E e) throws E;
}
