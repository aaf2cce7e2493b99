package unnamed;

import com.google.common.util.concurrent.AbstractService;

/**
 * Base of the services whose lifecycle Guava's AbstractService runs; subclasses start their work
 * in doStart, stop it in doStop, and have a startUp step.
 */
public abstract class AbstractServiceBase extends AbstractService {
    public abstract void startUp();
}
