/*
 * Gathers stateless static entry points, so calls can be made in any order. Most methods pass
 * their arguments straight to FactoryAdapters or TypeAdapters and return the Flow they give. Three
 * methods never return normally: unsupportedAdapter and unsupportedFromConfig call
 * InlineSupport.markReifiedCall and then throw, and adapterForName throws after its delegate call.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.List;

public final class TypeAdapterFacade {
    /**
     * Experimental entry point whose boolean flag is passed through unchanged.
     */
    @ExperimentalApi
   static public final Flow<Object> newAdapter(final FlowCollector<?> fAdapter, final List<? extends Flow<?>> adapters, final boolean flag)
    {
        return FactoryAdapters.newAdapter(fAdapter, adapters, flag);
    }

   /**
    * Unlike adapterForType, this takes a FlowCollector instead of a java.lang.reflect.Type and
    * returns a wildcard Flow.
    */
   static public final Flow<?> adapterForField(final Transformer2 creator, final FlowCollector<?> type)
    {
        return FactoryAdapters.fieldAdapter(creator, type);
    }

   static public final Flow<Object> adapterForType(final Transformer2 creator, final Type type)
    {
        return TypeAdapters.adapterForType(creator, type);
    }

   /**
    * Both methods are marked internal and share one signature, differing only in which
    * FactoryAdapters method they call.
    */
   @InternalApi
   static public final <T> Flow<T> fromFactoryOrNull(final FlowCollector<T> fAdapter)
    {
        return FactoryAdapters.fromFactoryOrNull(fAdapter);
    }

   @InternalApi
   static public final <T> Flow<T> fromFactory(final FlowCollector<T> fAdapter)
    {
        return FactoryAdapters.fromFactory(fAdapter);
    }

   static public final List<Flow<Object>> adaptersFor(final Transformer2 creator, final List<? extends FlowItem> params, final boolean flag)
    {
        return FactoryAdapters.adaptersFor(creator, params, flag);
    }

   /**
    * Takes only a Type, with no Transformer2, unlike adapterForType.
    */
   static public final Flow<Object> typeAdapter(final Type type)
    {
        return TypeAdapters.typeAdapter(type);
    }

   /**
    * The FlowHead supplier is handed on without being invoked here.
    */
   static public final Flow<? extends Object> newAdapterWithDefault(final FlowCollector<Object> fAdapter, final List<? extends Flow<Object>> adapters, final Action<? extends FlowHead> supplier)
    {
        return FactoryAdapters.newAdapterWithDefault(fAdapter, adapters, supplier);
    }


   /**
    * Never returns normally. throw null only satisfies the result type; if InlineSupport.markReifiedCall()
    * returned, it would raise a NullPointerException instead.
    */
   static public final <T> Flow<T> unsupportedAdapter()
    {
        InlineSupport.markReifiedCall();
        throw null;
    }

   @ExperimentalApi
   static public final Flow<Object> newAdapterWithFactories(final Transformer2 creator, final FlowCollector<?> type, final List<? extends Flow<?>> adapters, final boolean flag)
    {
        return FactoryAdapters.newAdapterWithFactories(creator, type, adapters, flag);
    }
   static public final Flow<Object> adapterForClass(final Transformer2 creator, final FlowItem type)
    {
        return FactoryAdapters.adapterForClass(creator, type);
    }

   static public final Flow<Object> adapterForJsonValue(final FlowItem type)
    {
        return FactoryAdapters.adapterForJsonValue(type);
    }

   static public final Flow<Object> typeAdapterFromType(final Type type)
    {
        return TypeAdapters.typeAdapterFromType(type);
    }

   /**
    * newArrayAdapter and arrayAdapterFor share one signature, and each reaches its own
    * FactoryAdapters method.
    */
   static public final Flow<?> newArrayAdapter(final Transformer2 creator, final FlowCollector<?> type, final Flow<?>[] adapters)
    {
        return FactoryAdapters.newArrayAdapter(creator, type, adapters);
    }

   static public final <T> Flow<T> unsupportedFromConfig(final Transformer2 creator)
    {
        // Same pattern as unsupportedAdapter, so this never returns normally whatever creator is
        // given.
        InlineSupport.markReifiedCall();
        throw null;
    }

   static public final Flow<?> arrayAdapterFor(final Transformer2 creator, final FlowCollector<?> type, final Flow<?>[] adapters)
    {
        return FactoryAdapters.arrayAdapterFor(creator, type, adapters);
    }

   static public final Flow<Object> adapterForRaw(final FlowItem type)
    {
        return FactoryAdapters.adapterForRaw(type);
    }

   static public final Flow<?> adapterForName(final String name)
    {
        // The adapter computed here is not returned, and throw null then raises a
        // NullPointerException once this call returns.
        FactoryAdapters.adapterForName(name);
        throw null;
    }

   static public final Flow<Object> adapterForPair(final Transformer2 creator, final FlowItem type)
    {
        return FactoryAdapters.adapterForPair(creator, type);
    }

   static public final Flow<?> adapterForRecord(final Transformer2 creator, final FlowCollector<?> type)
    {
        return FactoryAdapters.adapterForRecord(creator, type);
    }

   /**
    * Reaches TypeAdapters, like adapterForType and the two typeAdapter methods, whereas the other
    * delegating methods reach FactoryAdapters.
    */
   static public final Flow<Object> adapterForTypeKey(final Transformer2 creator, final Type type)
    {
        return TypeAdapters.adapterForTypeKey(creator, type);
    }
}
