/*
 * Static helpers that reshape multi-line text: prepend an indent, replace a common indent, or
 * strip a margin prefix. replaceIndent, stripMargin and joinWithTransforms share one loop: split
 * into lines, drop a blank first or last line, transform the rest, and join them with "\n" into a
 * presized builder. The *Defaults methods fill omitted arguments from a bit mask before
 * delegating, and several one-line methods only forward to another helper.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class TextIndent extends Base {
   public TextIndent() {
      super(0);
   }

   public static String concat(String text, String suffix) {
      return appendText(text, suffix);
   }

   /**
    * Each line goes through indentLine, so blank lines are padded rather than prefixed, and the
    * results are joined with "\n".
    */
   public static final String prependIndent(String text, String indent) throws IOException {
      return SequenceOps.joinToString(SequenceOps.map(new TextScan.LineSequence(text), line -> indentLine(indent, line)), "\n",
            null, null, 0, null, null, 62, null);
   }

   // Blank lines are widened to the indent at most; other lines get the indent in front.
   public static final String indentLine(String indent, String line) {
      if (TextScan.isBlank(line)) {
         // With a four-space indent, a two-space blank line becomes the indent, a six-space blank
         // line stays as it is, and "x" becomes four spaces then "x".
         if (line.length() < indent.length()) {
            return indent;
         }
         return line;
      }
      return appendText(indent, line);
   }

   public static final String trimMargin(String text, String marginPrefix) {
      return stripMargin(text, "", marginPrefix);
   }

   public static String selectNonBlankOr(String indent, String line) {
      return indentLine(indent, line);
   }

   /**
    * Mask value 1 replaces newIndent with "" and mask value 2 replaces marginPrefix with "|";
    * marker is never read.
    */
   public static String stripMarginDefaults(String text, String newIndent, String marginPrefix, int mask, Object marker) {
      if ((mask & 1) != 0) {
         newIndent = "";
      }

      if ((mask & 2) != 0) {
         marginPrefix = "|";
      }

      return stripMargin(text, newIndent, marginPrefix);
   }

   /**
    * Mask value 1 substitutes four spaces for indent; marker is never read.
    */
   public static String prependIndentDefaults(String text, String indent, int mask, Object marker) throws IOException {
      if ((mask & 1) != 0) {
         indent = "    ";
      }

      return prependIndent(text, indent);
   }

   public static String passThrough(String text) {
      return text;
   }

   public static final String appendText(String text, String other) {
      return text + other;
   }

   // Replaces the smallest common indent of the non-blank lines with newIndent.
   public static final String replaceIndent(String text, String newIndent) {
      // Example: lines "", "    a", "      b", "" give widths 4 and 6, so commonIndent is 4; with
      // newIndent "", the blank ends are dropped and the result is "a\n  b".
      List<String> lines = TextScan.lines(text);
      List<String> nonBlankLines = new ArrayList<>();
      Iterator<String> iterator = lines.iterator();
      while (iterator.hasNext()) {
         String line = iterator.next();
         if (!TextScan.isBlank(line)) {
            nonBlankLines.add(line);
         }
      }

      Collection<Integer> widths = new ArrayList<>(IterablesKt.sizeOrDefault(nonBlankLines, 10));
      int size = nonBlankLines.size();
      int index = 0;
      int position = 0;
      while (position < size) {
         String line = nonBlankLines.get(position);
         position++;
         widths.add(indentWidth(line));
      }

      // With no non-blank lines, minOrNull gives null, so no leading characters are removed.
      Integer minIndent = IterableOps.minOrNull(widths);
      int commonIndent = minIndent != null ? minIndent.intValue() : 0;
      // Capacity only presizes the builder: 3 lines, a two-character newIndent and 20 characters
      // of text give 26.
      int capacity = lines.size() * newIndent.length() + text.length();
      Block<String, String> indentFunction = prefixMapper(newIndent);
      int lastIndex = lines.size() - 1;
      Collection<String> result = new ArrayList<>();
      for (String line : lines) {
         int next = index + 1;
         String mapped = null;
         // A negative index means the counter wrapped past Integer.MAX_VALUE; should
         // throwIndexOverflow return, throw null still stops the loop.
         if (index < 0) {
            ListOps.throwIndexOverflow();
            throw null;
         }

         // A line is kept unless it is the first or last one and blank, so a single blank line
         // yields "".
         if (index != 0 && index != lastIndex || !TextScan.isBlank(line)) {
            mapped = indentFunction.invoke(TextSlice.drop(line, commonIndent));
            // A null from the Block keeps the original, untrimmed line.
            if (mapped == null) {
               mapped = line;
            }
         }

         if (mapped != null) {
            result.add(mapped);
         }

         index = next;
      }

      StringBuilder builder = new StringBuilder(capacity);
      IterableOps.joinTo(result, builder, "\n", null, null, 0, null, null, 124, null);
      return builder.toString();
   }

   public static final Block<String, String> prefixMapper(String prefix) {
      // An empty prefix gets an IdentityBlock instead of a lambda that would append nothing.
      if (prefix.length() == 0) {
         return new IdentityBlock(0);
      }

      return line -> appendText(prefix, line);
   }

   public static String trimIndent(String text) {
      return replaceIndent(text, "");
   }

   // Drops leading whitespace plus marginPrefix from each line and prepends newIndent instead.
   public static final String stripMargin(String text, String newIndent, String marginPrefix) {
      // A blank marginPrefix skips all processing and goes straight to ArgumentErrors.fail.
      if (!TextScan.isBlank(marginPrefix)) {
         List<String> lines = TextScan.lines(text);
         int capacity = lines.size() * newIndent.length() + text.length();
         Block<String, String> indentFunction = prefixMapper(newIndent);
         int lastIndex = lines.size() - 1;
         Collection<String> result = new ArrayList<>();
         Iterator<String> iterator = lines.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            String line = iterator.next();
            int next = index + 1;
            if (index < 0) {
               ListOps.throwIndexOverflow();
               throw null;
            }

            if (index != 0 && index != lastIndex || !TextScan.isBlank(line)) {
               int length = line.length();
               int firstNonWhitespace = 0;
               while (true) {
                  if (firstNonWhitespace >= length) {
                     firstNonWhitespace = -1;
                     break;
                  }

                  if (!CharOps.isWhitespace(line.charAt(firstNonWhitespace))) {
                     break;
                  }

                  firstNonWhitespace++;
               }

               String stripped;
               // A line without the prefix after its leading whitespace, or made only of
               // whitespace, stays unchanged and gets no newIndent. With "|" and newIndent "", "
               // |foo" has firstNonWhitespace 3 and becomes "foo", while "  bar" stays "  bar".
               if (firstNonWhitespace == -1 || !TextMatch.startsWith(line, marginPrefix, firstNonWhitespace, false, 4, null)) {
                  stripped = null;
               } else {
                  stripped = line.substring(marginPrefix.length() + firstNonWhitespace);
               }

               if (stripped != null) {
                  String indented = indentFunction.invoke(stripped);
                  if (indented != null) {
                     line = indented;
                  }
               }
            } else {
               line = null;
            }

            if (line != null) {
               result.add(line);
            }

            index = next;
         }

         StringBuilder builder = new StringBuilder(capacity);
         IterableOps.joinTo(result, builder, "\n", null, null, 0, null, null, 124, null);
         return builder.toString();
      }

      ArgumentErrors.fail("marginPrefix must be non-blank string.");
      return null;
   }

   public static final String ensureNonNull(String text) {
      return text;
   }

   /**
    * Runs the same loop with both steps supplied: extraTransform runs first, and a null from it
    * keeps the line; otherwise transform runs on its result, and a null from that also falls back
    * to the original line.
    */
   public static final String joinWithTransforms(
      List<String> lines,
      int capacity,
      Block<? super String, String> transform,
      Block<? super String, String> extraTransform
   ) {
      int lastIndex = ListOps.lastIndex(lines);
      Collection<String> result = new ArrayList<>();
      Iterator<String> iterator = lines.iterator();
      int index = 0;
      while (iterator.hasNext()) {
         String line = iterator.next();
         int next = index + 1;
         String mapped = null;
         if (index < 0) {
            ListOps.throwIndexOverflow();
            throw null;
         }

         if (index != 0 && index != lastIndex || !TextScan.isBlank(line)) {
            String extracted = extraTransform.invoke(line);
            if (extracted != null) {
               mapped = transform.invoke(extracted);
               if (mapped == null) {
                  mapped = line;
               }
            } else {
               mapped = line;
            }
         }

         if (mapped != null) {
            result.add(mapped);
         }

         index = next;
      }

      StringBuilder builder = new StringBuilder(capacity);
      IterableOps.joinTo(result, builder, "\n", null, null, 0, null, null, 124, null);
      return builder.toString();
   }

   // Index of the first non-whitespace character, or the length for an all-whitespace line.
   public static final int indentWidth(String line) {
      // "  x" gives 2 and "   " gives 3; replaceIndent takes the minimum of these over the
      // non-blank lines.
      int length = line.length();
      int index = 0;
      while (true) {
         if (index >= length) {
            index = -1;
            break;
         }

         if (!CharOps.isWhitespace(line.charAt(index))) {
            break;
         }

         index++;
      }

      if (index == -1) {
         return line.length();
      }

      return index;
   }

   /**
    * Mask value 1 sets marginPrefix to "|" before trimming; marker is never read.
    */
   public static String trimMarginDefaults(String text, String marginPrefix, int mask, Object marker) {
      if ((mask & 1) != 0) {
         marginPrefix = "|";
      }

      return trimMargin(text, marginPrefix);
   }

   /**
    * Mask value 1 sets newIndent to "", which gives the same result as trimIndent.
    */
   public static String replaceIndentDefaults(String text, String newIndent, int mask, Object marker) {
      if ((mask & 1) != 0) {
         newIndent = "";
      }

      return replaceIndent(text, newIndent);
   }

   public TextIndent(int ignored) {
      super(0);
   }
}
