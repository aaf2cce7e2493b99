/*
 * Abstract immutable collection that answers contains, isEmpty, isPartialView and size by
 * forwarding to delegateCollection(). It serializes as a SerializedForm holding that delegate.
 * When read back, the form resolves to the delegate's asList view, not to a subclass instance.
 */
package unnamed;

import com.google.common.collect.iL1l1i1lLliil;
import com.google.common.collect.lLl;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import javax.annotation.CheckForNull;

@CompatibleAnnotation
public abstract class ForwardingImmutableCollection<E> extends iL1l1i1lLliil<E> {

    public abstract lLl<E> delegateCollection();

    public static class SerializedForm implements Serializable {
        private static final long serialVersionUID = 0;
        final lLl<?> collection;

        public SerializedForm(lLl<?> collection) {
            this.collection = collection;
        }

        /**
         * Called by Java deserialization after the form is read; the object it returns replaces
         * the form.
         */
        public Object readResolve() {
            return this.collection.asList();
        }
    }

    @Override
    public Object writeReplace() {
        return new SerializedForm(delegateCollection());
    }

    /**
     * Private readObject is invoked by serialization whenever this class's data appears in a
     * stream, so throwing forces every instance through writeReplace.
     */
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        return delegateCollection().contains(obj);
    }

    @Override
    public boolean isEmpty() {
        return delegateCollection().isEmpty();
    }

    @Override
    public boolean isPartialView() {
        return delegateCollection().isPartialView();
    }

    @Override
    public int size() {
        return delegateCollection().size();
    }
}
