package unnamed;

public final class PredicateAdapter implements EntryTest {
   public PredicateAdapter() {
   }

   /**
    * Both constructors are equivalent; the int argument is ignored.
    */
   public PredicateAdapter(int _unused) {
   }

   @Override
   public final boolean apply(Object obj) {
      // The matcher is null here, so this call always throws.
      return ((Predicates.Matcher) null).matches((Predicates.Subject) obj);
   }
}
