package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * An executor service whose submitted tasks take completion listeners.
 */
public interface TaskExecutor extends ListeningExecutorService {
}
