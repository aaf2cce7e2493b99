/*
 * Records one task result as an OutcomeSource, an error, a value and a tag, in final fields set by
 * the constructor.
 */
package unnamed;

public final class TaskOutcome {
   public final OutcomeSource source;
   public final Throwable error;
   public final Object value;
   public final Object tag;

   public TaskOutcome(OutcomeSource source, Throwable error, Object value, Object tag) {
      this.source = source;
      this.error = error;
      this.value = value;
      this.tag = tag;
   }
}
