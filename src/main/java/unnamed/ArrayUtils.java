/*
 * Adjusts a generic array to a required size, using reflection when it must allocate.
 */
package unnamed;

import java.lang.reflect.Array;

public class ArrayUtils {

    public static <T> T[] resize(T[] in, int requiredSize){

        if(in.length < requiredSize){
            Class<?> componentType = in.getClass().getComponentType();
            return (T[]) Array.newInstance(componentType, requiredSize);
        }else if (in.length > requiredSize) {
            // A longer array is reused rather than shrunk; for length 5 and size 3, slot 3 becomes
            // null.
            in[requiredSize] = null;
            return in;
        }else{
            return in;
        }
    }

}
