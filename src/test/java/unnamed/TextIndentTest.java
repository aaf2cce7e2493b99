/*
 * Checks the indent helpers on small inputs. The common indent and blank first and last lines are
 * removed, and CRLF counts as a line break. Lines without the margin prefix stay as they are,
 * prepended indents reach blank lines too, and an empty margin prefix is rejected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextIndentTest {

    @Test
    public void trimIndentStripsCommonIndentAndBlankEdgeLines() {
        assertEquals("a\n  b\n\nc", TextIndent.trimIndent("\n    a\n      b\n\n    c\n  "));
    }

    @Test
    public void replaceIndentPrefixesEveryKeptLine() {
        assertEquals("> a\n>   b", TextIndent.replaceIndent("  a\r\n    b", "> "));
    }

    @Test
    public void trimMarginKeepsLinesWithoutThePrefix() {
        assertEquals("one\n  two\nthree", TextIndent.trimMargin("  |one\n  |  two\nthree", "|"));
    }

    @Test
    public void prependIndentJoinsWithNewlinesAndWidensBlankLines() throws Exception {
        assertEquals("--a\n--\n--b", TextIndent.prependIndent("a\n\nb", "--"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void blankMarginPrefixIsRejected() {
        TextIndent.stripMargin("x", "", " ");
    }
}
