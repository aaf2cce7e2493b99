/*
 * Builds EnumEntryList views over enum constants: both enumEntries overloads wrap an array in an
 * ArrayEnumEntryList. The generator overload invokes its generator once, at call time.
 * enumEntriesUnsupported always throws.
 */
package unnamed;

public final class EnumEntrySupport {
   public static final <E extends Enum<E>> EnumEntryList<E> enumEntries(E[] entries) {
      return new ArrayEnumEntryList<>(entries);
   }

   public static final <E extends Enum<E>> EnumEntryList<E> enumEntries(Action<E[]> generator) {
      return new ArrayEnumEntryList<>(generator.invoke());
   }

   public static final <T extends Enum<T>> EnumEntryList<T> enumEntriesUnsupported() {
      throw new MissingImplementationError(null, 1, null);
   }
}
