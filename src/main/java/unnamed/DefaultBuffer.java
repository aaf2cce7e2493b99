package unnamed;

public final class DefaultBuffer extends Base {
   /**
    * Every instance passes 0 to the Base constructor.
    */
   public DefaultBuffer() {
      super(0);
   }
}
