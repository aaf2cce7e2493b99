package unnamed;

import java.lang.reflect.Constructor;

/**
 * Loads the constructor of an optional extension by reflection, so the extension is used only when
 * its module is on the classpath.
 */
public final class ReflectiveFactory {
    /**
     * The extension class whose public no-argument constructor findConstructor returns.
     */
    public static final String EXTENSION_CLASS_NAME = "androidx.media3.decoder.midi.MidiExtractor";

    /**
     * Returns null when the extension class is absent; a present class without a public
     * no-argument constructor is an error.
     */
    public static Constructor findConstructor() {
        Class<?> extensionClass;
        try {
            extensionClass = Class.forName(EXTENSION_CLASS_NAME);
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            return extensionClass.getConstructor();
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Error instantiating extension", e);
        }
    }

    public static final class Suppliers {
        /**
         * Supplies a constructor, or null when there is none to use.
         */
        public interface ConstructorSource {
            Constructor getConstructor();
        }
    }
}
