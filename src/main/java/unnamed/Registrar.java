package unnamed;

import java.util.List;

/**
 * Hands a container the components one library contributes.
 */
public interface Registrar {
    List<ComponentSpec<?>> getComponents();
}
