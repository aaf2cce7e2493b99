/*
 * Completes a TaskCompletionSource from a response callback, setting an exception on failure or a
 * result copied from the response on success.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskResultCallback implements ResultCallback {

    public final Filter filter;
    public final TaskCompletionSource<Result> taskSource;

    public TaskResultCallback(Filter filter, TaskCompletionSource<Result> taskSource) {
        this.filter = filter;
        this.taskSource = taskSource;
    }

    @Override
    public boolean onFailure(Exception exception) {
        // trySetException leaves an already-completed task unchanged instead of throwing.
        taskSource.trySetException(exception);
        return true;
    }

    @Override
    public boolean onSuccess(Response response) {
        // Returns false and leaves the task pending when the response failed or the filter accepts
        // it; only a successful response the filter rejects goes on to produce a result.
        if (!response.isSuccessful() || filter.accepts(response)) {
            return false;
        }

        ResponseResult.ResponseBuilder builder = new ResponseResult.ResponseBuilder(0);
        builder.setCode(response.getCode());
        builder.setBody(response.getBody());
        builder.setHeaders(response.getHeaders());
        // setResult throws IllegalStateException if the task was already completed.
        taskSource.setResult(builder.build());
        return true;
    }
}
