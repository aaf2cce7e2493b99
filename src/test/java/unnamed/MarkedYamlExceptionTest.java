/*
 * Checks the message layout of MarkedYamlException: context, context mark, problem, problem mark
 * and note, each on its own line, with marks printed as one-based line and column.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MarkedYamlExceptionTest {

    @Test
    public void contextMarkIsSkippedWhenItIsTheProblemMark() {
        SourceMark mark = new SourceMark("doc", 10, 2, 4);
        // The context mark is a separate but equal object, and it is still left out, so the
        // comparison is by equality and not identity.
        MarkedYamlException e = new MarkedYamlException("while parsing", new SourceMark("doc", 10, 2, 4),
                "found a tab", mark, "see the spec");
        assertEquals("while parsing\nfound a tab\n in \"doc\", line 3, column 5\nsee the spec\n", e.getMessage());
    }

    @Test
    public void distinctMarksAreBothPrinted() {
        MarkedYamlException e = new MarkedYamlException("ctx", new SourceMark("a", 0, 0, 0),
                "problem", new SourceMark("a", 5, 1, 2));
        // toString gives the same text as the message, with no class-name prefix.
        assertEquals("ctx\n in \"a\", line 1, column 1\nproblem\n in \"a\", line 2, column 3\n", e.toString());
    }
}
