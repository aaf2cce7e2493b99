// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata-core, served only as an AAR):
// the callback a LiveData hands its values to.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
