/*
 * Exposes a mutable property reference that defers to a reflected form. computeReflected obtains
 * that form from Reflection.mutableProperty1. The delegate, getter and setter calls cast
 * getReflected() to MutableProperty1 and forward to it, so any other type there raises
 * ClassCastException. Calling the reference as a function reads the property through get.
 */
package unnamed;

public abstract class MutablePropertyReference extends PropertyReference implements MutableProperty1 {
    public MutablePropertyReference() {
    }

    @Override
    public ReflectedCallable computeReflected() {
        return Reflection.mutableProperty1(this);
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((MutableProperty1) getReflected()).getDelegate(obj);
    }

    @Override
    public Property1.Getter getGetter() {
        return ((MutableProperty1) getReflected()).getGetter();
    }

    @Override
    public MutableProperty1.Setter getSetter() {
        return ((MutableProperty1) getReflected()).getSetter();
    }

    @Override
    public Object invoke(Object obj) {
        // Calling the reference as a one-argument function returns get(obj) for that receiver.
        return get(obj);
    }

    public MutablePropertyReference(Object receiver) {
        super(receiver);
    }

    public MutablePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
