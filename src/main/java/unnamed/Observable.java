package unnamed;

/**
 * Source that hands events of type T to listeners added to it.
 */
public interface Observable<T>
{
    void addListener(Listener<T> p0);
    
    public interface Listener<T>
    {
        void onEvent(Event<T> p0);
    }
}
