/*
 * Offers factory and view helpers for function references, property references and flow records.
 * interfaceName derives a readable name from a lambda's runtime class. The castTo methods return
 * their argument unchanged, typed as the matching view interface. The FlowItem helpers build new
 * FlowItemRecord instances rather than changing the one they are given.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.FunctionBase;

public class LambdaFactory {
   public static final String FUNCTION_PREFIX = "kotlin.jvm.functions.";

   public LambdaFactory() {
   }

   public String getNameOf(LambdaBase l) {
      return this.interfaceName(l);
   }

   /**
    * Uses only the first generic interface of the runtime class, so the class must implement at
    * least one. For example, a type printed as "kotlin.jvm.functions.Function1<java.lang.String,
    * kotlin.Unit>" yields "Function1<java.lang.String, kotlin.Unit>". Names without the prefix are
    * returned as printed.
    */
   public String interfaceName(FunctionBase l) {
      Type t = l.getClass().getGenericInterfaces()[0];
      String name = t.toString();
      return name.startsWith(FUNCTION_PREFIX)
         ? name.substring(FUNCTION_PREFIX.length())
         : name;
   }

   /**
    * Each castTo method converts nothing: it returns the same object, widened to the view type.
    */
   public FunctionView castToFunctionView(FunctionRef p) {
      return p;
   }

   public PropertyView castToPropertyView(PropertyRef p) {
      return p;
   }

   public ExtensionPropertyView castToExtensionPropertyView(ExtensionPropertyRef p) {
      return p;
   }

   public MutablePropertyView castToMutablePropertyView(MutablePropertyRef p) {
      return p;
   }

   public FieldAccessorView castToFieldAccessorView(FieldAccessor p) {
      return p;
   }

   public MutableExtensionPropertyView castToMutableExtensionPropertyView(MutableExtensionPropertyRef p) {
      return p;
   }

   public ValueProperty castToValueProperty(ValuePropertyRef p) {
      return p;
   }

   /**
    * Creates a record from the head, values and coalesced flag, using the three-argument
    * FlowItemRecord constructor.
    */
   public FlowItem newFlaggedQueue(FlowHead head, List<FlowValue> values, boolean coalesced) {
      return new FlowItemRecord(head, values, coalesced);
   }

   /**
    * The item must be a FlowItemRecord, or the cast throws ClassCastException. The copy keeps
    * head, values and linked item, and ORs 2 into the flags, so calling it twice changes nothing.
    */
   public FlowItem withFlagTwo(FlowItem item) {
      FlowItemRecord record = (FlowItemRecord)item;
      return new FlowItemRecord(item.getHead(), item.getValues(), record.linkedItem, record.flags | 2);
   }

   /**
    * Same as withFlagTwo, but ORs in 4. Applied after withFlagTwo, the copy carries both bits
    * (flags | 6).
    */
   public FlowItem withFlagFour(FlowItem item) {
      FlowItemRecord record = (FlowItemRecord)item;
      return new FlowItemRecord(item.getHead(), item.getValues(), record.linkedItem, record.flags | 4);
   }

   /**
    * Keeps head, values and flags, and puts value in the linked-item slot of the new record.
    */
   public FlowItem withReplacedValue(FlowItem item, FlowItem value) {
      return new FlowItemRecord(item.getHead(), item.getValues(), value, ((FlowItemRecord)item).flags);
   }

   public NamedContainer newNamedReference(Class target, String name) {
      return new NamedContainerRef(target, name);
   }

   public FlowCollector newDefaultWrapper(Class target) {
      return new ClassWrapper(target);
   }

   /**
    * The name is not passed on. All four wrapper factories build the same ClassWrapper from target
    * alone.
    */
   public FlowCollector newNamedWrapper(Class target, String name) {
      return new ClassWrapper(target);
   }

   public FlowCollector newNamedClassWrapper(Class target, String name) {
      return new ClassWrapper(target);
   }

   public FlowCollector newClassWrapper(Class target) {
      return new ClassWrapper(target);
   }

   public ListAdapter newListAdapter(Object source, String key, AdapterType type, boolean nullSafe) {
      return new ListAdapterImpl(source, key, type, nullSafe);
   }

   /**
    * The adapter must be a ListAdapterImpl, and its entries are set to the given list through
    * setEntries.
    */
   public void delegateAddAll(ListAdapter adapter, List<FlowItem> entries) {
      ((ListAdapterImpl)adapter).setEntries(entries);
   }

   public LambdaFactory(int unused) {
   }
}
