/*
 * Lets listeners register to receive Event objects typed by T.
 */
package unnamed;

public interface Observable<T>
{
    void addListener(Listener<T> listener);
    
    public interface Listener<T>
    {
        void onEvent(Event<T> event);
    }
}
