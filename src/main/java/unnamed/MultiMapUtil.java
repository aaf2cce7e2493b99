package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class MultiMapUtil {

    /**
     * Creates a new array list, and associates it to a key in a map.
     */
    public static ArrayList putNewList(Map map, Object key) {
        ArrayList newList = new ArrayList();
        // Any list already mapped to this key is replaced, not reused.
        map.put(key, newList);
        return newList;
    }
}
