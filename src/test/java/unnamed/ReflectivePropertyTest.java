/*
 * Checks that ReflectiveProperty calls the accessor methods it finds by name and JVM signature.
 * With flags 0 they are instance methods on the receiver passed first. With flags 1 they are
 * static methods whose first parameter is the owner. Each get and set takes the receiver or owner
 * first, then the key, then for set the value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReflectivePropertyTest {

    /** Holds a value per key: getScore(key) and setScore(key, value) on an instance. */
    public static final class Scores {
        /**
         * Missing keys read as 0 through getOrDefault, which the lookup of "b" relies on.
         */
        final java.util.Map<String, Integer> values = new java.util.HashMap<>();

        public int getScore(String key) {
            return values.getOrDefault(key, 0);
        }

        public void setScore(String key, int value) {
            values.put(key, value);
        }
    }

    /** A top-level property's accessors: static methods of the owner. */
    public static final class Flags {
        /**
         * A single static slot shared by every call: isOn ignores owner and key and returns
         * whatever setOn stored last.
         */
        static boolean last;

        public static boolean isOn(Object owner, String key) {
            return last;
        }

        public static void setOn(Object owner, String key, boolean value) {
            last = value;
        }
    }

    private static ReflectiveProperty property(Class<?> owner, String name, String signature, int flags) {
        // The braces make an empty anonymous subclass; no member is overridden.
        return new ReflectiveProperty(owner, name, signature, flags) {
        };
    }

    @Test
    public void memberAccessorsTakeReceiverFirst() {
        Scores scores = new Scores();
        // The signature is in JVM descriptor form: getScore takes a String and returns int (I).
        ReflectiveProperty score = property(Scores.class, "score", "getScore(Ljava/lang/String;)I", 0);
        // The receiver comes first, then the key, then the value, which ends up in setScore.
        score.set(scores, "a", 7);
        assertEquals(7, scores.getScore("a"));
        assertEquals(7, score.get(scores, "a"));
        assertEquals(0, score.get(scores, "b"));
    }

    @Test
    public void topLevelAccessorsAreStatic() {
        // isOn takes an Object and a String and returns boolean (Z); flag 1 selects the static
        // accessors of Flags.
        ReflectiveProperty on = property(Flags.class, "on", "isOn(Ljava/lang/Object;Ljava/lang/String;)Z", 1);
        on.set("x", "k", true);
        assertEquals(true, on.get("x", "k"));
    }
}
