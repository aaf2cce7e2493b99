package unnamed;

/**
 * Exception describing a problem together with its context and the marks
 * where they occurred.
 *
 */
public class MarkedYamlException extends MessageException
{
   /**
    * (De)serialization version.
    */
   private static final long serialVersionUID = -9119388488683035101L;


   /** Description of the problem context. */
   private final String context;

   /** Position of the problem context. */
   private final SourceMark contextMark;

   /** Description of the problem. */
   private final String problem;

   /** Position where the problem has occurred. */
   private final SourceMark problemMark;

   /** Additional note on the problem. */
   private final String note;


   /**
    * Creates an exception with three texts and two marks
    * where the problem was found, using a throwable causing the problem.
    *
    * @param context description of the problem context
    * @param contextMark mark of the problem context
    * @param details description of the problem itself
    * @param problemMark mark of the problem itself
    * @param note description of the problem as note
    * @param cause the throwable causing the problem
    */
   public MarkedYamlException(final String context,
		final SourceMark contextMark,
		final String details,
		final SourceMark problemMark,
		final String note,
		final Throwable cause)
   {
      // Null parts appear as "null" in this joined text. getMessage and toString do not use it;
      // they build their own layout.
      super(context + "; " + details + "; " + problemMark, cause);

      this.context     = context;
      this.contextMark = contextMark;
      this.problem     = details;
      this.problemMark = problemMark;
      this.note        = note;
   }

   /**
    * @return Description of the problem context.
    */
   public String getContext()
   {
      return this.context;
   }

   /**
    * @return Problem context mark position.
    */
   public SourceMark getContextMark()
   {
      return this.contextMark;
   }

   /**
    * @return the same text as {@link #toString()}.
    */
   @Override
   public String getMessage()
   {
      // Callers get the multi-line layout from toString, not the joined text passed to the
      // superclass.
      return this.toString();
   }

   /**
    * @return Description of the problem.
    */
   public String getProblem()
   {
      return this.problem;
   }

   /**
    * @return Problem mark position.
    */
   public SourceMark getProblemMark()
   {
      return this.problemMark;
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {
      // Each non-null part goes on its own line, in the order context, context mark, problem,
      // problem mark, note. Every line ends with a newline, so the result is empty when all parts
      // are null.
      final StringBuilder builder = new StringBuilder();

      // Context

      if (this.context != null)
      {
         builder.append(this.context);
         builder.append("\n");
      }

      // ContextMark, skipped when it is the same position as the problem mark

      if (
      	(this.contextMark != null) &&
			(
				(this.problem     == null) ||
				(this.problemMark == null) ||
				!this.contextMark.getName().equals(this.problemMark.getName()) ||
				(this.contextMark.getLine() != this.problemMark.getLine()) ||
				(this.contextMark.getColumn() != this.problemMark.getColumn())
			)
      )
      {
         builder.append(this.contextMark);
         builder.append("\n");
      }

      // Problem

      if (this.problem != null)
      {
         builder.append(this.problem);
         builder.append("\n");
      }

      // ProblemMark

      if (this.problemMark != null)
      {
         builder.append(this.problemMark);
         builder.append("\n");
      }

      // Note

      if (this.note != null)
      {
         builder.append(this.note);
         builder.append("\n");
      }

      return builder.toString();
   }

   /**
    * Creates an exception with three texts and two marks
    * where the problem was found.
    *
    * @param context description of the problem context
    * @param contextMark mark of the problem context
    * @param details description of the problem itself
    * @param problemMark mark of the problem itself
    * @param note description of the problem as note
    */
   public MarkedYamlException(final String context,
		final SourceMark contextMark,
		final String details,
		final SourceMark problemMark,
		final String note)
   {
      // Same as the full constructor, with no cause.
      this(context, contextMark, details, problemMark, note, null);
   }

   /**
    * Creates an exception with two texts and two marks
    * where the problem was found.
    *
    * @param context description of the problem context
    * @param contextMark mark of the problem context
    * @param details description of the problem itself
    * @param problemMark mark of the problem itself
    */
   public MarkedYamlException(final String context,
		final SourceMark contextMark,
		final String details,
		final SourceMark problemMark)
   {
      // Leaves both note and cause null.
      this(context, contextMark, details, problemMark, null, null);
   }

   /**
    * Creates an exception with two texts and two marks
    * where the problem was found, using a throwable causing the problem.
    *
    * @param context description of the problem context
    * @param contextMark mark of the problem context
    * @param details description of the problem itself
    * @param problemMark mark of the problem itself
    * @param cause the throwable causing the problem
    */
   public MarkedYamlException(final String context,
		final SourceMark contextMark,
		final String details,
		final SourceMark problemMark,
		final Throwable cause)
   {
      // Leaves the note null, so toString prints no note line.
      this(context, contextMark, details, problemMark, null, cause);
   }

}
