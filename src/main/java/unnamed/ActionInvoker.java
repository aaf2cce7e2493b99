/*
 * Forwards both invoke arguments to ActionDispatcher.dispatch and always returns the boxed integer
 * 1.
 */
package unnamed;

public final class ActionInvoker implements FlowProducer 
{
    public ActionInvoker() 
    {
    }

    @Override
    public final Object invoke(Object _ignoreFlow, Object b) 
    {
    	ActionDispatcher.dispatch(_ignoreFlow, b);
        return 1;
    }

    public ActionInvoker(int i) 
    {
    }
}
